/*
 * Holds typed references to the training screen's views under a RelativeLayout root, including a
 * SwipeRefreshLayout next to the list and the included toolbar as a nested Toolbar2Binding.
 * inflate turns activity_training into a view and hands it to bind. bind finds every required
 * view, in a fixed order, before the private constructor stores them, so a returned object has no
 * null field. A layout that lacks any of them ends in a NullPointerException naming the missing
 * id.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_training: the included toolbar2, the training list inside its pull-
 * to-refresh layout, and the add button.
 */
public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addFab, @NonNull RecyclerView rvDepartment,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.rvDepartment = rvDepartment;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element in the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, in the order addFab, rvDepartment, swiperefresh,
    // toolbar, so only the first missing view is reported.
    missingId: {
      id = R.id.addFab;
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.rvDepartment;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // rootView is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityTrainingBinding((RelativeLayout) rootView, addFab, rvDepartment,
          swiperefresh, binding_toolbar);
    }
    // getResourceName turns the numeric id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
