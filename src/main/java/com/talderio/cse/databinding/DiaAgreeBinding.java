/*
 * Holds references to the views of the dia_agree layout, two ImageViews and two TextViews, on top
 * of the data binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the dia_agree layout id. Both bind overloads end in ViewDataBinding.bind with the same id.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * class is abstract and its constructor is protected, so callers obtain instances through inflate
 * or bind.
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

public abstract class DiaAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvAgree;

  @NonNull
  public final ImageView tvAgreeUn;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  protected DiaAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvAgree, ImageView tvAgreeUn, TextView tvText, TextView tvTitle) {
    // The base class receives the binding component, the root view and the local field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvAgreeUn = tvAgreeUn;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaAgreeBinding>inflateInternal(inflater, R.layout.dia_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated layout detached from any parent.
    return ViewDataBinding.<DiaAgreeBinding>inflateInternal(inflater, R.layout.dia_agree, null, false, component);
  }

  public static DiaAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for the dia_agree layout id is a DiaAgreeBinding.
    return (DiaAgreeBinding)bind(component, view, R.layout.dia_agree);
  }
}
