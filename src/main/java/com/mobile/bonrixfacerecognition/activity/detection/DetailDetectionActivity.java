/*
 * Shows one detection record fetched by its id, with buttons that open its plain and marked
 * images. initComponent reads a DetectionListResponse from the intent, sets the title and, when
 * online, calls getDetailDetection. That call requests the record by the passed item's id, parses
 * the whole reply with Gson into a DetailDetectionResponse and hands it to updateView. updateView
 * fills the department name and the two counts and wires two buttons, each opening a dialog that
 * loads an image through Picasso from a URL template with the payload id substituted. The intent
 * extra must be read before the request is built, because its id is taken when the call is
 * created.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.databinding.ActivityDetaildetectionBinding;
import com.mobile.bonrixfacerecognition.response.DetailDetectionResponse;
import com.mobile.bonrixfacerecognition.response.DetectionListResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailDetectionActivity extends AppCompatActivity {
    ActivityDetaildetectionBinding binding;

    private String TAG = "TrainingActivity";
    private Dialog dialog;

    /**
     * Holds whichever image dialog was opened last; each dialog's Close button dismisses it
     * through this field.
     */
    AlertDialog image_d;

    DetectionListResponse detectionListResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetaildetectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }


    private void initComponent() {

        // Callers must pass a DetectionListResponse under this key; getDetailDetection reads its
        // id. A missing or wrong-type extra is swallowed here and leaves the field null.
        try {
            detectionListResponse = (DetectionListResponse) getIntent().getSerializableExtra("DetectionListResponse");
        } catch (Exception e) {

        }

        binding.toolbar.tvUsername.setText(getString(R.string.detecation));

        // The record is requested only if the network check passes; otherwise the text views keep
        // their layout defaults.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getDetailDetection();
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

    /**
     * Requires detectionListResponse to be set from the intent; its id picks the record the server
     * returns.
     */
    public void getDetailDetection() {

        dialog = AppUtilsCommon.showDialogProgressBarNew(DetailDetectionActivity.this);
        RequestInterface req = RetrofitClient.getClient(DetailDetectionActivity.this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getDetectionWithId(detectionListResponse.getId());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before parsing, so the progress dialog closes even when parsing fails
                // below.
                dialog.dismiss();

                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // For a non-2xx status body() is null; the exception is caught below and
                    // updateView never runs, leaving the screen unfilled.
                    String jsonst = response.body().string();
                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);

                    // Gson maps the whole top-level object; the shown values come from its nested
                    // payload.
                    DetailDetectionResponse detailDetectionResponse = new Gson().fromJson(jsonst, DetailDetectionResponse.class);

                    updateView(detailDetectionResponse);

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

    private void updateView(DetailDetectionResponse detailDetectionResponse) {

        binding.tvDepartmentname.setText(detailDetectionResponse.getPayload().getDepartmentName());

        binding.tvDetectedperson.setText(detailDetectionResponse.getPayload().getDetectedPersonCount());

        binding.tvDetectface.setText(detailDetectionResponse.getPayload().getDetectedFaceCount());

        // Listeners are set only after a reply arrives, so the image buttons do nothing before
        // that; each captures this response so both dialogs use the same payload id.
        binding.btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowImage(detailDetectionResponse);
            }
        });

        binding.btnMarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowMarkedImage(detailDetectionResponse);
            }
        });


    }

    private void dialogShowImage(DetailDetectionResponse detailDetectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(DetailDetectionActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image, null);
        materialAlertDialogBuilder.setView(view);

        image_d = materialAlertDialogBuilder.show();

        Button btnClose = view.findViewById(R.id.btnClose);
        ImageView ivZoomview = view.findViewById(R.id.ivZoomview);
        // The URL template holds an "<id>" placeholder replaced with the payload id. Example: id 42
        // gives the template with "<id>" swapped for "42".
        String path = RetrofitClient.detail_detection_image.replace("<id>", String.valueOf(detailDetectionResponse.getPayload().getId()));
        AppUtilsCommon.logE("TAGpath    " + path);
        // Picasso loads in the background and fills the ImageView when the download finishes, so
        // the dialog may show empty at first.
        Picasso.get().load(path).into(ivZoomview);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_d.dismiss();
            }
        });
    }

    /**
     * Works like dialogShowImage but fills the "<id>" placeholder of the marked-image template;
     * both share the same dialog layout and the image_d field.
     */
    private void dialogShowMarkedImage(DetailDetectionResponse detailDetectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(DetailDetectionActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image, null);
        materialAlertDialogBuilder.setView(view);

        image_d = materialAlertDialogBuilder.show();

        Button btnClose = view.findViewById(R.id.btnClose);
        ImageView ivZoomview = view.findViewById(R.id.ivZoomview);
        Picasso.get().load(RetrofitClient.detail_detection_markedimage.replace("<id>", String.valueOf(detailDetectionResponse.getPayload().getId()))).into(ivZoomview);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_d.dismiss();
            }
        });
    }
}
