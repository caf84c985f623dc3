/*
 * Adapts BaseQuickAdapter so that every row view is inflated through DataBindingUtil. getItemView
 * creates the binding and returns its root. createBaseViewHolder wraps that root in a
 * DataBindingViewHolder, whose getBinding finds the binding again from itemView.
 */
package me.bakumon.moneykeeper.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 行布局使用 DataBinding 的 Adapter
 */
public abstract class BaseDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingAdapter.DataBindingViewHolder> {

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding.getRoot();
    }

    @Override
    protected DataBindingViewHolder createBaseViewHolder(View view) {
        return new DataBindingViewHolder(view);
    }

    public static class DataBindingViewHolder extends BaseViewHolder {

        public DataBindingViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView attached to this row's root view.
         */
        public ViewDataBinding getBinding() {
            return DataBindingUtil.getBinding(itemView);
        }
    }
}
