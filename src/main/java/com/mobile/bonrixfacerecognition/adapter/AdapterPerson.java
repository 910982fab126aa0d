/*
 * Lists persons, opens training for one and deletes one on the server. onBindViewHolder writes the
 * name, number and department, and wires two buttons. Training starts TrainingActivity with the
 * row's PayloadPersonResponse as an extra. Delete goes through deletePerson, which shows a
 * progress dialog, sends the delete call by id and, only on a successful response, removes the
 * person from the shared list and notifies the RecyclerView. The screen that passed the list sees
 * those removals, because the adapter keeps the caller's own list.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.TrainingActivity;
import com.mobile.bonrixfacerecognition.databinding.ItemPersonBinding;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of PersonActivity: name, number and department of each person, a Training button that opens
 * TrainingActivity for that person, and a Delete button that removes the person on the server and,
 * once the server accepts, from this list.
 */
public class AdapterPerson extends RecyclerView.Adapter<AdapterPerson.ViewHolder> {

    private String TAG = "AdapterPerson";
    private Context context;
    /**
     * Owned jointly with the screen that created the adapter; deletePerson removes entries from
     * it.
     */
    private ArrayList<PayloadPersonResponse> list;
    /**
     * Progress dialog of the latest delete call, dismissed by its callbacks.
     */
    private Dialog dialog;

    public AdapterPerson(Context context, ArrayList<PayloadPersonResponse> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPersonBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both listeners close over this object, not the position, so later removals above the row
        // do not change which person a button acts on.
        PayloadPersonResponse payloadPersonResponse = list.get(position);
        holder.binding.tvName.setText(payloadPersonResponse.getName());
        holder.binding.tvRollno.setText(payloadPersonResponse.getNo());
        holder.binding.tvDepartmentname.setText(payloadPersonResponse.getDepartmentName());
        holder.binding.btnTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PayloadPersonResponse must be Serializable or Parcelable for this putExtra, and
                // TrainingActivity has to read it under the key "PayloadPersonResponse".
                context.startActivity(new Intent(context, TrainingActivity.class).putExtra("PayloadPersonResponse", payloadPersonResponse));
            }
        });
        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the click is ignored here and no request is sent.
                if (AppUtilsCommon.getInternetStatus(context)) {
                    deletePerson(payloadPersonResponse);
                }
            }
        });
    }

    /**
     * enqueue returns at once; Retrofit calls back on the Android main thread, where the list and
     * the adapter may be changed.
     */
    public void deletePerson(PayloadPersonResponse payloadPersonResponse) {
        dialog = AppUtilsCommon.showDialogProgressBarNew(context);
        RequestInterface req = RetrofitClient.getClient(context).create(RequestInterface.class);
        Call<ResponseBody> call = req.deletePerson(payloadPersonResponse.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Closed first, on every response, so an error status still ends the spinner while
                // leaving the row in place.
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                // Looked up again, since rows above may have left while the call ran.
                int index = list.indexOf(payloadPersonResponse);
                // Example: with [P, Q, R], deleting R finds index 2, removes it and animates row 2
                // out. If indexOf, going by equals, returns -1, the person is already gone and
                // nothing changes.
                if (response.isSuccessful() && index != -1) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
            }

            // Failures without a response, such as no network, only log and close the dialog.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtilsCommon.logE(TAG + "t   " + t);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPersonBinding binding;

        public ViewHolder(ItemPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
