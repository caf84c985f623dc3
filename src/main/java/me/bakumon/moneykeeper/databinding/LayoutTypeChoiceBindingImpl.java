/*
 * Tracks a pending bind for a variable-free layout. The constructor marks it dirty through
 * invalidateAll, requestRebind schedules executeBindings, and that pass only zeroes the flag.
 */
package me.bakumon.moneykeeper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_type_choice.xml, written as the data binding compiler generates it.
 */
public class LayoutTypeChoiceBindingImpl extends ViewDataBinding {

    /**
     * Never read as -1: invalidateAll in the constructor sets it to 0x2 first.
     */
    private long mDirtyFlags = -1;

    public LayoutTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 exists in this class, so it is assigned rather than combined.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
