/*
 * Shared superclass for the app's fragments; it adds no behaviour and only forwards
 * onActivityCreated to Fragment.
 */
package com.mobile.bonrixfacerecognition.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
