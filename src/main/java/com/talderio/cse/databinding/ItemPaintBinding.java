/*
 * Binds the item_paint layout to an ImageView and a plain View through ViewDataBinding. Every
 * overload that takes no component reads DataBindingUtil's default component and forwards it. The
 * component-taking overloads call inflateInternal or the base class's static bind with
 * R.layout.item_paint. All entry points therefore yield a binding for that one layout.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.cse.R;

public abstract class ItemPaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View vColor;

  /**
   * The component, root and local field count are handed to ViewDataBinding. ivSelect and vColor
   * are stored as final fields; vColor is typed only as View.
   */
  protected ItemPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.vColor = vColor;
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root. With false, root only shapes the layout
    // params.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving attachment to the caller.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, null, false, component);
  }

  @NonNull
  public static ItemPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind returns ViewDataBinding, and this cast narrows it.
    // R.layout.item_paint selects the binding to build.
    return (ItemPaintBinding)bind(component, view, R.layout.item_paint);
  }
}
