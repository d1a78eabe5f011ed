/*
 * Inflates a layout through DataBindingUtil with no parent and unattached. Callers cast the result
 * to that layout's binding class, as PermissionUtils does.
 */
package com.talderio.cse.tools;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ViewUtils {

    /**
     * 按布局生成数据绑定
     */
    public static ViewDataBinding getViewBinding(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }
}
