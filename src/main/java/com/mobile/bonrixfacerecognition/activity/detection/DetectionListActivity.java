/*
 * Fetches all detection records and lists them in a RecyclerView. initComponent sets the toolbar
 * title and, when the network check passes, calls getDetectionList. That method reads the reply's
 * "payload" array, maps it with Gson to DetectionListResponse objects and installs a new
 * AdapterDetection on rvDepartment. The single dialog field holds the progress indicator shown
 * while the request is in flight.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterDetection;
import com.mobile.bonrixfacerecognition.databinding.ActivityDetectionlistBinding;
import com.mobile.bonrixfacerecognition.response.DetectionListResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetectionListActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDetectionlistBinding binding;
    private AdapterDetection adapterDetection;


    private Button btnCancel, btnAdd;

    private EditText etDepartment;

    private String TAG = "DepartmentActivity";
    AlertDialog department_d;
    private Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetectionlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }


    private void initComponent() {

        binding.toolbar.tvUsername.setText(getString(R.string.detecation));


        // Without a connection no request is sent and the list stays empty.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getDetectionList();
        }

    }


    /**
     * Finishes the activity when the passed view is the toolbar back icon and ignores any other
     * view.
     */
    public void onclick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
    }


    public void getDetectionList() {

        // Shown before the call is queued; both callbacks dismiss it.
        dialog = AppUtilsCommon.showDialogProgressBarNew(DetectionListActivity.this);
        RequestInterface req = RetrofitClient.getClient(DetectionListActivity.this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getDetection();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();

                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // Only a success body is read; for a non-2xx status body() is null, the
                    // exception is caught below and no list is shown.
                    String jsonst = response.body().string();
                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);

                    JSONObject jsonObject = new JSONObject(jsonst);
                    // The reply must be an object whose "payload" is an array; any other shape
                    // throws and is only logged.
                    JSONArray jsonArray = jsonObject.getJSONArray("payload");

                    // The TypeToken keeps the element type at runtime so Gson builds
                    // DetectionListResponse objects rather than generic maps.
                    Type collectionType = new TypeToken<ArrayList<DetectionListResponse>>() {
                    }.getType();

                    ArrayList<DetectionListResponse> yourList = new Gson().fromJson(jsonArray.toString(), collectionType);

                    // An empty payload leaves the RecyclerView without an adapter, so nothing is
                    // listed.
                    if (yourList.size() > 0) {

                        adapterDetection = new AdapterDetection(DetectionListActivity.this, yourList);
                        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(binding.rvDepartment.getContext()));
                        binding.rvDepartment.setAdapter(adapterDetection);
                    }

                } catch (Exception e) {
                    AppUtilsCommon.logE(TAG + "Exception   " + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                AppUtilsCommon.logE(TAG + "t   " + t);
                dialog.dismiss();
            }
        });

    }

}
