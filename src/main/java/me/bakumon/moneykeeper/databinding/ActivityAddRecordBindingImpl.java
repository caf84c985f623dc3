/*
 * Binds the add-record layout and exposes seven of its views as public final fields. sViewsWithIds
 * maps each view's resource id to a slot in the array that mapBindings fills by walking the root
 * view tree, with slot 0 holding the root. The private constructor casts each slot to its field
 * type. No variables exist, so invalidateAll only marks the binding dirty and executeBindings
 * clears it.
 */
package me.bakumon.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.view.KeyboardView;

/**
 * Binding of layout/activity_add_record.xml, written as the data binding compiler generates it.
 */
public class ActivityAddRecordBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes read in the private constructor; for example,
        // rv_type is slot 4 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_type, 1);
        sViewsWithIds.put(R.id.rb_outlay, 2);
        sViewsWithIds.put(R.id.rb_income, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.edt_remark, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.keyboard, 7);
    }

    public final RadioGroup rgType;
    public final RadioButton rbOutlay;
    public final RadioButton rbIncome;
    public final RecyclerView rvType;
    public final EditText edtRemark;
    public final TextView tvDate;
    public final KeyboardView keyboard;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityAddRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAddRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rgType = (RadioGroup) bindings[1];
        this.rbOutlay = (RadioButton) bindings[2];
        this.rbIncome = (RadioButton) bindings[3];
        this.rvType = (RecyclerView) bindings[4];
        this.edtRemark = (EditText) bindings[5];
        this.tvDate = (TextView) bindings[6];
        this.keyboard = (KeyboardView) bindings[7];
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
