/*
 * Lets the user take several photos with the camera, shows them in a three-column grid, and
 * uploads them all in one multipart request for face detection. Each camera result is saved
 * through AppUtilsCommon.getImageUri and turned into a file path that is added to imagelist.
 * getList then rebuilds the grid and shows the upload button once the list has an entry. Tapping
 * upload sends every stored path as a "files" part, using the department endpoint when an "id"
 * extra was passed. A 200 reply is parsed into the matching response type and shown in a result
 * dialog whose close button also ends the activity.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterDetectAbsentResult;
import com.mobile.bonrixfacerecognition.adapter.AdapterDetectPresentResult;
import com.mobile.bonrixfacerecognition.adapter.AdapterPhoto;
import com.mobile.bonrixfacerecognition.databinding.ActivityUploadmultiplephotosBinding;
import com.mobile.bonrixfacerecognition.response.DetectionResponse;
import com.mobile.bonrixfacerecognition.response.DetectionWithDepartmentResponse;
import com.mobile.bonrixfacerecognition.response.ErrorResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.FileUtils;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadMultiplePhotosActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityUploadmultiplephotosBinding binding;
    private String TAG = "DepartmentActivity";
    private AdapterPhoto adapterPhoto;

    /**
     * Request code for the camera intent; onActivityResult accepts only results that carry this
     * code.
     */
    int pic_id = 101;
    private Button btnAdd;
    /**
     * Zero means no department was passed. Any other value selects both the department upload
     * endpoint and the DetectionWithDepartmentResponse parser in detectMultiplePhoto.
     */
    int department_id = 0;

    private Button btnCancel;
    private Dialog dialog;

    /**
     * shoeresult_d holds whichever result dialog is showing, so its close listener can dismiss it.
     */
    AlertDialog training_d, shoeresult_d, department_d;
    /**
     * File paths of the captured photos, in capture order; path i becomes multipart part i of the
     * upload.
     */
    private ArrayList<String> imagelist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadmultiplephotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }

    /**
     * Reads the department id from the launching intent, keeping 0 when the extra is absent or the
     * read throws.
     */
    private void initComponent() {
        try{
            department_id = getIntent().getIntExtra("id", 0);
        }catch (Exception e){

        }

        binding.toolbar.tvUsername.setText(getString(R.string.takepicture));
        binding.addFab.setOnClickListener(this);
        binding.uploadFab.setOnClickListener(this);
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack){
            finish();
        }
            if(v == binding.addFab){
                // Without an output URI, ACTION_IMAGE_CAPTURE returns only a thumbnail Bitmap in
                // the "data" extra, which onActivityResult reads.
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera_intent, pic_id);
            }
            if(v == binding.uploadFab){
                // The upload runs only when AppUtilsCommon.getInternetStatus returns true.
                if (AppUtilsCommon.getInternetStatus(this)){
                    detectMultiplePhoto();
                }
            }
        }


    public void detectMultiplePhoto() {
        // The progress dialog is kept in a field because both callbacks below must dismiss it.
        dialog = AppUtilsCommon.showDialogProgressBarNew(UploadMultiplePhotosActivity.this);
        RequestInterface req = RetrofitClient.getClient(this)
                .create(RequestInterface.class);
        // One part per stored path, all named "files" and each carrying its file name; three
        // captured photos give an array of three parts.
        MultipartBody.Part[] imgeparts = new MultipartBody.Part[imagelist.size()];

        Call<ResponseBody> call;

        for (int i = 0; i < imagelist.size(); i++) {
            File file1 = new File(imagelist.get(i));
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file1);
            imgeparts[i] = MultipartBody.Part.createFormData("files", file1.getName(), imageBody);
        }

        // This endpoint choice must match the parser chosen in onResponse; both are decided by the
        // same department_id test.
        if (department_id == 0){
            call = req.multipledetect(true, imgeparts);
        }else {
            call = req.multipledetectwithdepartment(department_id, true, imgeparts);
        }
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the dialogs can be touched directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    AppUtilsCommon.logE(TAG + "res   " + response.code());
                    // A 400 reply is parsed as ErrorResponse and its message is shown as a toast.
                    // Any parse failure or missing field is caught below and only logged, and
                    // other status codes only have their code logged.
                    if (response.code() == 400) {
                        String jsonst = response.errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(jsonst, ErrorResponse.class);
                        Toast.makeText(UploadMultiplePhotosActivity.this,errorResponse.getError().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    if (response.code() == 200) {
                        String jsonst = response.body().string();
                        AppUtilsCommon.logE(TAG + "res   " + jsonst);
                        // With department_id 0 the body is parsed as DetectionResponse; otherwise
                        // it is parsed as DetectionWithDepartmentResponse, whose payload also has
                        // department and absent data.
                        if (department_id == 0){
                            DetectionResponse detectionResponse = new Gson().fromJson(jsonst,
                                    DetectionResponse.class);
                            dialogShowResult(detectionResponse);
                        }else {
                            DetectionWithDepartmentResponse detectionResponse = new Gson().fromJson(jsonst,
                                    DetectionWithDepartmentResponse.class);
                            dialogShowResultWithDepartment(detectionResponse);
                        }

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

    /**
     * Builds the result dialog from dialog_showresult, fills in the present, recognized and
     * detected counts, and lists the present people. Because it cannot be cancelled, the close
     * icon is the way out.
     */
    private void dialogShowResult(DetectionResponse detectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        @SuppressLint("SetTextI18n") View view = getLayoutInflater().inflate(R.layout.dialog_showresult, null);
        materialAlertDialogBuilder.setView(view);
        materialAlertDialogBuilder.setCancelable(false);
        shoeresult_d = materialAlertDialogBuilder.show();
        // Stretches the shown dialog to the full screen width while its height wraps the content.
        shoeresult_d.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView tvPresent = view.findViewById(R.id.tvPresent);
        TextView tvRecognized = view.findViewById(R.id.tvRecognized);
        TextView tvDetected = view.findViewById(R.id.tvDetected);

        ImageView ivClose = view.findViewById(R.id.ivClose);

        RecyclerView rvPresnt = view.findViewById(R.id.rvPresnt);

        tvPresent.setText(detectionResponse.getPayload().getPresentPersonCount());
        tvRecognized.setText(detectionResponse.getPayload().getRecognizedFaceCount());
        tvDetected.setText(detectionResponse.getPayload().getDetectedFaceCount());

        AdapterDetectPresentResult adapterDetectResult = new AdapterDetectPresentResult(UploadMultiplePhotosActivity.this, detectionResponse.getPayload().getPresent());
        rvPresnt.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvPresnt.setAdapter(adapterDetectResult);

        // Closing the result also finishes the activity, so another batch needs the screen to be
        // opened again.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoeresult_d.dismiss();
                finish();
            }
        });

    }

    /**
     * Department variant of dialogShowResult: it adds the department total and absent counts, and
     * a second list of absent people under the present list.
     */
    private void dialogShowResultWithDepartment(DetectionWithDepartmentResponse detectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(UploadMultiplePhotosActivity.this);
        @SuppressLint("SetTextI18n") View view = getLayoutInflater().inflate(R.layout.dialog_showresult_department, null);
        materialAlertDialogBuilder.setView(view);
        materialAlertDialogBuilder.setCancelable(false);
        shoeresult_d = materialAlertDialogBuilder.show();
        shoeresult_d.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView tvTotal = view.findViewById(R.id.tvTotal);
        TextView tvPresent = view.findViewById(R.id.tvPresent);
        TextView tvAbsent = view.findViewById(R.id.tvAbsent);
        TextView tvRecognized = view.findViewById(R.id.tvRecognized);
        TextView tvDetected = view.findViewById(R.id.tvDetected);

        ImageView ivClose = view.findViewById(R.id.ivClose);

        RecyclerView rvPresnt = view.findViewById(R.id.rvPresnt);
        RecyclerView rvAbsent = view.findViewById(R.id.rvAbsent);

        tvTotal.setText(detectionResponse.getPayload().getPersonInDepartmentCount());
        tvPresent.setText(detectionResponse.getPayload().getPresentPersonCount());
        tvAbsent.setText(detectionResponse.getPayload().getAbsentPersonCount());
        tvRecognized.setText(detectionResponse.getPayload().getRecognizedFaceCount());
        tvDetected.setText(detectionResponse.getPayload().getDetectedFaceCount());

        AdapterDetectPresentResult adapterDetectResult = new AdapterDetectPresentResult(UploadMultiplePhotosActivity.this, detectionResponse.getPayload().getPresent());
        rvPresnt.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvPresnt.setAdapter(adapterDetectResult);

        AdapterDetectAbsentResult adapterDetectResultabsent = new AdapterDetectAbsentResult(UploadMultiplePhotosActivity.this, detectionResponse.getPayload().getAbsent());
        rvAbsent.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvAbsent.setAdapter(adapterDetectResultabsent);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoeresult_d.dismiss();
                finish();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns no data
        if (requestCode == pic_id && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // The thumbnail is written out through getImageUri, and FileUtils resolves that Uri to
            // a file path, because the upload builds its parts from files on disk.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            Uri tempUri = AppUtilsCommon.getImageUri(getApplicationContext(), photo);
            FileUtils fs = new FileUtils(UploadMultiplePhotosActivity.this);
            imagelist.add(fs.getPath(tempUri));
            // Refreshes the grid so the new photo appears and the upload button shows.
            getList();
        }
    }

    /**
     * Recreates the adapter and the three-column grid on every call instead of notifying the old
     * adapter. The upload button is shown only for a non-empty list; after the first capture the
     * size is 1, so it becomes visible.
     */
    private void getList() {
        if (imagelist.size() > 0) {
            binding.uploadFab.setVisibility(View.VISIBLE);
        } else {
            binding.uploadFab.setVisibility(View.GONE);
        }
        adapterPhoto = new AdapterPhoto(UploadMultiplePhotosActivity.this, imagelist);
        binding.rvDepartment.setLayoutManager(new GridLayoutManager(binding.rvDepartment.getContext(),3));
        binding.rvDepartment.setAdapter(adapterPhoto);
    }
}
