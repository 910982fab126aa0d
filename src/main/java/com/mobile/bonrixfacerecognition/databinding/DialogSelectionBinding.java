/*
 * Turns the selection dialog layout, a LinearLayoutCompat with camera, gallery and cancel buttons,
 * into a typed holder. The inflate overloads build the view tree and pass it to bind. bind finds
 * all three buttons before the constructor runs, so a built instance never has a missing field.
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

import com.mobile.bonrixfacerecognition.R;

public final class DialogSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnGallery;

  private DialogSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach step below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through the return; any break skips it and falls through to the
    // exception below.
    missingId: {
      id = R.id.btnCamera;
      // Lookups run in a fixed order: camera, cancel, gallery. If camera and cancel are found but
      // gallery is not, id still equals R.id.btnGallery and only that name is reported.
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new DialogSelectionBinding((LinearLayoutCompat) rootView, btnCamera, btnCancel,
          btnGallery);
    }
    // The numeric id is turned into its package:id/name form so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
