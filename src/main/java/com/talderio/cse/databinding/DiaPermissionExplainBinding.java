/*
 * Exposes seven TextViews of the dia_permission_explain layout: cancel and confirm texts plus five
 * permission texts for title, name, purpose, reason and impact. Two inflate overloads and one bind
 * overload supply DataBindingUtil.getDefaultComponent(). They forward to the component-taking
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dia_permission_explain layout id. The class is abstract with a protected constructor, so
 * instances come through inflate or bind.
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

public abstract class DiaPermissionExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPermissionImpact;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvPermissionPurpose;

  @NonNull
  public final TextView tvPermissionReason;

  @NonNull
  public final TextView tvPermissionTitle;

  protected DiaPermissionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvPermissionImpact, TextView tvPermissionName,
      TextView tvPermissionPurpose, TextView tvPermissionReason, TextView tvPermissionTitle) {
    // The base constructor must run first, and it receives the component, the root view and the
    // local field count. The seven view references are then stored in the order the parameters
    // list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPermissionImpact = tvPermissionImpact;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionPurpose = tvPermissionPurpose;
    this.tvPermissionReason = tvPermissionReason;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static DiaPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload below, which inflates and optionally
    // attaches to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class yields a
    // dia_permission_explain tree.
    return ViewDataBinding.<DiaPermissionExplainBinding>inflateInternal(inflater, R.layout.dia_permission_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DiaPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned without a parent.
    return ViewDataBinding.<DiaPermissionExplainBinding>inflateInternal(inflater, R.layout.dia_permission_explain, null, false, component);
  }

  public static DiaPermissionExplainBinding bind(@NonNull View view) {
    // bind is not annotated NonNull, unlike the inflate overloads. The value returned is whatever
    // the component-taking overload produces.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaPermissionExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the dia_permission_explain layout.
    return (DiaPermissionExplainBinding)bind(component, view, R.layout.dia_permission_explain);
  }
}
