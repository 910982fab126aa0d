/*
 * Holds typed references to the views of the detection detail screen: two picture buttons, the
 * included toolbar and three text views. inflate builds the layout without attaching, optionally
 * adds it to a parent, and passes the root to bind. bind finds each view by id in a fixed order
 * and binds the toolbar through Toolbar2Binding. If any lookup returns null it breaks out of the
 * labelled block and throws a NullPointerException that names the missing id. Only a fully found
 * set of views produces an instance.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_detaildetection: the included toolbar2, the department name and
 * counts of one detection, and its two picture buttons.
 */
public final class ActivityDetaildetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnImage;

  @NonNull
  public final AppCompatButton btnMarkImage;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvDepartmentname;

  @NonNull
  public final TextView tvDetectedperson;

  @NonNull
  public final TextView tvDetectface;

  /**
   * Private so that a binding always holds all seven views; bind is its only caller.
   */
  private ActivityDetaildetectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnImage, @NonNull AppCompatButton btnMarkImage,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView tvDepartmentname,
      @NonNull TextView tvDetectedperson, @NonNull TextView tvDetectface) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnMarkImage = btnMarkImage;
    this.toolbar = toolbar;
    this.tvDepartmentname = tvDepartmentname;
    this.tvDetectedperson = tvDetectedperson;
    this.tvDetectface = tvDetectface;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityDetaildetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetaildetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_detaildetection, parent, false);
    // Passing true with a null parent fails here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetaildetectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first; a break leaves it at the view that was not found, and only
    // the code after the block reads it.
    missingId: {
      id = R.id.btnImage;
      AppCompatButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnMarkImage;
      AppCompatButton btnMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkImage == null) {
        break missingId;
      }

      // The toolbar is looked up as a View and then bound by Toolbar2Binding, which does its own
      // lookups inside the included layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's own views are checked here before the remaining text views are
      // looked up.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The three text views are checked last; the department name comes first, then the two count
      // views.
      id = R.id.tvDepartmentname;
      TextView tvDepartmentname = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentname == null) {
        break missingId;
      }

      id = R.id.tvDetectedperson;
      TextView tvDetectedperson = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedperson == null) {
        break missingId;
      }

      id = R.id.tvDetectface;
      TextView tvDetectface = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectface == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayoutCompat.
      return new ActivityDetaildetectionBinding((LinearLayoutCompat) rootView, btnImage,
          btnMarkImage, binding_toolbar, tvDepartmentname, tvDetectedperson, tvDetectface);
    }
    // Example: if tvDetectface is absent, id is still R.id.tvDetectface, so the message ends in
    // :id/tvDetectface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
