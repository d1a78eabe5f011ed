/*
 * Binds the item_home_func layout to an ImageView and a TextView through ViewDataBinding. Each
 * convenience overload fills in DataBindingUtil's default component and calls its component-taking
 * twin. The inflate twins call inflateInternal with R.layout.item_home_func. The bind twin calls
 * the base class's static bind with the same layout id.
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

public abstract class ItemHomeFuncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  /**
   * The component, root and local field count go to ViewDataBinding, which keeps them for its own
   * binding work. Only img and text are stored here.
   */
  protected ItemHomeFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so bindings share whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemHomeFuncBinding>inflateInternal(inflater, R.layout.item_home_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ItemHomeFuncBinding>inflateInternal(inflater, R.layout.item_home_func, null, false, component);
  }

  @NonNull
  public static ItemHomeFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base class's static bind.
    // R.layout.item_home_func picks this layout's binding.
    return (ItemHomeFuncBinding)bind(component, view, R.layout.item_home_func);
  }
}
