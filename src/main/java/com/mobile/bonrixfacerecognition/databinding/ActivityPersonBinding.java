/*
 * Holds typed references to the person screen's views, so each view is found once rather than at
 * every use. Both inflate overloads end in bind. bind checks that the add button, the list and the
 * included toolbar exist before the private constructor stores them, and throws when any is
 * absent.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_person: the included toolbar2, the person list and the add button.
 */
public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addFab, @NonNull RecyclerView rvPerson,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.rvPerson = rvPerson;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view. The add happens below only when asked, and then parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, in the order addFab, rvPerson, toolbar. For example, with rvPerson absent the message
    // ends in the package:id/rvPerson name that getResourceName gives.
    missingId: {
      id = R.id.addFab;
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast throws ClassCastException if the given root isn't a RelativeLayout.
      return new ActivityPersonBinding((RelativeLayout) rootView, addFab, rvPerson,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
