/*
 * Holds typed references to the upload screen's views under a RelativeLayout root: two
 * ExtendedFloatingActionButtons, the picture list and the included toolbar. Both inflate overloads
 * run through bind, which is also the entry point for a view inflated elsewhere. bind checks each
 * required view in turn and throws a NullPointerException naming the first missing one, so callers
 * never get a binding with null fields.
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
 * Binding for R.layout.activity_uploadmultiplephotos: the included toolbar2, the grid of pictures,
 * the add button and the upload button, which the layout hides until there is a picture.
 */
public final class ActivityUploadmultiplephotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final ExtendedFloatingActionButton uploadFab;

  private ActivityUploadmultiplephotosBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addFab, @NonNull RecyclerView rvDepartment,
      @NonNull Toolbar2Binding toolbar, @NonNull ExtendedFloatingActionButton uploadFab) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.rvDepartment = rvDepartment;
    this.toolbar = toolbar;
    this.uploadFab = uploadFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadmultiplephotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The other overload calls this one with a null parent and false.
   */
  @NonNull
  public static ActivityUploadmultiplephotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uploadmultiplephotos, parent, false);
    // The view is attached only here, since the inflate call above always passes false. A null
    // parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadmultiplephotosBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before uploadFab is looked up, so Toolbar2Binding.bind runs, and may
      // throw on its own, even when uploadFab turns out to be missing.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.uploadFab;
      ExtendedFloatingActionButton uploadFab = ViewBindings.findChildViewById(rootView, id);
      if (uploadFab == null) {
        break missingId;
      }

      // The cast happens last; a root that isn't a RelativeLayout throws ClassCastException.
      return new ActivityUploadmultiplephotosBinding((RelativeLayout) rootView, addFab,
          rvDepartment, binding_toolbar, uploadFab);
    }
    // id still holds the last id tried, which is the missing one, e.g. R.id.uploadFab when every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
