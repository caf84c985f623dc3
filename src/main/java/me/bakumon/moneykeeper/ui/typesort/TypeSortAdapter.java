/*
 * Binds each record type into a row of a draggable list and dims the row while the user drags it.
 * The constructor registers the adapter as its own drag listener, so the start and end callbacks
 * run around every drag. convert pushes the item into the row's data binding.
 */
package me.bakumon.moneykeeper.ui.typesort;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.base.BaseDraggableAdapter;
import me.bakumon.moneykeeper.database.entity.RecordType;

/**
 * 类别排序
 */

public class TypeSortAdapter extends BaseDraggableAdapter<RecordType> implements OnItemDragListener {

    public TypeSortAdapter(List<RecordType> data) {
        super(R.layout.item_type_sort, data);
        setOnItemDragListener(this);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, RecordType item) {
        ViewDataBinding binding = helper.getBinding();
        // 6 is the generated binding variable id for the record type
        binding.setVariable(6, item);
        // Applies the binding at once, so a recycled row shows its new item in this pass rather
        // than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // Lowers opacity to 0.8 so the lifted row looks picked up; onItemDragEnd restores it to 1.
        viewHolder.itemView.setAlpha(0.8f);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        viewHolder.itemView.setAlpha(1f);
    }
}
