/*
 * Shows past detections as rows and opens a detail screen for one. onBindViewHolder writes the
 * department name, the creation time and the person and face counts from the DetectionListResponse
 * at that position. The More button starts DetailDetectionActivity with that whole object as an
 * extra, so the detail screen gets the row's data rather than a position. The adapter keeps the
 * caller's list without copying it.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.DetailDetectionActivity;
import com.mobile.bonrixfacerecognition.databinding.ItemDetectionBinding;
import com.mobile.bonrixfacerecognition.response.DetectionListResponse;

import java.util.ArrayList;

/**
 * Rows of DetectionListActivity: department, date and counts of each past detection, and a More
 * button that opens its detail screen.
 */
public class AdapterDetection extends RecyclerView.Adapter<AdapterDetection.ViewHolder> {

    private Context context;
    private ArrayList<DetectionListResponse> list;

    public AdapterDetection(Context context, ArrayList<DetectionListResponse> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDetectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetectionListResponse detectionListResponse = list.get(position);
        holder.binding.tvDepartmentname.setText(detectionListResponse.getDepartmentName());
        // createdAt is shown exactly as the response holds it, with no date formatting here.
        holder.binding.tvDate.setText(detectionListResponse.getCreatedAt());
        // The counts are ints: shown as text, not taken as resource ids.
        holder.binding.tvPersoncount.setText(String.valueOf(detectionListResponse.getDetectedPersonCount()));
        holder.binding.tvFacecount.setText(String.valueOf(detectionListResponse.getDetectedFaceCount()));
        // Captures the bound object, so a recycled holder opens the detail of whatever item it was
        // last bound to.
        holder.binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the object in an Intent needs DetectionListResponse to be Serializable
                // or Parcelable. The reader must use the same key, "DetectionListResponse". No
                // new-task flag is set, so the context is expected to be an Activity.
                context.startActivity(new Intent(context, DetailDetectionActivity.class).putExtra("DetectionListResponse", detectionListResponse));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so rows appear only after the caller fills it
        // and notifies.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDetectionBinding binding;

        public ViewHolder(ItemDetectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
