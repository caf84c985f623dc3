/*
 * Binds one RecordType to an icon and a name label. setRecordType stores the value, sets bit 0x1
 * and schedules a rebind. executeBindings passes ivType and imgName to BindAdapter.setImgName and
 * writes the name into tvTypeName.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import me.bakumon.moneykeeper.BindAdapter;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;

/**
 * Binding of layout/item_type.xml, written as the data binding compiler generates it.
 */
public class ItemTypeBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only two ids are looked up; they fill slots 1 and 2, and slot 0 is left for the view
        // whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
    }

    public final ImageView ivType;
    public final TextView tvTypeName;

    private RecordType mRecordType;

    private long mDirtyFlags = -1;

    public ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivType = (ImageView) bindings[1];
        this.tvTypeName = (TextView) bindings[2];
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
        // Handles variable id 6 only; other ids return false, and a value that is not a RecordType
        // throws on the cast.
        if (6 == variableId) {
            setRecordType((RecordType) variable);
            return true;
        }
        return false;
    }

    public void setRecordType(RecordType recordType) {
        this.mRecordType = recordType;
        synchronized (this) {
            // The OR leaves an earlier 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The snapshot and reset share the lock, so a setter called mid-pass sets a new bit
            // rather than being erased.
            mDirtyFlags = 0;
        }
        RecordType recordType = mRecordType;
        // Mask 0x3 means either a new record type or a full invalidate refreshes the row. A null
        // record type writes nothing, so the previous icon and name stay.
        if ((dirtyFlags & 0x3L) != 0 && recordType != null) {
            BindAdapter.setImgName(ivType, recordType.imgName);
            tvTypeName.setText(recordType.name);
        }
    }
}
