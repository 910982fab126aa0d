/*
 * Gives typed, final references to the views of the item_department layout: the LinearLayoutCompat
 * root plus btnDelete, cvPerson and tvDepartmentname. Both inflate overloads funnel into bind.
 * bind looks up each child by id and either builds the instance through the private constructor or
 * throws.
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

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView tvDepartmentname;

  private ItemDepartmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelete, @NonNull MaterialCardView cvPerson,
      @NonNull TextView tvDepartmentname) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cvPerson = cvPerson;
    this.tvDepartmentname = tvDepartmentname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only lends its layout parameters to the
    // root, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. With
    // btnDelete present and cvPerson absent, the message names cvPerson and tvDepartmentname is
    // not checked.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // The root is cast without a check, so a root of another type fails here with a
      // ClassCastException.
      return new ItemDepartmentBinding((LinearLayoutCompat) rootView, btnDelete, cvPerson,
          tvDepartmentname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
