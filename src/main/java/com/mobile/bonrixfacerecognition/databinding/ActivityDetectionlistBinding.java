/*
 * Holds typed references to the detection list screen's list and its included toolbar. inflate
 * builds the layout unattached, optionally adds it to the parent, and hands the root to bind. bind
 * finds the list first and then the toolbar, and binds the toolbar through Toolbar2Binding. A
 * missing id stops the lookups and raises a NullPointerException naming it. The list field is
 * called rvDepartment because that is its id in this layout.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_detectionlist: the included toolbar2 and the detection list.
 */
public final class ActivityDetectionlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Reached only from bind, once both views have been found.
   */
  private ActivityDetectionlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDepartment, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.rvDepartment = rvDepartment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller is expected to set the root as its content.
   */
  @NonNull
  public static ActivityDetectionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attaching, if
    // asked for, is done next by hand.
    View root = inflater.inflate(R.layout.activity_detectionlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionlistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the message after the block can name the missing view.
    missingId: {
      id = R.id.rvDepartment;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the included toolbar layout; that binding throws in the same way if its own views
      // are missing.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The layout's top element must be a RelativeLayout for this cast to succeed.
      return new ActivityDetectionlistBinding((RelativeLayout) rootView, rvDepartment,
          binding_toolbar);
    }
    // The full resource name is used, so the message shows package, type and entry of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
