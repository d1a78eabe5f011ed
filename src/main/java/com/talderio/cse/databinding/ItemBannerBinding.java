/*
 * Binds the item_banner layout to typed fields: two RoundImageViews and a TextView. The class
 * extends ViewDataBinding and is abstract, so every entry point returns an instance built by the
 * base class. The inflate overloads without a component read DataBindingUtil's default component
 * and delegate to the overloads that call inflateInternal with R.layout.item_banner. The bind
 * overloads follow the same pattern through ViewDataBinding's static bind.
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
import com.talderio.cse.view.round.RoundImageView;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RoundImageView ivImageBlur;

  @NonNull
  public final TextView tvName;

  /**
   * The first three arguments pass unchanged to ViewDataBinding: the component, the root view and
   * the count of observable local fields it tracks. The remaining ones fill the view fields.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, RoundImageView ivImageBlur, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageBlur = ivImageBlur;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind returns a ViewDataBinding, so the cast narrows it to this type.
    // The layout id selects which binding is built.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
