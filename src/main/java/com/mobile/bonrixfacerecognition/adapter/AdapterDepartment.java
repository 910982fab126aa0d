/*
 * Lists departments and lets each be deleted on the server. onBindViewHolder fills a row from the
 * PayloadItem at its position and wires its Delete button to deleteDepartment. deleteDepartment
 * shows a progress dialog and sends the delete call with the item's id. On a successful response
 * it takes the item out of the list and notifies the RecyclerView. The list is the caller's own
 * object, not a copy, so the screen that passed it sees the removals.
 */
package com.mobile.bonrixfacerecognition.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.databinding.ItemDepartmentBinding;
import com.mobile.bonrixfacerecognition.response.PayloadItem;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of DepartmentActivity: each department's name and a Delete button that removes it on the
 * server and, once the server accepts, from this list.
 */
public class AdapterDepartment extends RecyclerView.Adapter<AdapterDepartment.ViewHolder> {

    private String TAG = "AdapterDepartment";
    private Context context;
    private ArrayList<PayloadItem> list;
    /**
     * Holds the progress dialog of the latest delete call so that its callbacks can dismiss it.
     */
    private Dialog dialog;

    public AdapterDepartment(Context context, ArrayList<PayloadItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDepartmentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayloadItem payloadItem = list.get(position);
        holder.binding.tvDepartmentname.setText(payloadItem.getName());
        // The listener closes over the PayloadItem itself rather than the position, so the row
        // deletes the item it shows even after rows above it have gone.
        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the click does nothing here and no call is made.
                if (AppUtilsCommon.getInternetStatus(context)) {
                    deleteDepartment(payloadItem);
                }
            }
        });
    }

    /**
     * Asynchronous: enqueue returns at once, and on Android Retrofit delivers the callbacks later
     * on the main thread, where touching the list and the adapter is allowed.
     */
    public void deleteDepartment(PayloadItem payloadItem) {
        dialog = AppUtilsCommon.showDialogProgressBarNew(context);
        RequestInterface req = RetrofitClient.getClient(context).create(RequestInterface.class);
        Call<ResponseBody> call = req.deleteDepartment(payloadItem.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is closed on every response, successful or not; an error status
                // leaves the list as it is.
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                // Looked up again, since rows above may have left while the call ran.
                int index = list.indexOf(payloadItem);
                // Example: with [A, B, C], deleting B finds index 1, removes B and animates row 1
                // out, leaving [A, C]. An index of -1 means indexOf, going by PayloadItem.equals,
                // no longer finds the item, so nothing is removed.
                if (response.isSuccessful() && index != -1) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
            }

            // Network or conversion errors only log and close the dialog; the row stays.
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
        ItemDepartmentBinding binding;

        public ViewHolder(ItemDepartmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
