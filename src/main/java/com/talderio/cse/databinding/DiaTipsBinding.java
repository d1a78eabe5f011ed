/*
 * Exposes the views of the dia_tips layout: four TextViews for title, text, left and right, plus
 * two plain View fields named vLine1 and vLine2. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dia_tips layout id. The class
 * is abstract with a protected constructor, so instances come through inflate or bind.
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

public abstract class DiaTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  protected DiaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView tvText, TextView tvTitle, View vLine1,
      View vLine2) {
    // The base class receives the component, root and local field count first. The six views are
    // then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaTipsBinding>inflateInternal(inflater, R.layout.dia_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated layout is returned detached, since root is null and attachToRoot is false.
    return ViewDataBinding.<DiaTipsBinding>inflateInternal(inflater, R.layout.dia_tips, null, false, component);
  }

  public static DiaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for the dia_tips layout id is a DiaTipsBinding.
    return (DiaTipsBinding)bind(component, view, R.layout.dia_tips);
  }
}
