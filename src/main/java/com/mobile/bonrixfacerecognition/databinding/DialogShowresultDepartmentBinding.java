/*
 * Turns the department result dialog layout into a typed holder. Compared with the plain result
 * holder, it adds a card, a second RecyclerView for absent entries and text views for absent and
 * total counts. inflate builds the tree and bind resolves all nine children in a fixed order. bind
 * stops at the first missing one, so the constructor runs only when every view was found.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

public final class DialogShowresultDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvPerson1;

  @NonNull
  public final ShapeableImageView ivClose;

  /**
   * rvAbsent and rvPresnt are two separate lists; this class sets no adapter on either, it only
   * holds the references.
   */
  @NonNull
  public final RecyclerView rvAbsent;

  @NonNull
  public final RecyclerView rvPresnt;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvDetected;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvRecognized;

  @NonNull
  public final TextView tvTotal;

  private DialogShowresultDepartmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvPerson1, @NonNull ShapeableImageView ivClose,
      @NonNull RecyclerView rvAbsent, @NonNull RecyclerView rvPresnt, @NonNull TextView tvAbsent,
      @NonNull TextView tvDetected, @NonNull TextView tvPresent, @NonNull TextView tvRecognized,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cvPerson1 = cvPerson1;
    this.ivClose = ivClose;
    this.rvAbsent = rvAbsent;
    this.rvPresnt = rvPresnt;
    this.tvAbsent = tvAbsent;
    this.tvDetected = tvDetected;
    this.tvPresent = tvPresent;
    this.tvRecognized = tvRecognized;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowresultDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowresultDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout's own view; the attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_showresult_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowresultDepartmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id whose search returned
    // null.
    int id;
    missingId: {
      id = R.id.cvPerson1;
      // Nine lookups run in field order. If only tvTotal is absent, the first eight succeed, id
      // ends as R.id.tvTotal and the message names that view.
      MaterialCardView cvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAbsent;
      RecyclerView rvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (rvAbsent == null) {
        break missingId;
      }

      id = R.id.rvPresnt;
      RecyclerView rvPresnt = ViewBindings.findChildViewById(rootView, id);
      if (rvPresnt == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvDetected;
      TextView tvDetected = ViewBindings.findChildViewById(rootView, id);
      if (tvDetected == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvRecognized;
      TextView tvRecognized = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognized == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown instead of the holder.
      return new DialogShowresultDepartmentBinding((LinearLayoutCompat) rootView, cvPerson1,
          ivClose, rvAbsent, rvPresnt, tvAbsent, tvDetected, tvPresent, tvRecognized, tvTotal);
    }
    // Only a break reaches this point; the resource name turns the numeric id into a readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
