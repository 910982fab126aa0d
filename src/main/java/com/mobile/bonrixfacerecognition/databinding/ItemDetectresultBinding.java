/*
 * Holds typed references to the item_detectresult layout: its LinearLayoutCompat root, cvPerson,
 * and the TextViews tvDepartmentname, tvName and tvRollno. inflate builds the tree and hands its
 * root to bind. bind resolves the four children by id in turn and returns a new instance only when
 * all of them exist, throwing otherwise.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mobile.bonrixfacerecognition.R;

public final class ItemDetectresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView tvDepartmentname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRollno;

  private ItemDetectresultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvPerson, @NonNull TextView tvDepartmentname,
      @NonNull TextView tvName, @NonNull TextView tvRollno) {
    this.rootView = rootView;
    this.cvPerson = cvPerson;
    this.tvDepartmentname = tvDepartmentname;
    this.tvName = tvName;
    this.tvRollno = tvRollno;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root rather than parent. A non-null parent
    // still lends its layout parameters.
    View root = inflater.inflate(R.layout.item_detectresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectresultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit, and id records which lookup
    // was running. If cvPerson and tvDepartmentname are found but tvName is missing, the break
    // leaves id at R.id.tvName and tvRollno is skipped.
    missingId: {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRollno;
      TextView tvRollno = ViewBindings.findChildViewById(rootView, id);
      if (tvRollno == null) {
        break missingId;
      }

      return new ItemDetectresultBinding((LinearLayoutCompat) rootView, cvPerson, tvDepartmentname,
          tvName, tvRollno);
    }
    // The message carries the resource name for that id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
