/*
 * Wires a keypad built from several root views. The constructor maps fifteen views into public
 * fields: tvAmount, llKeys, tv0 to tv9, tvPoint, tvDelete and tvAffirm. The only bound value,
 * affirmEnable, decides whether tvAffirm is enabled. setAffirmEnable marks bit 0x1 and requests a
 * rebind, and executeBindings applies the value on the next pass.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import me.bakumon.moneykeeper.R;

/**
 * Binding of layout/layout_keyboard.xml, written as the data binding compiler generates it.
 */
public class LayoutKeyboardBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 14; slot 0 is not in this table and becomes tvAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_keys, 1);
        sViewsWithIds.put(R.id.tv_0, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.tv_3, 5);
        sViewsWithIds.put(R.id.tv_4, 6);
        sViewsWithIds.put(R.id.tv_5, 7);
        sViewsWithIds.put(R.id.tv_6, 8);
        sViewsWithIds.put(R.id.tv_7, 9);
        sViewsWithIds.put(R.id.tv_8, 10);
        sViewsWithIds.put(R.id.tv_9, 11);
        sViewsWithIds.put(R.id.tv_point, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.tv_affirm, 14);
    }

    public final TextView tvAmount;
    public final LinearLayout llKeys;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView tvPoint;
    public final TextView tvDelete;
    public final TextView tvAffirm;

    private Boolean mAffirmEnable;

    private long mDirtyFlags = -1;

    public LayoutKeyboardBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // The roots arrive as an array, so mapBindings searches all of them. The 15 slots are slot
        // 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LayoutKeyboardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The superclass receives only the first root view.
        super(bindingComponent, root[0], 0);
        this.llKeys = (LinearLayout) bindings[1];
        this.tv0 = (TextView) bindings[2];
        this.tv1 = (TextView) bindings[3];
        this.tv2 = (TextView) bindings[4];
        this.tv3 = (TextView) bindings[5];
        this.tv4 = (TextView) bindings[6];
        this.tv5 = (TextView) bindings[7];
        this.tv6 = (TextView) bindings[8];
        this.tv7 = (TextView) bindings[9];
        this.tv8 = (TextView) bindings[10];
        this.tv9 = (TextView) bindings[11];
        this.tvPoint = (TextView) bindings[12];
        this.tvDelete = (TextView) bindings[13];
        this.tvAffirm = (TextView) bindings[14];
        // tvAmount comes from slot 0, the one view not listed in sViewsWithIds, and its tag is
        // cleared next.
        this.tvAmount = (TextView) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 1 is accepted; a value that is not a Boolean fails the cast.
        if (1 == variableId) {
            setAffirmEnable((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setAffirmEnable(Boolean affirmEnable) {
        this.mAffirmEnable = affirmEnable;
        synchronized (this) {
            // The OR preserves a pending 0x2 from invalidateAll while marking the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a concurrent setter keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        Boolean affirmEnable = mAffirmEnable;
        // A null affirmEnable skips the call, leaving tvAffirm in its previous enabled state; true
        // or false is unboxed and applied. Binding changes only tvAffirm, and every other key is
        // left as it is.
        if ((dirtyFlags & 0x3L) != 0 && affirmEnable != null) {
            tvAffirm.setEnabled(affirmEnable);
        }
    }
}
