package com.mobile.bonrixfacerecognition.activity.other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.bonrixfacerecognition.fragment.HomeFragment;

/**
 * Opened after login; its whole content is HomeFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }
}
