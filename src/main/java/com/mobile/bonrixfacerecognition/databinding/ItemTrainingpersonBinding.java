/*
 * Gives final references to the item_trainingperson layout: the LinearLayoutCompat root, the
 * buttons btnImage and btnMarkImage, cvPerson, and the TextViews title, tvDate and tvStatus. Both
 * inflate overloads end in bind. bind must find all six children beneath the root before the
 * private constructor is called, so a returned instance never has a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.mobile.bonrixfacerecognition.R;

public final class ItemTrainingpersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnImage;

  @NonNull
  public final AppCompatButton btnMarkImage;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private ItemTrainingpersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnImage, @NonNull AppCompatButton btnMarkImage,
      @NonNull MaterialCardView cvPerson, @NonNull TextView title, @NonNull TextView tvDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnMarkImage = btnMarkImage;
    this.cvPerson = cvPerson;
    this.title = title;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingpersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the inflated root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.item_trainingperson, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingpersonBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by a break at the first null lookup, with id set to that child. If
    // btnImage, btnMarkImage and cvPerson are found but title is not, the exception names title
    // and neither tvDate nor tvStatus is searched.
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

      id = R.id.cvPerson;
      MaterialCardView cvPerson = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTrainingpersonBinding((LinearLayoutCompat) rootView, btnImage, btnMarkImage,
          cvPerson, title, tvDate, tvStatus);
    }
    // The id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
