/*
 * Turns the take-picture dialog layout, a LinearLayoutCompat with one button for a single photo
 * and one for multiple photos, into a typed holder. The inflate overloads end in bind, which
 * checks btnMultiplephoto before btnSinglephoto and builds the holder only if both exist.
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

public final class DialogTakepictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMultiplephoto;

  @NonNull
  public final AppCompatButton btnSinglephoto;

  private DialogTakepictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMultiplephoto, @NonNull AppCompatButton btnSinglephoto) {
    this.rootView = rootView;
    this.btnMultiplephoto = btnMultiplephoto;
    this.btnSinglephoto = btnSinglephoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakepictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakepictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done separately and fails if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.dialog_takepicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakepictureBinding bind(@NonNull View rootView) {
    // id records the current lookup; if btnMultiplephoto is missing, btnSinglephoto is never
    // searched and only the first is reported.
    int id;
    missingId: {
      id = R.id.btnMultiplephoto;
      AppCompatButton btnMultiplephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiplephoto == null) {
        break missingId;
      }

      id = R.id.btnSinglephoto;
      AppCompatButton btnSinglephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSinglephoto == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException.
      return new DialogTakepictureBinding((LinearLayoutCompat) rootView, btnMultiplephoto,
          btnSinglephoto);
    }
    // The numeric id is turned into its resource name so the exception says which button the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
