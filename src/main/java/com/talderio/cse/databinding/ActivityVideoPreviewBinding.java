/*
 * Gives typed access to the activity_video_preview layout: a ConstraintLayout, a TitleBar and a
 * VideoView under a RelativeLayout root. inflate builds the view tree and hands its root to bind.
 * bind resolves the three children by id in a fixed order and builds the binding only when all of
 * them are present. If one is missing, bind throws a NullPointerException naming the first absent
 * id. For example, when cl_flow is found but tb_title is not, the message names tb_title and
 * vv_video is never checked. The root is exposed both by getRoot and by the main field.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderio.cse.R;
import com.talderio.cse.view.TitleBar;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final VideoView vvVideo;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull RelativeLayout main, @NonNull TitleBar tbTitle,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.main = main;
    this.tbTitle = tbTitle;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. parent only supplies layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      // main is the root, cast rather than looked up. A root that is not a RelativeLayout fails
      // here with ClassCastException, after cl_flow was already found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, clFlow, main, tbTitle,
          vvVideo);
    }
    // Reached only through a break, so id holds the id whose lookup just returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
