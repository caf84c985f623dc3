/*
 * Shows one OpenSourceBean in three TextViews. setOpenSource stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings then writes the bean's name, url and license into the
 * views that the constructor pulled from the mapBindings result.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.ui.setting.OpenSourceBean;

/**
 * Binding of layout/item_open_source.xml, written as the data binding compiler generates it.
 */
public class ItemOpenSourceBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 of the mapBindings array correspond to these ids, and the private
        // constructor casts them in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_url, 2);
        sViewsWithIds.put(R.id.tv_license, 3);
    }

    public final TextView tvName;
    public final TextView tvUrl;
    public final TextView tvLicense;

    private OpenSourceBean mOpenSource;

    private long mDirtyFlags = -1;

    public ItemOpenSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested: the three mapped ids plus index 0, whose tag the private
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemOpenSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.tvUrl = (TextView) bindings[2];
        this.tvLicense = (TextView) bindings[3];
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
        // Id 5 is the only variable; any other id returns false and leaves the current bean in
        // place.
        if (5 == variableId) {
            setOpenSource((OpenSourceBean) variable);
            return true;
        }
        return false;
    }

    public void setOpenSource(OpenSourceBean openSource) {
        this.mOpenSource = openSource;
        synchronized (this) {
            // The bit is set with OR, so a pending 0x2 from invalidateAll survives until the bind
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are read and reset under the lock, so a setter running on another thread
            // cannot lose its bit between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenSourceBean openSource = mOpenSource;
        // Mask 0x3 covers both the setter bit and the invalidate bit. With a null bean nothing is
        // written, and the views keep their old text.
        if ((dirtyFlags & 0x3L) != 0 && openSource != null) {
            tvName.setText(openSource.name);
            tvUrl.setText(openSource.url);
            tvLicense.setText(openSource.license);
        }
    }
}
