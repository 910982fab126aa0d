/*
 * Turns the dialognew layout, a LinearLayout with one LottieAnimationView named dice, into a typed
 * holder. Inflating and binding work as in the other dialog holders. The root type here is
 * android.widget.LinearLayout, not LinearLayoutCompat.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.bonrixfacerecognition.R;

public final class DialognewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView dice;

  private DialognewBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView dice) {
    this.rootView = rootView;
    this.dice = dice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialognewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialognewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialognew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialognewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dice;
      // This is the only lookup; if it returns null, id still equals R.id.dice and the error path
      // names that view.
      LottieAnimationView dice = ViewBindings.findChildViewById(rootView, id);
      if (dice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException.
      return new DialognewBinding((LinearLayout) rootView, dice);
    }
    // The numeric id is turned into its package:id/dice form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
