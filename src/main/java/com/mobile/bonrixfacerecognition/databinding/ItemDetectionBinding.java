/*
 * Holds final references to the views of the item_detection layout: the LinearLayoutCompat root,
 * btnMore, cvPerson, and the TextViews tvDate, tvDepartmentname, tvFacecount and tvPersoncount.
 * inflate creates the view tree and passes its root to bind. bind finds each child by id beneath
 * that root and builds an instance only when all six are present, so no field is null.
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

public final class ItemDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartmentname;

  @NonNull
  public final TextView tvFacecount;

  @NonNull
  public final TextView tvPersoncount;

  private ItemDetectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMore, @NonNull MaterialCardView cvPerson, @NonNull TextView tvDate,
      @NonNull TextView tvDepartmentname, @NonNull TextView tvFacecount,
      @NonNull TextView tvPersoncount) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cvPerson = cvPerson;
    this.tvDate = tvDate;
    this.tvDepartmentname = tvDepartmentname;
    this.tvFacecount = tvFacecount;
    this.tvPersoncount = tvPersoncount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of parent, which bind needs.
    // parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_detection, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and there parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Each child is searched for under rootView. The first null result breaks out with id still
    // set to that child's id. When tvDate is absent, for instance, tvDepartmentname, tvFacecount
    // and tvPersoncount are never searched for.
    missingId: {
      id = R.id.btnMore;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cvPerson;
      MaterialCardView cvPerson = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartmentname;
      TextView tvDepartmentname = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentname == null) {
        break missingId;
      }

      id = R.id.tvFacecount;
      TextView tvFacecount = ViewBindings.findChildViewById(rootView, id);
      if (tvFacecount == null) {
        break missingId;
      }

      id = R.id.tvPersoncount;
      TextView tvPersoncount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersoncount == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat without a check, so a root of a different type
      // throws ClassCastException here.
      return new ItemDetectionBinding((LinearLayoutCompat) rootView, btnMore, cvPerson, tvDate,
          tvDepartmentname, tvFacecount, tvPersoncount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
