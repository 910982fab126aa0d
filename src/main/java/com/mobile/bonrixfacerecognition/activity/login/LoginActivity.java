/*
 * Signs the user in. onclick validates the fields and checks connectivity, then login sends the
 * username and password through Retrofit. A reply carrying a non-empty access token stores a login
 * flag and the token in PrefManager and replaces this screen with MainActivity. The other links
 * open the registration and forgot-password screens. Network failures, unparseable replies and
 * replies with an empty token leave the user on this screen once the progress dialog is dismissed.
 */
package com.mobile.bonrixfacerecognition.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.mobile.bonrixfacerecognition.activity.other.MainActivity;
import com.mobile.bonrixfacerecognition.databinding.ActivityLoginBinding;
import com.mobile.bonrixfacerecognition.prefrence.PrefManager;
import com.mobile.bonrixfacerecognition.response.LoginResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    private String TAG = "LoginActivity";
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    public void onclick(View v) {
        // Validation runs before the connectivity check, so field errors still appear when
        // offline, and login starts only when both pass.
        if (v == binding.btnLogin) {
            if (isValidation()) {
                if (AppUtilsCommon.getInternetStatus(this)) {
                    login();
                }
            }
        }
        if (v == binding.tvCreateAccount) {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }if (v == binding.tvForgotPassword) {
            startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
        }
    }

    public void login() {
        // The progress dialog is kept in a field so that either callback can dismiss it.
        dialog = AppUtilsCommon.showDialogProgressBarNew(this);
        RequestInterface req = RetrofitClient.getClient(this)
                .create(RequestInterface.class);

        Call<ResponseBody> call = req.login(binding.etUsername.getText().toString(), binding.etPassword.getText().toString());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    // For non-2xx replies body() is null, so this throws and the catch below only
                    // logs it; rejected credentials give no message on screen.
                    String jsonst = response.body().string();
                    LoginResponse loginResponse = new Gson().fromJson(jsonst, LoginResponse.class);
                    // A missing payload or token throws and is caught, while an empty token is
                    // skipped; either way the user stays on this screen.
                    if (!TextUtils.isEmpty(loginResponse.getPayload().getAccessToken())) {
                        PrefManager.saveBoolPref(LoginActivity.this, PrefManager.PREF_LOGIN, true);
                        PrefManager.savePref(LoginActivity.this, PrefManager.PREF_ACCESS_TOKEN, loginResponse.getPayload().getAccessToken());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack, so pressing back
                        // in MainActivity does not return here.
                        finish();
                    }
                } catch (Exception e) {
                    AppUtilsCommon.logE(TAG + "Exception   " + e);
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the error is only logged and the progress dialog closed, so
                // the user can tap login again.
                AppUtilsCommon.logE(TAG + "t   " + t);
                dialog.dismiss();
            }
        });
    }

    /**
     * Stops at the first empty field, username first, setting an error on that field and returning
     * false.
     */
    private boolean isValidation() {
        if (TextUtils.isEmpty(binding.etUsername.getText())) {
            binding.etUsername.setError("Enter username");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText())) {
            binding.etPassword.setError("Enter password");
            return false;
        }
        return true;
    }
}
