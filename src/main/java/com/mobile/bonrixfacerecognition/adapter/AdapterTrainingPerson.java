/*
 * Lists the training pictures of a person and shows either image from the server in a dialog.
 * onBindViewHolder writes the file name, date and status. The two buttons build a URL with
 * fillPath from the matching RetrofitClient template and pass it to dialogShowImage.
 * dialogShowImage opens a dialog whose image Picasso loads from that URL. The dialog opened last
 * is kept in a field so that its Close button can dismiss it.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.databinding.ItemTrainingpersonBinding;
import com.mobile.bonrixfacerecognition.response.TrainingPersonResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of TrainingActivity: file name, date and status of each training picture, and buttons that
 * show the picture or its marked copy in a dialog.
 */
public class AdapterTrainingPerson extends RecyclerView.Adapter<AdapterTrainingPerson.ViewHolder> {

    private String TAG = "AdapterTrainingPerson";
    private Context context;
    private ArrayList<TrainingPersonResponse> list;
    /**
     * The dialog opened last by dialogShowImage; Close dismisses whatever this field holds.
     */
    AlertDialog image_d;

    public AdapterTrainingPerson(Context context, ArrayList<TrainingPersonResponse> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTrainingpersonBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrainingPersonResponse trainingPersonResponse = list.get(position);
        holder.binding.title.setText(trainingPersonResponse.getFileName());
        holder.binding.tvDate.setText(trainingPersonResponse.getCreatedAt());
        // The status id is turned into text with String.valueOf, so the row shows the number
        // itself, not a label.
        holder.binding.tvStatus.setText(String.valueOf(trainingPersonResponse.getStatusId()));
        holder.binding.btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture URL is built at click time from the bound item's ids.
                dialogShowImage(fillPath(RetrofitClient.training_person_image, trainingPersonResponse));
            }
        });
        holder.binding.btnMarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowImage(fillPath(RetrofitClient.training_person_markedimage, trainingPersonResponse));
            }
        });
    }

    /**
     * Replaces every occurrence of both placeholders in the template. Example: a template
     * x/<training_id>/y/<training_person_id> with trainingId 7 and trainingPersonId 42 becomes
     * x/7/y/42. A template without a placeholder is returned unchanged for it.
     */
    private String fillPath(String path, TrainingPersonResponse trainingPersonResponse) {
        return path.replace("<training_id>", String.valueOf(trainingPersonResponse.getTrainingId()))
                .replace("<training_person_id>", String.valueOf(trainingPersonResponse.getTrainingPersonId()));
    }

    /**
     * Shows the dialog before looking up its views. The inflated view is the dialog's content, so
     * the lookups find the close button and the image view inside it.
     */
    private void dialogShowImage(String path) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        // Inflated with a null parent because the dialog, not a view group, hosts the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
        materialAlertDialogBuilder.setView(view);
        image_d = materialAlertDialogBuilder.show();

        Button btnClose = view.findViewById(R.id.btnClose);
        ImageView ivZoomview = view.findViewById(R.id.ivZoomview);
        AppUtilsCommon.logE(TAG + "path    " + path);
        // Picasso loads asynchronously, so the dialog shows at once and the image appears when the
        // download finishes; a failed load leaves the view empty.
        Picasso.get().load(path).into(ivZoomview);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog stored in image_d at the time of the click.
                image_d.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTrainingpersonBinding binding;

        public ViewHolder(ItemTrainingpersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
