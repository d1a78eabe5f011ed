/*
 * Exposes the two TextViews of the dia_permission_top layout on top of the data binding base
 * class. Inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). They forward to overloads that pass the
 * dia_permission_top layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * class is abstract with a protected constructor, so callers use inflate or bind to get an
 * instance.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.cse.R;

public abstract class DiaPermissionTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  protected DiaPermissionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvTitle) {
    // The component, root and local field count go to the base class before the text and title
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiaPermissionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the deprecated one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaPermissionTopBinding>inflateInternal(inflater, R.layout.dia_permission_top, root, attachToRoot, component);
  }

  @NonNull
  public static DiaPermissionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<DiaPermissionTopBinding>inflateInternal(inflater, R.layout.dia_permission_top, null, false, component);
  }

  public static DiaPermissionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaPermissionTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dia_permission_top.
    return (DiaPermissionTopBinding)bind(component, view, R.layout.dia_permission_top);
  }
}
