/*
 * Wraps the spinner layout, whose root is a single TextView. getRoot and spinnerTarget both give
 * back that same view.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.bonrixfacerecognition.R;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because bind sets both fields from the one view.
   */
  @NonNull
  public final TextView spinnerTarget;

  private SpinnerBinding(@NonNull TextView rootView, @NonNull TextView spinnerTarget) {
    this.rootView = rootView;
    this.spinnerTarget = spinnerTarget;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here. A root that is not a TextView throws ClassCastException at
    // this cast.
    TextView spinnerTarget = (TextView) rootView;

    return new SpinnerBinding((TextView) rootView, spinnerTarget);
  }
}
