/*
 * Lets the user pick a department from a server-supplied list, then either capture one photo with
 * the camera app or open a separate multi-photo screen, and uploads the single photo for face
 * detection. On creation, when online, getDepartment fills yourList with a leading any-department
 * entry followed by the server's payload items and binds it to the spinner. Pressing take-picture
 * copies the spinner choice into uploadmode and department_id before dialogTakePicture offers
 * single or multiple capture. A single capture returns through onActivityResult, which saves and
 * shows the image and calls detectSinglePhoto. uploadmode then picks the endpoint, the response
 * type and the result dialog, so it must be set before the camera result arrives.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterDepartments;
import com.mobile.bonrixfacerecognition.adapter.AdapterDetectAbsentResult;
import com.mobile.bonrixfacerecognition.adapter.AdapterDetectPresentResult;
import com.mobile.bonrixfacerecognition.databinding.ActivityTakepictureBinding;
import com.mobile.bonrixfacerecognition.response.DetectionResponse;
import com.mobile.bonrixfacerecognition.response.DetectionWithDepartmentResponse;
import com.mobile.bonrixfacerecognition.response.ErrorResponse;
import com.mobile.bonrixfacerecognition.response.PayloadItem;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.Constant;
import com.mobile.bonrixfacerecognition.utils.FileUtils;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the back icon and the take-picture button; the dialog buttons
 * use their own anonymous listeners.
 */
