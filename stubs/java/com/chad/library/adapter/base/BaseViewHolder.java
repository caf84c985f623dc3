/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served by any registry here): a
 * row whose registered children report their clicks to the adapter's item-child listeners.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands item-child listeners the raw getAdapterPosition(), unlike the library's 2.x holder, which
 * subtracts the adapter's header count and drops clicks made while the row has no position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        itemView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.onItemChildClickListener != null) {
                    adapter.onItemChildClickListener.onItemChildClick(adapter, v, getAdapterPosition());
                }
            }
        });
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int viewId) {
        itemView.findViewById(viewId).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.onItemChildLongClickListener != null
                        && adapter.onItemChildLongClickListener.onItemChildLongClick(adapter, v, getAdapterPosition());
            }
        });
        return this;
    }
}
