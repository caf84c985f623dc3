/*
 * Fills one row from a RecordWithType. setRecordWithType stores the record, marks bit 0x1 and
 * schedules a rebind. executeBindings later writes the first record type's icon and name, the
 * remark and a signed amount into views that the constructor looked up once through sViewsWithIds.
 * mDirtyFlags, guarded by the instance lock, is the state shared between setters and the bind
 * pass.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import me.bakumon.moneykeeper.BindAdapter;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;

/**
 * Binding of layout/item_home.xml, written as the data binding compiler generates it.
 */
public class ItemHomeBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_click, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
    }

    public final LinearLayout llItemClick;
    public final ImageView ivType;
    public final TextView tvTypeName;
    public final TextView tvRemark;
    public final TextView tvMoney;

    private RecordWithType mRecordWithType;

    private long mDirtyFlags = -1;

    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llItemClick = (LinearLayout) bindings[1];
        this.ivType = (ImageView) bindings[2];
        this.tvTypeName = (TextView) bindings[3];
        this.tvRemark = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[5];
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
        // Only variable id 7 is accepted, and any other id returns false; a value that is not a
        // RecordWithType fails the cast with ClassCastException.
        if (7 == variableId) {
            setRecordWithType((RecordWithType) variable);
            return true;
        }
        return false;
    }

    public void setRecordWithType(RecordWithType recordWithType) {
        this.mRecordWithType = recordWithType;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordWithType recordWithType = mRecordWithType;
        // Either bit triggers the update: 0x1 from the setter or 0x2 from invalidateAll. A null
        // record skips it, and the row keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0 && recordWithType != null) {
            // Only the first entry of mRecordTypes is shown, so the list must hold at least one
            // entry.
            RecordType recordType = recordWithType.mRecordTypes.get(0);
            BindAdapter.setImgName(ivType, recordType.imgName);
            tvTypeName.setText(recordType.name);
            tvRemark.setText(recordWithType.remark);
            // Income gets "+" and every other type gets "-". The amount is shifted two places:
            // money 1250 of an income type shows "+12.50", and money 5 of another type shows
            // "-0.05".
            tvMoney.setText((recordType.type == RecordType.TYPE_INCOME ? "+" : "-") + recordWithType.money.movePointLeft(2).toPlainString());
        }
    }
}
