/*
 * Wraps the nodata layout, whose root view is itself a GifImageView. The binding therefore has no
 * child fields, and getRoot returns that view.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haseebazeem.sampleGif.GifImageView;
import com.mobile.bonrixfacerecognition.R;

public final class NodataBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  private NodataBinding(@NonNull GifImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataBinding bind(@NonNull View rootView) {
    // This null check is the only validation, and no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a GifImageView throws ClassCastException.
    return new NodataBinding((GifImageView) rootView);
  }
}
