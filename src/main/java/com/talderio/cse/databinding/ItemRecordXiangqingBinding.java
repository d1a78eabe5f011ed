/*
 * Exposes the item_record_xiangqing layout's ImageView ivImg and TextView tvText as final fields.
 * Static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper called with R.layout.item_record_xiangqing, and the
 * overloads without a component only fill in DataBindingUtil's default component.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.cse.R;

public abstract class ItemRecordXiangqingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  /**
   * Subclasses hand in the views found in the layout; the three leading arguments go straight to
   * the base class.
   */
  protected ItemRecordXiangqingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemRecordXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<ItemRecordXiangqingBinding>inflateInternal(inflater, R.layout.item_record_xiangqing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemRecordXiangqingBinding>inflateInternal(inflater, R.layout.item_record_xiangqing, null, false, component);
  }

  public static ItemRecordXiangqingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordXiangqingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_record_xiangqing layout.
    return (ItemRecordXiangqingBinding)bind(component, view, R.layout.item_record_xiangqing);
  }
}
