/*
 * Shows each RecordWithType through the item_home layout binding.
 */
package me.bakumon.moneykeeper.ui.home;

import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.base.BaseDataBindingAdapter;
import me.bakumon.moneykeeper.database.entity.RecordWithType;

/**
 * 首页记账记录列表
 */
public class HomeAdapter extends BaseDataBindingAdapter<RecordWithType> {

    public HomeAdapter(List<RecordWithType> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, RecordWithType item) {
        helper.getBinding().setVariable(7, item);
        helper.getBinding().executePendingBindings();
        // Registering the ll_item_click child for both click and long click sends both gestures to
        // the adapter's child click and long-click listeners.
        helper.addOnClickListener(R.id.ll_item_click).addOnLongClickListener(R.id.ll_item_click);
    }
}
