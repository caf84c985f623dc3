/*
 * Binds the statistics page layout and exposes its tab_layout and view_pager as fields.
 * mapBindings walks the root into a three-slot array using sViewsWithIds: the root goes in slot 0
 * and the two mapped views in slots 1 and 2. The private constructor casts those slots into the
 * fields. With no variables, executeBindings only resets the dirty flags.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import me.bakumon.moneykeeper.R;

/**
 * Binding of layout/activity_statistics2.xml, written as the data binding compiler generates it.
 */
public class ActivityStatistics2BindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot must agree with the index read in the private constructor: tab_layout is
        // 1 and view_pager is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private long mDirtyFlags = -1;

    public ActivityStatistics2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityStatistics2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind as pending.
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
