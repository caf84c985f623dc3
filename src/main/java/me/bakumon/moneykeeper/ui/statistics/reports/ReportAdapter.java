/*
 * Lists per-category income and expense totals, handing each TypeSumMoneyBean to its item_report
 * row through data binding.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.base.BaseDataBindingAdapter;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;

/**
 * 分类收支统计列表
 *
 */
public class ReportAdapter extends BaseDataBindingAdapter<TypeSumMoneyBean> {

    public ReportAdapter(List<TypeSumMoneyBean> datas) {
        super(R.layout.item_report, datas);
    }

    @Override
    protected void convert(DataBindingViewHolder holder, TypeSumMoneyBean item) {
        ViewDataBinding binding = holder.getBinding();
        // Puts the bean into binding variable slot 10, the slot this adapter fills for every row.
        binding.setVariable(10, item);
        // Runs the pending binding immediately, so the row is filled before it is drawn.
        binding.executePendingBindings();
    }
}
