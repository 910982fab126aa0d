/*
 * Shows the login layout full screen with no title bar, and checks on each button tap that the
 * username and password fields are not empty.
 */
package com.mobile.bonrixfacerecognition.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.bonrixfacerecognition.databinding.ActivityLoginBinding;

public class ForgotPasswordActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    private String TAG = "LoginActivity";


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
        if (v == binding.btnLogin){
            isValidation();
        }
    }

    /**
     * Username is checked first, and only the first empty field gets an error and a false result,
     * so a tap with both fields empty marks only the username.
     */
    private boolean isValidation() {
        if (TextUtils.isEmpty(binding.etUsername.getText())){
            binding.etUsername.setError("Enter username");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText())){
            binding.etPassword.setError("Enter password");
            return false;
        }
        return true;
    }
}
