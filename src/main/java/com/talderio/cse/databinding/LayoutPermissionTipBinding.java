/*
 * Binds the layout_permission_tip layout, whose only exposed view is the TextView tvPermissionTip,
 * either by inflating it or by wrapping a view already inflated from it. Each overload without a
 * component forwards to its component-taking twin with DataBindingUtil's default component. Those
 * twins end in ViewDataBinding.inflateInternal or bind with R.layout.layout_permission_tip.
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

public abstract class LayoutPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionTip;

  protected LayoutPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPermissionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionTip = tvPermissionTip;
  }

  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding for the new layout is returned in both cases.
    return ViewDataBinding.<LayoutPermissionTipBinding>inflateInternal(inflater, R.layout.layout_permission_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissionTipBinding>inflateInternal(inflater, R.layout.layout_permission_tip, null, false, component);
  }

  public static LayoutPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_permission_tip layout.
    return (LayoutPermissionTipBinding)bind(component, view, R.layout.layout_permission_tip);
  }
}
