/*
 * Holds typed references to the views of the toolbar2 layout. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the two child views by id and uses the root
 * itself as the toolbar. If a child is missing, it throws an exception that names the missing
 * resource.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mobile.bonrixfacerecognition.R;

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvUsername;

  private Toolbar2Binding(@NonNull MaterialToolbar rootView, @NonNull ShapeableImageView ivBack,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvUsername) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand just below, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the toolbar itself, so this cast throws ClassCastException if the layout's
      // root element is not a MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.tvUsername;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root and the toolbar field hold the same instance.
      return new Toolbar2Binding((MaterialToolbar) rootView, ivBack, toolbar, tvUsername);
    }
    // Only reached through a break, with id still set to the lookup that failed. For example, it
    // holds tvUsername when iv_back was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
