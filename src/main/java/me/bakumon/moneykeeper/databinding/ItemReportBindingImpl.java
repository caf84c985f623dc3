/*
 * Shows one TypeSumMoneyBean as an icon, a type name and an unsigned amount. setTypeSumMoney
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads the bean and
 * fills the three views that the constructor located through sViewsWithIds.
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
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;

/**
 * Binding of layout/item_report.xml, written as the data binding compiler generates it.
 */
public class ItemReportBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are placed in slots 1 to 3, in the order that the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
    }

    public final ImageView ivType;
    public final TextView tvTypeName;
    public final TextView tvMoney;

    private TypeSumMoneyBean mTypeSumMoney;

    private long mDirtyFlags = -1;

    public ItemReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivType = (ImageView) bindings[1];
        this.tvTypeName = (TextView) bindings[2];
        this.tvMoney = (TextView) bindings[3];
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
        // Variable id 10 is the only one handled; other ids return false, and a wrong value type
        // fails the cast.
        if (10 == variableId) {
            setTypeSumMoney((TypeSumMoneyBean) variable);
            return true;
        }
        return false;
    }

    public void setTypeSumMoney(TypeSumMoneyBean typeSumMoney) {
        this.mTypeSumMoney = typeSumMoney;
        synchronized (this) {
            // The OR keeps any pending invalidate bit while adding the setter bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are taken and zeroed together under the lock, so a change made during
            // binding schedules another pass.
            mDirtyFlags = 0;
        }
        TypeSumMoneyBean typeSumMoney = mTypeSumMoney;
        // The update runs when 0x1 or 0x2 is set. A null bean skips it, so the views keep what
        // they showed before.
        if ((dirtyFlags & 0x3L) != 0 && typeSumMoney != null) {
            BindAdapter.setImgName(ivType, typeSumMoney.imgName);
            tvTypeName.setText(typeSumMoney.typeName);
            // The total has no sign and is shifted two places left: typeSumMoney 30000 becomes
            // "300.00", and 7 becomes "0.07".
            tvMoney.setText(typeSumMoney.typeSumMoney.movePointLeft(2).toPlainString());
        }
    }
}
