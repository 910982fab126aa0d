/*
 * Binds PresentItem entries to item_detectresult rows by position, writing the name, number and
 * department name into the same three text views the absent list uses. The list reference is
 * shared with the caller, so any change to it must be followed by a notify call before the rows
 * match.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.databinding.ItemDetectresultBinding;
import com.mobile.bonrixfacerecognition.response.PresentItem;

import java.util.ArrayList;

/**
 * The present list of a detection result: name, number and department of each recognised person.
 */
public class AdapterDetectPresentResult extends RecyclerView.Adapter<AdapterDetectPresentResult.ViewHolder> {

    private Context context;
    private ArrayList<PresentItem> list;

    public AdapterDetectPresentResult(Context context, ArrayList<PresentItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is created unattached; the RecyclerView adds it to the parent when laying
        // out.
        return new ViewHolder(ItemDetectresultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is rewritten on each bind, since a recycled holder still shows the texts of
        // its previous item.
        PresentItem presentItem = list.get(position);
        holder.binding.tvName.setText(presentItem.getName());
        holder.binding.tvRollno.setText(presentItem.getNo());
        holder.binding.tvDepartmentname.setText(presentItem.getDepartmentName());
    }

    @Override
    public int getItemCount() {
        // Drives how many times onBindViewHolder is called; zero entries give an empty list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDetectresultBinding binding;

        public ViewHolder(ItemDetectresultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
