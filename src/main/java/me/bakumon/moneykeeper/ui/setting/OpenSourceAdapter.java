/*
 * Shows a list of open-source entries, handing each bean to its row's data binding.
 */
package me.bakumon.moneykeeper.ui.setting;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.base.BaseDataBindingAdapter;

/**
 * Open source adapter
 *
 */
public class OpenSourceAdapter extends BaseDataBindingAdapter<OpenSourceBean> {

    public OpenSourceAdapter(List<OpenSourceBean> datas) {
        super(R.layout.item_open_source, datas);
    }

    @Override
    protected void convert(DataBindingViewHolder holder, OpenSourceBean item) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(5, item);
        // Applies the binding now, so a recycled row shows this item rather than the previous one.
        binding.executePendingBindings();
    }
}
