/*
 * RecyclerView adapter built on BaseQuickAdapter with data-binding holders. convert hands each
 * row's binding, item and position to an optional ItemListener and, when a drag listener is set,
 * starts a drag on touch-down. It tracks one selected position (default 0) with three setters that
 * differ in what they refresh, plus a multi-select set of positions stored as strings.
 */
package com.talderio.cse;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T, BD extends ViewDataBinding> extends
        BaseQuickAdapter<T, BaseDataBindingHolder<BD>> {
    private OnItemDragListener<BD> mOnItemDragListener;

    public interface OnItemDragListener<BD extends ViewDataBinding> {
        void onStartDrag(BaseDataBindingHolder<BD> holder);
    }
    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId, null);
    }


    public interface ItemListener<T, BD extends ViewDataBinding> {
        void item(BD binding, T model, int position);
    }

    ItemListener<T, BD> itemListener;

    /**
     * Single-selection index; it starts at 0, so the first row counts as selected until it is
     * changed.
     */
    int select = 0;

    public void setSelect(int select) {
        this.select = select;
    }

    public boolean isSelect(int position) {
        return select == position;
    }

    public boolean isLastItem(int position) {
        // With an empty list this compares against -1, so it is never true for a valid position.
        return getData().size() - 1 == position;
    }

    public T getSelectItem() {
        return getItem(select);
    }

    public void setItemListener(ItemListener<T, BD> itemListener) {
        this.itemListener = itemListener;
    }


    @Override
    protected void convert(BaseDataBindingHolder<BD> bindingHolder, T t) {
        BD binding = bindingHolder.getDataBinding();
        // This can be RecyclerView.NO_POSITION (-1) while the holder is not bound to an adapter
        // position, and that value is passed on unchanged.
        int position = bindingHolder.getBindingAdapterPosition();
        if (itemListener != null) {
            itemListener.item(binding, t, position);
        }
        if (mOnItemDragListener != null) {
            binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Drag starts on the first touch-down; returning false leaves the event to the
                    // row's own click handling.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        if (mOnItemDragListener != null) {
                            mOnItemDragListener.onStartDrag(bindingHolder);
                        }
                    }
                    return false;
                }
            });
        }
    }

    public int getSelect() {
        return select;
    }

    /**
     * Refreshes only the two affected rows, skipping negative indexes; for example, going from 2
     * to 5 notifies rows 2 and 5, and -1 can be used to clear the selection. Plain setSelect
     * changes the index without any refresh.
     */
    public void setSelect2(int select) {
        int pre = this.select;

        if (pre != select) {
            this.select = select;
            if (pre >= 0) notifyItemChanged(pre);
            if (this.select >= 0) notifyItemChanged(this.select);
        }
    }

    /**
     * Same change test as setSelect2, but it redraws every row.
     */
    public void setSelect3(int select) {
        if (this.select == select) return;

        this.select = select;
        notifyDataSetChanged();
    }

    public void setOnItemDragListener(OnItemDragListener<BD> listener) {
        mOnItemDragListener = listener;
    }


    /**
     * Selected positions stored as decimal strings, so remove(String) removes by value rather than
     * by index.
     */
    List<String> selects;

    List<String> selects() {
        if (selects == null) {
            selects = new ArrayList<>();
        }
        return selects;
    }

    public List<String> getSelects() {
        return selects();
    }

    public boolean checkSelects(int position) {
        String positionKey = String.valueOf(position);
        return selects().contains(positionKey);
    }

    /**
     * Toggles the position and redraws its row, returning true when it is now selected; for
     * example, calling it twice with 3 adds "3" and then removes it, returning true and then
     * false.
     */
    public boolean changeSelects(int position) {

        String positionKey = String.valueOf(position);
        if (selects().contains(positionKey)) {
            selects().remove(positionKey);
            notifyItemChanged(position);
            return false;
        } else {
            selects().add(positionKey);
            notifyItemChanged(position);
            return true;
        }
    }

}
