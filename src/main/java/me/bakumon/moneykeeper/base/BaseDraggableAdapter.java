/*
 * Adds drag-to-reorder to the data-binding adapter. When the adapter is attached to a
 * RecyclerView, it installs an ItemTouchHelper. Each move swaps two entries in the adapter's data
 * list and notifies the view. Drag start, each move and drag end are forwarded to an optional
 * OnItemDragListener, and swiping is disabled.
 */
package me.bakumon.moneykeeper.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * 可长按拖动排序的 DataBinding Adapter
 */
public abstract class BaseDraggableAdapter<T> extends BaseDataBindingAdapter<T> {

    /**
     * Optional; every callback checks it for null, so dragging works without a listener.
     */
    private OnItemDragListener mOnItemDragListener;

    public BaseDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new ItemTouchHelper is created each time the adapter is attached to a RecyclerView.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                // Drag is allowed in all four directions; swipe flags are 0.
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();
                // A position can be -1 (NO_POSITION) or beyond the list end; the move is refused
                // instead of swapping out of range.
                if (from < 0 || to < 0 || from >= getData().size() || to >= getData().size()) {
                    return false;
                }
                // Swaps just the two reported positions; with from=1 and to=2, the list [A,B,C]
                // becomes [A,C,B].
                Collections.swap(getData(), from, to);
                notifyItemMoved(from, to);
                if (mOnItemDragListener != null) {
                    mOnItemDragListener.onItemDragMoving(source, from, target, to);
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Only the drag state reports a start; other state changes are ignored here.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && mOnItemDragListener != null) {
                    mOnItemDragListener.onItemDragStart(viewHolder, viewHolder.getAdapterPosition());
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (mOnItemDragListener != null) {
                    // Reports the row's adapter position once the drag interaction is over.
                    mOnItemDragListener.onItemDragEnd(viewHolder, viewHolder.getAdapterPosition());
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
    }
}
