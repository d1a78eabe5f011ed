/*
 * Abstract RecyclerView adapter on BaseQuickAdapter with data-binding holders. convert passes each
 * non-null binding to the subclass's item method and, when a drag listener is set, starts a drag
 * on touch-down. It keeps a public selected index and small helpers for refreshing rows and
 * starting activities from an item.
 */
package com.talderio.cse;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talderio.cse.listener.OnCustomListener;

import java.util.List;

public abstract class BaseAdapter2<T, BD extends ViewDataBinding> extends
        BaseQuickAdapter<T, BaseDataBindingHolder<BD>> {
    private OnItemDragListener<BD> mOnItemDragListener;

    public interface OnItemDragListener<BD extends ViewDataBinding> {
        void onStartDrag(BaseDataBindingHolder<BD> holder);
    }

    public BaseAdapter2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Public and starts at 0; setSelect changes it silently, while setSelectAndRefresh also
     * redraws every row.
     */
    public int select = 0;

    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelectAndRefresh(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * The callback can fill the intent before it starts. The context must be able to start
     * activities; a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes Android refuse.
     */
    public void start(Context context, Class<?> act, OnCustomListener callBack) {
        Intent intent = new Intent(context, act);
        if (callBack != null) {
            callBack.OnCustom(intent);
        }
        context.startActivity(intent);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BD> bindingHolder, T t) {
        BD binding = bindingHolder.getDataBinding();
        int position = bindingHolder.getBindingAdapterPosition();
        // item is skipped for rows whose holder has no data binding.
        if (binding != null) {
            item(binding, t, position);
        }
        if (mOnItemDragListener != null) {
            setOnTouch(bindingHolder);
        }
    }
    boolean isRecyclable = true ;

    /**
     * Touch-down reports the holder to the drag listener, and returning false lets clicks and
     * scrolling proceed as normal.
     */
    public void setOnTouch(BaseDataBindingHolder<BD> bd) {
        if (bd.getDataBinding() != null) {
            bd.getDataBinding().getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        if (mOnItemDragListener != null) {
                            mOnItemDragListener.onStartDrag(bd);
                        }
                    }
                    return false;
                }
            });
        }
    }

    public void setOnItemDragListener(OnItemDragListener<BD> listener) {
        mOnItemDragListener = listener;
    }

    protected abstract void item(BD binding, T model, int position);

    public void setRecyclable(boolean recyclable) {
        isRecyclable = recyclable;
    }
}
