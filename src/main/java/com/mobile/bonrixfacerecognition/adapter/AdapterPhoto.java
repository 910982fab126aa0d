/*
 * Shows the image at each file path in a grid and lets the user remove paths. onBindViewHolder
 * decodes the file into the row's image view and wires the delete mark. The delete mark removes
 * the path at the holder's current position and notifies the RecyclerView. Since the list object
 * is the caller's, a removal here also drops that path from what the screen uploads.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.databinding.ItemPhotoBinding;

import java.util.ArrayList;

/**
 * The grid of UploadMultiplePhotosActivity: the picture at each path, with a delete mark that
 * takes the path out of the list, which is the same list that the screen uploads.
 */
public class AdapterPhoto extends RecyclerView.Adapter<AdapterPhoto.ViewHolder> {

    private Context context;
    private ArrayList<String> list;

    public AdapterPhoto(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // decodeFile returns null when the file cannot be decoded, which leaves the image view
        // empty rather than failing.
        holder.binding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(list.get(position)));
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time. Example: with [a, b, c],
                // deleting a moves b's holder to position 0, so a later tap on b removes index 0.
                int index = holder.getAdapterPosition();
                // NO_POSITION comes back while the holder is being removed or is not laid out yet,
                // for example on a second tap during the removal animation; such taps are ignored.
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects removals at once, since the same list is both shown and changed.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPhotoBinding binding;

        public ViewHolder(ItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
