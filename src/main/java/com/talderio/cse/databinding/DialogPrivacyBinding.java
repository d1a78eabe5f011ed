/*
 * Gives typed access to the three TextViews of the dialog_privacy layout under a LinearLayout
 * root. inflate creates the view tree and hands its root to bind. bind looks up
 * dialog_pricacy_tv1, dialog_pricacy_tv2 and dialog_pricacy_ys in that order and builds the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id. For example, with tv1 present and tv2 absent, the message names dialog_pricacy_tv2
 * and dialog_pricacy_ys is never looked up. Instances come only from bind, because the constructor
 * is private.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderio.cse.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPricacyTv1;

  @NonNull
  public final TextView dialogPricacyTv2;

  @NonNull
  public final TextView dialogPricacyYs;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogPricacyTv1,
      @NonNull TextView dialogPricacyTv2, @NonNull TextView dialogPricacyYs) {
    this.rootView = rootView;
    this.dialogPricacyTv1 = dialogPricacyTv1;
    this.dialogPricacyTv2 = dialogPricacyTv2;
    this.dialogPricacyYs = dialogPricacyYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only supplies layout params, and the
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.dialog_pricacy_tv1;
      TextView dialogPricacyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_pricacy_tv2;
      TextView dialogPricacyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_pricacy_ys;
      TextView dialogPricacyYs = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyYs == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException only when every child is present.
      return new DialogPrivacyBinding((LinearLayout) rootView, dialogPricacyTv1, dialogPricacyTv2,
          dialogPricacyYs);
    }
    // Reached only by a break. getResourceName turns the failing id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
