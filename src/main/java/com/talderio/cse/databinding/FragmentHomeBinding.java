/*
 * Gives typed access to the fragment_home layout: a RelativeLayout root holding three
 * ConstraintLayouts and a RecyclerView. Both inflate overloads inflate the layout unattached and
 * pass the root to bind. bind resolves all four children by id in a fixed order. The fields are
 * final and set only in the private constructor, and bind calls that constructor only after every
 * lookup succeeds, so no field is ever null.
 */
package com.talderio.cse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderio.cse.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBabber;

  @NonNull
  public final ConstraintLayout clChapin;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBabber, @NonNull ConstraintLayout clChapin,
      @NonNull ConstraintLayout clFlow, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.clBabber = clBabber;
    this.clChapin = clChapin;
    this.clFlow = clFlow;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and attaching is done
    // explicitly below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Lookups run in the order cl_babber, cl_chapin, cl_flow, rv_recycler, and id is updated
    // before each one. For example, if the first two are found and cl_flow is missing, the block
    // breaks with id equal to R.id.cl_flow. The exception message is then "Missing required view
    // with ID: " followed by the full resource name from getResourceName.
    int id;
    missingId: {
      id = R.id.cl_babber;
      ConstraintLayout clBabber = ViewBindings.findChildViewById(rootView, id);
      if (clBabber == null) {
        break missingId;
      }

      id = R.id.cl_chapin;
      ConstraintLayout clChapin = ViewBindings.findChildViewById(rootView, id);
      if (clChapin == null) {
        break missingId;
      }

      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, clBabber, clChapin, clFlow,
          rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
