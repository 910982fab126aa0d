/*
 * Binds the item_photo layout, whose root is a RelativeLayout, to cvPerson and two
 * ShapeableImageViews, ivDelete and ivPhoto. inflate creates the tree and passes its root to bind.
 * bind finds the three children by id and builds the instance, or throws an exception naming the
 * first one that is absent.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final ShapeableImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPhoto;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cvPerson,
      @NonNull ShapeableImageView ivDelete, @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.cvPerson = cvPerson;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the view that was not found. If
    // cvPerson is found and ivDelete is absent, the error names ivDelete and ivPhoto is not
    // searched.
    missingId: {
      id = R.id.cvPerson;
      MaterialCardView cvPerson = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ShapeableImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ItemPhotoBinding((RelativeLayout) rootView, cvPerson, ivDelete, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
