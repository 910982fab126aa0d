/*
 * Shows the home screen and turns taps on its four cards into navigation. onCreateView inflates
 * the binding, and initComponent registers this fragment as the click listener of each card.
 * onClick then matches the tapped view and starts the activity that belongs to it.
 */
package com.mobile.bonrixfacerecognition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bonrixfacerecognition.activity.detection.DepartmentActivity;
import com.mobile.bonrixfacerecognition.activity.detection.DetectionListActivity;
import com.mobile.bonrixfacerecognition.activity.detection.PersonActivity;
import com.mobile.bonrixfacerecognition.activity.detection.TakePictureActivity;
import com.mobile.bonrixfacerecognition.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private String TAG = "HomeFragment";
    private ImageView profile_image;

    private FragmentHomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root gets no layout params from it; the fragment
        // framework adds the returned view to the container itself.
        binding = FragmentHomeBinding.inflate(inflater);
        // Must run after the binding is assigned, because it reads the card views from it.
        initComponent();
        return binding.getRoot();
    }

    private void initComponent() {
        binding.cvDepartment.setOnClickListener(this);
        binding.cvPerson.setOnClickListener(this);
        binding.cvDetection.setOnClickListener(this);
        binding.cvTakepicture.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference against the bound cards, so only clicks from the
        // listeners set in initComponent match. Each match starts a new activity, using the host
        // activity as context.
        if (v == binding.cvDepartment) {
            startActivity(new Intent(getActivity(), DepartmentActivity.class));
        }
        if (v == binding.cvPerson) {
            startActivity(new Intent(getActivity(), PersonActivity.class));
        }
        if (v == binding.cvDetection) {
            startActivity(new Intent(getActivity(), DetectionListActivity.class));
        }
        if (v == binding.cvTakepicture) {
            startActivity(new Intent(getActivity(), TakePictureActivity.class));
        }
    }
}
