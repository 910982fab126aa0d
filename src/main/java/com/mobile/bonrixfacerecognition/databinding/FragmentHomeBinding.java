/*
 * Holds typed references to the home screen's four MaterialCardViews under a LinearLayoutCompat
 * root. The inflate overloads inflate fragment_home and pass the view to bind. bind looks up the
 * cards in a fixed order and builds the object only when all of them exist. There is no nested
 * binding here, so every field is a view found directly in the root's tree.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.fragment_home: the four cards of the home screen.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvDepartment;

  @NonNull
  public final MaterialCardView cvDetection;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final MaterialCardView cvTakepicture;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvDepartment, @NonNull MaterialCardView cvDetection,
      @NonNull MaterialCardView cvPerson, @NonNull MaterialCardView cvTakepicture) {
    this.rootView = rootView;
    this.cvDepartment = cvDepartment;
    this.cvDetection = cvDetection;
    this.cvPerson = cvPerson;
    this.cvTakepicture = cvTakepicture;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The view is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the throw with id set to the card
    // just searched. With cvPerson absent, the message names R.id.cvPerson even if cvTakepicture
    // is missing too.
    missingId: {
      id = R.id.cvDepartment;
      MaterialCardView cvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (cvDepartment == null) {
        break missingId;
      }

      id = R.id.cvDetection;
      MaterialCardView cvDetection = ViewBindings.findChildViewById(rootView, id);
      if (cvDetection == null) {
        break missingId;
      }

      id = R.id.cvPerson;
      MaterialCardView cvPerson = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson == null) {
        break missingId;
      }

      id = R.id.cvTakepicture;
      MaterialCardView cvTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (cvTakepicture == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root isn't a LinearLayoutCompat.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, cvDepartment, cvDetection,
          cvPerson, cvTakepicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
