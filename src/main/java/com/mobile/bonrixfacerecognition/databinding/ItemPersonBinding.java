/*
 * Wraps the item_person layout in final, non-null fields: the LinearLayoutCompat root, the buttons
 * btnDelete and btnTraining, cvPerson, and the TextViews tvDepartmentname, tvName and tvRollno. A
 * caller gets an instance by inflating the layout through inflate, which delegates to bind, or by
 * calling bind on a tree that is already inflated. bind checks all six children before the private
 * constructor runs, so a partly bound instance cannot exist.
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

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnTraining;

  @NonNull
  public final MaterialCardView cvPerson;

  @NonNull
  public final TextView tvDepartmentname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRollno;

  private ItemPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnTraining,
      @NonNull MaterialCardView cvPerson, @NonNull TextView tvDepartmentname,
      @NonNull TextView tvName, @NonNull TextView tvRollno) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnTraining = btnTraining;
    this.cvPerson = cvPerson;
    this.tvDepartmentname = tvDepartmentname;
    this.tvName = tvName;
    this.tvRollno = tvRollno;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayoutCompat rather than View.
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the returned view is always the layout root
    // that bind must receive. If parent is given, it affects only the root's layout parameters
    // here.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and stop at the first null. If btnDelete and btnTraining exist
    // but cvPerson does not, id is R.id.cvPerson at the break and the three TextViews are not
    // searched.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnTraining;
      AppCompatButton btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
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

      return new ItemPersonBinding((LinearLayoutCompat) rootView, btnDelete, btnTraining, cvPerson,
          tvDepartmentname, tvName, tvRollno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
