/*
 * Holds typed references to the take-picture screen's four required views under a
 * LinearLayoutCompat root, one of them an included toolbar held as a nested Toolbar2Binding. Both
 * inflate overloads inflate activity_takepicture and pass the result to bind, which can also be
 * called on a view inflated elsewhere. bind finds each view in a fixed order. It either builds the
 * object through the private constructor or throws, naming the first missing id.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_takepicture: the included toolbar2, the department spinner, the
 * picture taken and the take-picture button.
 */
public final class ActivityTakepictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnTakePicture;

  @NonNull
  public final ShapeableImageView ivDemo;

  @NonNull
  public final AppCompatSpinner spinnerDepartment;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityTakepictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnTakePicture, @NonNull ShapeableImageView ivDemo,
      @NonNull AppCompatSpinner spinnerDepartment, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.ivDemo = ivDemo;
    this.spinnerDepartment = spinnerDepartment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakepictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakepictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. When attachToParent is true
    // the view is added by hand below, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_takepicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakepictureBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out to the throw below with id still set. For
    // example, a layout without spinnerDepartment yields a message ending in the name
    // getResourceName gives for R.id.spinnerDepartment, in package:id/entry form.
    missingId: {
      id = R.id.btnTakePicture;
      AppCompatButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ShapeableImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.spinnerDepartment;
      AppCompatSpinner spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, and Toolbar2Binding.bind then makes the nested
      // binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityTakepictureBinding((LinearLayoutCompat) rootView, btnTakePicture, ivDemo,
          spinnerDepartment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
