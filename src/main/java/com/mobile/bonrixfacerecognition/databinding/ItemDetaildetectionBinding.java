/*
 * Binds the item_detaildetection layout to typed fields: the LinearLayoutCompat root, the buttons
 * btnImage and btnMarkImage, cvPerson, and three TextViews. Callers either inflate a new tree
 * through an inflate overload or wrap an existing tree with bind. Every route ends in bind, which
 * resolves all six children in a fixed order and hands them to the private constructor. Since
 * every field is final and set from a non-null lookup, holders can keep the instance and read its
 * views directly.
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

public final class ItemDetaildetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnImage;

  @NonNull
  public final AppCompatButton btnMarkImage;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView tvDepartmentname;

  @NonNull
  public final TextView tvDetectedperson;

  @NonNull
  public final TextView tvDetectface;

  private ItemDetaildetectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnImage, @NonNull AppCompatButton btnMarkImage,
      @NonNull MaterialCardView cvPerson, @NonNull TextView tvDepartmentname,
      @NonNull TextView tvDetectedperson, @NonNull TextView tvDetectface) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnMarkImage = btnMarkImage;
    this.cvPerson = cvPerson;
    this.tvDepartmentname = tvDepartmentname;
    this.tvDetectedperson = tvDetectedperson;
    this.tvDetectface = tvDetectface;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetaildetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetaildetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and adding to parent is done by hand just
    // after. This way bind always receives the layout root itself rather than the parent view.
    View root = inflater.inflate(R.layout.item_detaildetection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetaildetectionBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and each sets id first so the shared exit below can
    // report which one failed. If btnImage and btnMarkImage resolve but cvPerson does not, id
    // still holds R.id.cvPerson when control leaves the block.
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

      return new ItemDetaildetectionBinding((LinearLayoutCompat) rootView, btnImage, btnMarkImage,
          cvPerson, tvDepartmentname, tvDetectedperson, tvDetectface);
    }
    // getResourceName turns the numeric id into its resource name for the message. A failed bind
    // throws a NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
