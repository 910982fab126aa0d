/*
 * Turns the result dialog layout into a typed holder: a close image, a RecyclerView list and three
 * text views for detected, recognized and present figures. inflate creates the view tree and hands
 * it to bind. bind looks up the five children one after another and builds the holder only when
 * all are found. getRoot returns the LinearLayoutCompat to use as the dialog content.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

public final class DialogShowresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivClose;

  /**
   * Only the reference is stored; no adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView rvPresnt;

  @NonNull
  public final TextView tvDetected;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvRecognized;

  private DialogShowresultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivClose, @NonNull RecyclerView rvPresnt,
      @NonNull TextView tvDetected, @NonNull TextView tvPresent, @NonNull TextView tvRecognized) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPresnt = rvPresnt;
    this.tvDetected = tvDetected;
    this.tvPresent = tvPresent;
    this.tvRecognized = tvRecognized;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the layout's own view; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_showresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowresultBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Order is ivClose, rvPresnt, tvDetected, tvPresent, tvRecognized. A break at the fourth
      // leaves id at R.id.tvPresent, and tvRecognized is never searched.
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPresnt;
      RecyclerView rvPresnt = ViewBindings.findChildViewById(rootView, id);
      if (rvPresnt == null) {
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

      // The cast needs the layout root to be a LinearLayoutCompat, otherwise ClassCastException.
      return new DialogShowresultBinding((LinearLayoutCompat) rootView, ivClose, rvPresnt,
          tvDetected, tvPresent, tvRecognized);
    }
    // Reached only after a break; getResourceName builds the readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
