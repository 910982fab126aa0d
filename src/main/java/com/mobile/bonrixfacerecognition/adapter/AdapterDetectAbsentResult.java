/*
 * Binds AbsentItem entries to rows of the item_detectresult layout, one row per list position,
 * showing the name, number and department name. The adapter keeps the caller's list, not a copy.
 * After changing that list the caller has to call a notify method for the rows to follow.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.databinding.ItemDetectresultBinding;
import com.mobile.bonrixfacerecognition.response.AbsentItem;

import java.util.ArrayList;

/**
 * The absent list of a department's detection result: name, number and department of each
 * person of the department that was not recognised.
 */
public class AdapterDetectAbsentResult extends RecyclerView.Adapter<AdapterDetectAbsentResult.ViewHolder> {

    private Context context;
    private ArrayList<AbsentItem> list;

    public AdapterDetectAbsentResult(Context context, ArrayList<AbsentItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches rows itself; the parent is
        // still passed so the row gets its layout parameters from it.
        return new ViewHolder(ItemDetectresultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so all three text views are set on every bind to clear the texts of
        // the earlier item.
        AbsentItem absentItem = list.get(position);
        holder.binding.tvName.setText(absentItem.getName());
        holder.binding.tvRollno.setText(absentItem.getNo());
        holder.binding.tvDepartmentname.setText(absentItem.getDepartmentName());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows.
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
