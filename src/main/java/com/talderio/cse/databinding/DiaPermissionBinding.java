/*
 * Exposes the two TextViews of the dia_permission layout through the data binding base class. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal with the
 * dia_permission layout id. bind follows the same two-step path into ViewDataBinding.bind. The
 * class is abstract with a protected constructor, so instances come through inflate or bind.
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

public abstract class DiaPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  protected DiaPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOpen) {
    // The base class is set up with the component, root and local field count first, then the two
    // text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DiaPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. The four-argument overload does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaPermissionBinding>inflateInternal(inflater, R.layout.dia_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DiaPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned binding's root stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<DiaPermissionBinding>inflateInternal(inflater, R.layout.dia_permission, null, false, component);
  }

  public static DiaPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which assumes the view was inflated from dia_permission.
    return (DiaPermissionBinding)bind(component, view, R.layout.dia_permission);
  }
}
