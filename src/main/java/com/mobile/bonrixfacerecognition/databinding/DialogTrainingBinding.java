/*
 * Turns the training dialog layout into a typed holder: add and cancel buttons plus six card
 * slots, each card matched by number with a ShapeableImageView. inflate creates the tree and calls
 * bind. bind resolves fourteen children in a fixed order: the buttons, then cards 1 to 6, then
 * images 1 to 6. Only after that does it build the holder, so every field is set once an instance
 * exists.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

public final class DialogTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The six cards and six images are separate fields, not an array, so code that handles every
   * slot has to name each field in turn.
   */
  @NonNull
  public final MaterialCardView cvPerson1;

  @NonNull
  public final MaterialCardView cvPerson2;

  @NonNull
  public final MaterialCardView cvPerson3;

  @NonNull
  public final MaterialCardView cvPerson4;

  @NonNull
  public final MaterialCardView cvPerson5;

  @NonNull
  public final MaterialCardView cvPerson6;

  /**
   * Only the view reference is kept; this class loads no image into any of the six
   * ShapeableImageViews.
   */
  @NonNull
  public final ShapeableImageView ivTraining1;

  @NonNull
  public final ShapeableImageView ivTraining2;

  @NonNull
  public final ShapeableImageView ivTraining3;

  @NonNull
  public final ShapeableImageView ivTraining4;

  @NonNull
  public final ShapeableImageView ivTraining5;

  @NonNull
  public final ShapeableImageView ivTraining6;

  private DialogTrainingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnCancel,
      @NonNull MaterialCardView cvPerson1, @NonNull MaterialCardView cvPerson2,
      @NonNull MaterialCardView cvPerson3, @NonNull MaterialCardView cvPerson4,
      @NonNull MaterialCardView cvPerson5, @NonNull MaterialCardView cvPerson6,
      @NonNull ShapeableImageView ivTraining1, @NonNull ShapeableImageView ivTraining2,
      @NonNull ShapeableImageView ivTraining3, @NonNull ShapeableImageView ivTraining4,
      @NonNull ShapeableImageView ivTraining5, @NonNull ShapeableImageView ivTraining6) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.cvPerson1 = cvPerson1;
    this.cvPerson2 = cvPerson2;
    this.cvPerson3 = cvPerson3;
    this.cvPerson4 = cvPerson4;
    this.cvPerson5 = cvPerson5;
    this.cvPerson6 = cvPerson6;
    this.ivTraining1 = ivTraining1;
    this.ivTraining2 = ivTraining2;
    this.ivTraining3 = ivTraining3;
    this.ivTraining4 = ivTraining4;
    this.ivTraining5 = ivTraining5;
    this.ivTraining6 = ivTraining6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the fourteen lookups, so after a break it holds the one
    // that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. If cvPerson4 is absent, id is R.id.cvPerson4 and no image
      // is searched. A missing image is therefore reported only once every card is present.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvPerson1;
      // findChildViewById searches the root's children and their descendants, so an id on the root
      // itself is not found.
      MaterialCardView cvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson1 == null) {
        break missingId;
      }

      id = R.id.cvPerson2;
      MaterialCardView cvPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson2 == null) {
        break missingId;
      }

      id = R.id.cvPerson3;
      MaterialCardView cvPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson3 == null) {
        break missingId;
      }

      id = R.id.cvPerson4;
      MaterialCardView cvPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson4 == null) {
        break missingId;
      }

      id = R.id.cvPerson5;
      MaterialCardView cvPerson5 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson5 == null) {
        break missingId;
      }

      id = R.id.cvPerson6;
      MaterialCardView cvPerson6 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson6 == null) {
        break missingId;
      }

      id = R.id.ivTraining1;
      ShapeableImageView ivTraining1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining1 == null) {
        break missingId;
      }

      id = R.id.ivTraining2;
      ShapeableImageView ivTraining2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining2 == null) {
        break missingId;
      }

      id = R.id.ivTraining3;
      ShapeableImageView ivTraining3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining3 == null) {
        break missingId;
      }

      id = R.id.ivTraining4;
      ShapeableImageView ivTraining4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining4 == null) {
        break missingId;
      }

      id = R.id.ivTraining5;
      ShapeableImageView ivTraining5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining5 == null) {
        break missingId;
      }

      id = R.id.ivTraining6;
      ShapeableImageView ivTraining6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTraining6 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogTrainingBinding((LinearLayoutCompat) rootView, btnAdd, btnCancel, cvPerson1,
          cvPerson2, cvPerson3, cvPerson4, cvPerson5, cvPerson6, ivTraining1, ivTraining2,
          ivTraining3, ivTraining4, ivTraining5, ivTraining6);
    }
    // Reached only after a break; the resource name gives a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