public class TakePictureActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityTakepictureBinding binding;
    private String TAG = "TakePictureActivity  ";
    /**
     * Progress dialog shared by both network calls; each call replaces it, and its callbacks
     * dismiss whichever dialog is current.
     */
    private Dialog dialog;
    /**
     * Backs the department spinner, so a spinner position is also an index here; index 0 is the
     * synthetic any-department entry with id 0.
     */
    ArrayList<PayloadItem> yourList = new ArrayList<>();
    private Button btnSinglephoto, btnMultiplephoto;
    AlertDialog takepicture_d;
    AlertDialog shoeresult_d;
    /**
     * Request code for the camera intent; onActivityResult acts only on results carrying this
     * code.
     */
    private int pic_id = 101;
    /**
     * Holds either Constant.ANY_DEPARTMENT or an empty string. It starts empty, so if onClick's
     * lookup throws before setting it, the department endpoint is used with department_id still 0.
     */
    private String uploadmode = "";
    private int department_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakepictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }

    private void initComponent() {
        binding.toolbar.tvUsername.setText(getString(R.string.takepicture));

        binding.btnTakePicture.setOnClickListener(this);
        binding.toolbar.ivBack.setOnClickListener(this);

        // Without a connection no fetch happens, yourList stays empty, and the spinner lookup in
        // onClick throws and is caught.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getDepartment();
        }
    }

    /**
     * Fetches the department list asynchronously. The synthetic entry is added first, then the
     * payload array is parsed with Gson, and the adapter is set only if all parsing succeeds.
     */
    public void getDepartment() {
        dialog = AppUtilsCommon.showDialogProgressBarNew(this);
        RequestInterface req = RetrofitClient.getClient(this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getDepartment();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    // Added before the body is read, so the any-department entry is always at
                    // index 0 and is present even when parsing fails.
                    PayloadItem payloadItem = new PayloadItem();
                    payloadItem.setId(0);
                    payloadItem.setName(Constant.ANY_DEPARTMENT);
                    yourList.add(payloadItem);

                    // A ResponseBody can be read only once, so the string is kept and parsed from
                    // here.
                    String jsonst = response.body().string();

                    AppUtilsCommon.logE(TAG + "yourList   " + yourList.size());
                    JSONObject mainJsonObject = new JSONObject(jsonst);
                    // Expects a top-level "payload" array; if the key is missing a JSONException
                    // is thrown and handled by the catch below.
                    JSONArray jsonArray = mainJsonObject.getJSONArray("payload");
                    // The TypeToken keeps the generic ArrayList<PayloadItem> type that erasure
                    // would otherwise lose, so Gson builds PayloadItem objects.
                    Type collectionType = new TypeToken<ArrayList<PayloadItem>>() {
                    }.getType();
                    yourList.addAll(new Gson().fromJson(jsonArray.toString(), collectionType));

                    if (yourList.size() > 0) {
                        AdapterDepartments stadapter = new AdapterDepartments(
                                TakePictureActivity.this, R.layout.spinner,
                                yourList);
                        binding.spinnerDepartment.setAdapter(stadapter);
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
     * Shows a chooser with two buttons. Each button dismisses the chooser before starting its
     * action, so the dialog does not stay behind the next screen.
     */
    private void dialogTakePicture() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_takepicture, null);
        materialAlertDialogBuilder.setView(view);
        takepicture_d = materialAlertDialogBuilder.show();

        btnSinglephoto = view.findViewById(R.id.btnSinglephoto);
        btnMultiplephoto = view.findViewById(R.id.btnMultiplephoto);

        btnSinglephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takepicture_d.dismiss();
                // Create intent to open camera app
                Intent camera_intent
                        = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Start intent
                startActivityForResult(camera_intent, pic_id);
            }
        });

        btnMultiplephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takepicture_d.dismiss();
                // Only department_id is passed on, under the "id" extra; uploadmode itself is not
                // sent to the multi-photo screen.
                startActivity(new Intent(TakePictureActivity.this, UploadMultiplePhotosActivity.class).putExtra("id", department_id));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. If the capture returns null data or
        // extras, the dereference throws and the empty catch ends the handling.
        if (requestCode == pic_id) {
            try {
                // With no output URI given, ACTION_IMAGE_CAPTURE returns a small Bitmap under the
                // "data" extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // The bitmap is turned into a Uri and then into a file path through FileUtils,
                // because detectSinglePhoto uploads a File and not a Bitmap.
                Uri tempUri = AppUtilsCommon.getImageUri(getApplicationContext(), photo);
                FileUtils fs = new FileUtils(this);
                // The preview is decoded from the same path that is uploaded next, so the image on
                // screen matches what is sent.
                binding.ivDemo.setImageBitmap(BitmapFactory.decodeFile(fs.getPath(tempUri)));
                detectSinglePhoto(fs.getPath(tempUri));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Wraps the file as a multipart part named "files" and picks the endpoint from uploadmode. The
     * response is then handled by HTTP status code: 400 shows an error, and 200 opens a result
     * dialog.
     */
    public void detectSinglePhoto(String path) {
        AppUtilsCommon.logE(TAG + "path   " + path);
        dialog = AppUtilsCommon.showDialogProgressBarNew(this);
        RequestInterface req = RetrofitClient.getClient(this).create(RequestInterface.class);
        Call<ResponseBody> call;

        File file = new File(path);


        AppUtilsCommon.logE(TAG + "path name  " + file.getName());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("files", file.getName(), requestFile);

        // The comparison ignores case; any other mode, including the empty default, uses the
        // department endpoint with the current department_id.
        if (uploadmode.equalsIgnoreCase(Constant.ANY_DEPARTMENT)) {
            call = req.singledetect(true, body);
        } else {
            call = req.singledetectwithdepartment(department_id, true, body);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    AppUtilsCommon.logE(TAG + "res   " + response.code());

                    // A 400 is parsed as ErrorResponse and its message is shown as a toast. Other
                    // non-200 codes are only logged.
                    if (response.code() == 400) {
                        String jsonst = response.errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(jsonst, ErrorResponse.class);
                        Toast.makeText(TakePictureActivity.this, errorResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if (response.code() == 200) {
                        String jsonst = response.body().string();
                        AppUtilsCommon.logE(TAG + "res   " + jsonst);

                        // uploadmode is read again at response time to choose the Gson type. It
                        // matches the endpoint chosen above as long as the mode has not changed
                        // while the call was running.
                        if (uploadmode.equalsIgnoreCase(Constant.ANY_DEPARTMENT)) {
                            DetectionResponse detectionResponse = new Gson().fromJson(jsonst, DetectionResponse.class);
                            dialogShowResult(detectionResponse);
                        } else {
                            DetectionWithDepartmentResponse detectionResponse = new Gson().fromJson(jsonst, DetectionWithDepartmentResponse.class);
                            dialogShowResultWithDepartment(detectionResponse);
                        }

                    }
                } catch (Exception e) {
                    AppUtilsCommon.logE(TAG + "Exception nn  " + e);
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
     * Shows the any-department result with present, recognized and detected counts and a list of
     * present people, built from the payload of a DetectionResponse.
     */
    private void dialogShowResult(DetectionResponse detectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_showresult, null);
        materialAlertDialogBuilder.setView(view);
        shoeresult_d = materialAlertDialogBuilder.show();
        // The window layout is set after show(), once the dialog window exists, to stretch the
        // dialog to full width with content height.
        shoeresult_d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvPresent = view.findViewById(R.id.tvPresent);
        TextView tvRecognized = view.findViewById(R.id.tvRecognized);
        TextView tvDetected = view.findViewById(R.id.tvDetected);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        RecyclerView rvPresnt = view.findViewById(R.id.rvPresnt);
        RecyclerView rvAbsent = view.findViewById(R.id.rvAbsent);

        tvPresent.setText(detectionResponse.getPayload().getPresentPersonCount());
        tvRecognized.setText(detectionResponse.getPayload().getRecognizedFaceCount());
        tvDetected.setText(detectionResponse.getPayload().getDetectedFaceCount());

        AdapterDetectPresentResult adapterDetectResult = new AdapterDetectPresentResult(this, detectionResponse.getPayload().getPresent());
        rvPresnt.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvPresnt.setAdapter(adapterDetectResult);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoeresult_d.dismiss();
            }
        });
    }

    /**
     * Same as dialogShowResult but for a department-scoped result, which adds the department total
     * and absent counts and fills a second list of absent people.
     */
    private void dialogShowResultWithDepartment(DetectionWithDepartmentResponse detectionResponse) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_showresult_department, null);
        materialAlertDialogBuilder.setView(view);
        shoeresult_d = materialAlertDialogBuilder.show();
        shoeresult_d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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

        AdapterDetectPresentResult adapterDetectResult = new AdapterDetectPresentResult(this, detectionResponse.getPayload().getPresent());
        rvPresnt.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvPresnt.setAdapter(adapterDetectResult);

        AdapterDetectAbsentResult adapterDetectResultabsent = new AdapterDetectAbsentResult(this, detectionResponse.getPayload().getAbsent());
        rvAbsent.setLayoutManager(new LinearLayoutManager(rvPresnt.getContext()));
        rvAbsent.setAdapter(adapterDetectResultabsent);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoeresult_d.dismiss();
            }
        });
    }

    /**
     * Dispatches by view identity. The two checks are independent ifs, so each click matches at
     * most one of them.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.ivBack) {
            finish();
        }
        if (view == binding.btnTakePicture) {
            try {
                // The mode is fixed at button press. Choosing "any department" sets department_id
                // to 0, which the multi-photo screen takes as no department.
                int i = binding.spinnerDepartment.getSelectedItemPosition();
                String val = yourList.get(i).getName();

                if (val.equalsIgnoreCase(Constant.ANY_DEPARTMENT)) {
                    uploadmode = Constant.ANY_DEPARTMENT;
                    department_id = 0;
                } else {
                    uploadmode = "";
                    department_id = yourList.get(i).getId();
                }
            } catch (Exception e) {
            }
            // The chooser opens even when the lookup above threw; in that case uploadmode and
            // department_id keep their previous values.
            dialogTakePicture();
        }
    }
}
