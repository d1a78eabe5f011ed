/*
 * Binds the item_ji_qiao layout's ImageView and TextView to typed fields through ViewDataBinding.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal or the base class's static bind with
 * R.layout.item_ji_qiao, so all paths produce a binding for the same layout.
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

public abstract class ItemJiQiaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  /**
   * ViewDataBinding receives the component, the root and the number of observable local fields.
   * The two view references are kept in final fields.
   */
  protected ItemJiQiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static ItemJiQiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil so callers do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemJiQiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout params. With true the inflated
    // views are added to it.
    return ViewDataBinding.<ItemJiQiaoBinding>inflateInternal(inflater, R.layout.item_ji_qiao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiQiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemJiQiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching to the caller.
    return ViewDataBinding.<ItemJiQiaoBinding>inflateInternal(inflater, R.layout.item_ji_qiao, null, false, component);
  }

  @NonNull
  public static ItemJiQiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemJiQiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base class's static bind returns ViewDataBinding. The layout
    // id ties the result to item_ji_qiao.
    return (ItemJiQiaoBinding)bind(component, view, R.layout.item_ji_qiao);
  }
}
