/*
 * Gives typed access to the layout_load layout's TextView loadWhat and ProgressBar progressBar1,
 * and creates instances either by inflating that layout or by binding an existing root view. The
 * simpler overloads forward to the component-taking ones with DataBindingUtil's default component,
 * and those call ViewDataBinding's inflateInternal or bind with R.layout.layout_load.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.cse.R;

public abstract class LayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadWhat;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Stores the two views once the base constructor has run; both fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadWhat, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadWhat = loadWhat;
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add getRoot() to a layout.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, null, false, component);
  }

  public static LayoutLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_load layout.
    return (LayoutLoadBinding)bind(component, view, R.layout.layout_load);
  }
}
