/*
 * Turns the no-internet dialog layout into a typed holder for its LinearLayoutCompat root and its
 * one close button. Both inflate overloads end in bind. bind looks the button up once, so callers
 * can use the field without searching the view tree again.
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

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnclose;

  private DialogNoInternetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnclose) {
    this.rootView = rootView;
    this.btnclose = btnclose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout params
    // and the returned view stays the layout's own root. Attaching happens in the check below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnclose;
      AppCompatButton btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogNoInternetBinding((LinearLayoutCompat) rootView, btnclose);
    }
    // This runs only when the lookup failed; getResourceName gives a readable package:id/btnclose
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
