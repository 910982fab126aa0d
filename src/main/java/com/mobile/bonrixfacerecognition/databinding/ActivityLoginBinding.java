/*
 * Holds typed references to the login layout's button, the two input fields and the two text
 * links. inflate builds the layout without attaching, optionally adds it to the parent, and then
 * calls bind. bind finds the views by id in a fixed order. A view that is not found breaks the
 * labelled block and throws a NullPointerException naming its id, so a binding never holds a null
 * view.
 */
package com.mobile.bonrixfacerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.bonrixfacerecognition.R;

/**
 * Binding for R.layout.activity_login, used by the login, register and forgot-password screens; the
 * button and the two text views reach the screen's onclick(View) through android:onClick.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private so that every instance comes from bind with all five views present.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Form used when the caller sets the root as content itself: no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root, not the parent, which bind can
    // then search.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the missing view's id for the
    // message.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Both input fields must exist; a screen that reads only one of them still fails here if the
      // other is missing from the layout.
      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnLogin, etPassword,
          etUsername, tvCreateAccount, tvForgotPassword);
    }
    // Example: without tvForgotPassword, id stays R.id.tvForgotPassword and the message ends in
    // :id/tvForgotPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
