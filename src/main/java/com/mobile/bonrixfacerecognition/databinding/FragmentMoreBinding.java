/*
 * Turns the fragment_more layout into a typed holder: a LinearLayout root with a FrameLayout, a
 * profile image and a logout row. The three-argument inflate takes the parent for layout params
 * and attaches only when asked. bind resolves frame, profile image and logout row in that order,
 * then builds the holder.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.bonrixfacerecognition.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final RelativeLayout rltvLogout;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView profileImage, @NonNull RelativeLayout rltvLogout) {
    this.rootView = rootView;
    this.frame = frame;
    this.profileImage = profileImage;
    this.rltvLogout = rltvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout's own view; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The field is named profileImage but the lookup uses the underscored id profile_image;
      // rltvLogout works the same way with rltv_logout. Renaming a layout id changes both the id
      // and the field.
      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rltv_logout;
      RelativeLayout rltvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rltvLogout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentMoreBinding((LinearLayout) rootView, frame, profileImage, rltvLogout);
    }
    // Only a break reaches here; getResourceName gives the readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
