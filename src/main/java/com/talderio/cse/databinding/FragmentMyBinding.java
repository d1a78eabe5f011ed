/*
 * Gives typed access to the fragment_my layout. Its RelativeLayout root holds a ConstraintLayout,
 * four LinearLayouts whose names start with click, two ImageViews and a RecyclerView. Both inflate
 * overloads inflate the layout unattached and delegate to bind. bind resolves all eight children
 * by id in a fixed sequence and builds the binding only after every one is found, so no field is
 * null. On the first missing child it throws a NullPointerException naming that id.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderio.cse.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final LinearLayout clickGuanyuwomen;

  @NonNull
  public final LinearLayout clickWentifankui;

  @NonNull
  public final LinearLayout clickYinsizhengce;

  @NonNull
  public final LinearLayout clickYonghuxieyi;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * The four LinearLayout parameters share one type, so a call that swaps their order still
   * compiles but wires the wrong views to the fields.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clFlow,
      @NonNull LinearLayout clickGuanyuwomen, @NonNull LinearLayout clickWentifankui,
      @NonNull LinearLayout clickYinsizhengce, @NonNull LinearLayout clickYonghuxieyi,
      @NonNull ImageView ivAll, @NonNull ImageView ivHead, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.clickGuanyuwomen = clickGuanyuwomen;
    this.clickWentifankui = clickWentifankui;
    this.clickYinsizhengce = clickYinsizhengce;
    this.clickYonghuxieyi = clickYonghuxieyi;
    this.ivAll = ivAll;
    this.ivHead = ivHead;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params without attaching it. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The lookup order is cl_flow, the four click rows, iv_all, iv_head, rv_record. For example,
      // if every view up to click_yinsizhengce is found but click_yonghuxieyi is absent, the block
      // exits there with id set to R.id.click_yonghuxieyi. The lookups after it are never run.
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.click_guanyuwomen;
      LinearLayout clickGuanyuwomen = ViewBindings.findChildViewById(rootView, id);
      if (clickGuanyuwomen == null) {
        break missingId;
      }

      id = R.id.click_wentifankui;
      LinearLayout clickWentifankui = ViewBindings.findChildViewById(rootView, id);
      if (clickWentifankui == null) {
        break missingId;
      }

      id = R.id.click_yinsizhengce;
      LinearLayout clickYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (clickYinsizhengce == null) {
        break missingId;
      }

      id = R.id.click_yonghuxieyi;
      LinearLayout clickYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (clickYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments must follow the constructor's
      // parameter order.
      return new FragmentMyBinding((RelativeLayout) rootView, clFlow, clickGuanyuwomen,
          clickWentifankui, clickYinsizhengce, clickYonghuxieyi, ivAll, ivHead, rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
