/*
 * Lists the training images stored for one person and uploads up to six new ones picked from the
 * gallery or the camera. initComponent reads the person from the intent extra
 * "PayloadPersonResponse" and calls getTrainingPerson, which fills the RecyclerView. The floating
 * button opens a six-slot dialog. Tapping a slot stores its number in mode, checks permissions and
 * opens a picker, and onActivityResult writes the chosen file path into filepathlist at that slot
 * and shows a preview. Add sends every stored path in one multipart request, and a 200 reply
 * closes the dialog and reloads the list.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterTrainingPerson;
import com.mobile.bonrixfacerecognition.databinding.ActivityTrainingBinding;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;
import com.mobile.bonrixfacerecognition.response.TrainingPersonResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.Constant;
import com.mobile.bonrixfacerecognition.utils.FileUtils;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view outside the two dialogs is reached through it.
     */
    ActivityTrainingBinding binding;
    private String TAG = "TrainingActivity";
    private AdapterTrainingPerson adapterTrainingPerson;
    /**
     * Progress dialog shared by both network calls; each call replaces it with a new one and
     * dismisses it in its callback.
     */
    private Dialog dialog;

    Button btnCancel, btnAdd;
    /**
     * Request codes that tell permission and activity results apart; their values only need to
     * differ from each other.
     */
    private final int REQUEST_CAM_STORAGE_PERMISSION = 12;
    private int SELECT_PICTURE = 200;
    private int SELECT_CAMERA = 201;
    /**
     * mode holds the slot tapped last, "1" to "6", and onActivityResult reads it to pick the list
     * index and preview. openmode stays empty until the user chooses gallery or camera, and later
     * taps reuse that choice without asking again.
     */
    private String mode = "", openmode = "";
    /**
     * Paths of the picked images, indexed by slot number minus one; dialogAddTraining resets it to
     * six nulls.
     */
    ArrayList<String> filepathlist = new ArrayList<>();
    CardView cvPerson1, cvPerson2, cvPerson3, cvPerson4, cvPerson5, cvPerson6;
    ImageView ivTraining1, ivTraining2, ivTraining3, ivTraining4, ivTraining5, ivTraining6;
    private Uri resultUri;
    String imagePath1;
    private Uri mCropImageUri;
    /**
     * Person being trained; its id is sent with both the list request and the upload.
     */
    PayloadPersonResponse payloadPersonResponse;
    /**
     * training_d is the six-slot dialog and selection_d the gallery/camera chooser; both are kept
     * so their button handlers can dismiss them.
     */
    AlertDialog training_d, selection_d;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }

    /**
     * Reads the person before anything else, because the title and both requests use its name and
     * id.
     */
    private void initComponent() {
        swiperefresh();
        try {
            payloadPersonResponse = (PayloadPersonResponse) getIntent().getSerializableExtra("PayloadPersonResponse");
        } catch (Exception e) {

        }
        // Title reads the training string followed by the name in brackets, for example
        // "Training(Asha)".
        binding.toolbar.tvUsername.setText(getString(R.string.training) + "(" + payloadPersonResponse.getName() + ")");
        binding.addFab.setOnClickListener(this);
        // Loads the list only when AppUtilsCommon reports a connection; otherwise the list stays
        // empty until a pull to refresh.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getTrainingPerson();
        }
    }

    /**
     * On pull to refresh, waits 100 ms, hides the refresh spinner and reloads. getTrainingPerson
     * shows its own progress dialog, so the spinner is not kept running.
     */
    private void swiperefresh() {
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swiperefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swiperefresh.setRefreshing(false);
                        if (AppUtilsCommon.getInternetStatus(TrainingActivity.this)) {
                            getTrainingPerson();
                        }
                    }
                }, 100L);
            }
        });
        // Both spinner colours are set to the same resource.
        binding.swiperefresh.setColorSchemeResources(R.color.CustomColor1,
                R.color.CustomColor1);
    }

    /**
     * Separate from onClick below because the name is lowercase. It handles only the toolbar back
     * view, which closes the activity.
     */
    public void onclick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }
    }

    /**
     * Registered only on the floating add button in initComponent.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.addFab) {
            dialogAddTraining();
        }
    }

    /**
     * Builds a fresh six-slot dialog each time. The path list is reset first, so picks from an
     * earlier dialog are never uploaded.
     */
    private void dialogAddTraining() {
        filepathlist.clear();
        // One entry per slot, null until that slot gets a picture.
        filepathlist.addAll(Collections.nCopies(6, null));
        // Non-cancelable, so the dialog closes only through Cancel or a 200 reply in
        // personTraining.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_training, null);
        materialAlertDialogBuilder.setView(view);
        materialAlertDialogBuilder.setCancelable(false);
        training_d = materialAlertDialogBuilder.show();
        // The slot and button fields are overwritten on each open, so previews from
        // onActivityResult always land in the dialog shown last.
        btnCancel = view.findViewById(R.id.btnCancel);
        btnAdd = view.findViewById(R.id.btnAdd);
        cvPerson1 = view.findViewById(R.id.cvPerson1);
        cvPerson2 = view.findViewById(R.id.cvPerson2);
        cvPerson3 = view.findViewById(R.id.cvPerson3);
        cvPerson4 = view.findViewById(R.id.cvPerson4);
        cvPerson5 = view.findViewById(R.id.cvPerson5);
        cvPerson6 = view.findViewById(R.id.cvPerson6);
        ivTraining1 = view.findViewById(R.id.ivTraining1);
        ivTraining2 = view.findViewById(R.id.ivTraining2);
        ivTraining3 = view.findViewById(R.id.ivTraining3);
        ivTraining4 = view.findViewById(R.id.ivTraining4);
        ivTraining5 = view.findViewById(R.id.ivTraining5);
        ivTraining6 = view.findViewById(R.id.ivTraining6);
        // Each card sets mode to its 1-based slot number before the permission check; the result
        // handler later maps "1" to index 0 and ivTraining1.
        cvPerson1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "1";
                checkPermission();
            }
        });
        cvPerson2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "2";
                checkPermission();
            }
        });
        cvPerson3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "3";
                checkPermission();
            }
        });
        cvPerson3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "3";
                checkPermission();
            }
        });
        cvPerson4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "4";
                checkPermission();
            }
        });
        cvPerson5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "5";
                checkPermission();
            }
        });
        cvPerson6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = "6";
                checkPermission();
            }
        });
        // Cancel drops the picks; the next open clears the list again.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                training_d.dismiss();
            }
        });
        // Uploads only while online. The dialog stays open until the server answers 200.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtilsCommon.getInternetStatus(TrainingActivity.this)) {
                    personTraining();
                }
            }
        });
    }

    /**
     * Lets the user choose the image source for the first slot. Setting openmode here makes
     * checkPermission skip this dialog for every later slot.
     */
    private void dialogChooseImage() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_selection, null);
        materialAlertDialogBuilder.setView(view);
        materialAlertDialogBuilder.setCancelable(false);
        selection_d = materialAlertDialogBuilder.show();
        // Lookups go through the shown dialog, which works because show() has already created its
        // content view.
        Button btnGallery = selection_d.findViewById(R.id.btnGallery);
        Button btnCamera = selection_d.findViewById(R.id.btnCamera);
        Button btnCancel = selection_d.findViewById(R.id.btnCancel);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_d.dismiss();
                openmode = Constant.GALLERY;
                imageChooser();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_d.dismiss();
                openmode = Constant.CAMERA;
                // No output Uri is passed, so the camera returns only a small bitmap in the "data"
                // extra, which onActivityResult reads.
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera_intent, SELECT_CAMERA);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_d.dismiss();
            }
        });
    }

    /**
     * Needs both camera and write-storage permission before any picker opens. If either is
     * missing, it requests both and the tap does nothing further.
     */
    private void checkPermission() {
        try {
            int cameraPermission = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.CAMERA);
            int storagePermission = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
                    storagePermission == PackageManager.PERMISSION_GRANTED) {
                // The first time, asks for the source; after that it goes straight to the camera
                // or gallery chosen before.
                if (TextUtils.isEmpty(openmode)) {
                    dialogChooseImage();
                } else {
                    if (openmode.equalsIgnoreCase(Constant.CAMERA)) {
                        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(camera_intent, SELECT_CAMERA);
                    } else if (openmode.equalsIgnoreCase(Constant.GALLERY)) {
                        imageChooser();
                    } else {
                        // Reached only if openmode holds a value other than the two constants.
                        Toast.makeText(this, "No action found.", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        REQUEST_CAM_STORAGE_PERMISSION
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for any image type through a system chooser; the result arrives with SELECT_PICTURE.
     */
    void imageChooser() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);
    }

    /**
     * resultCode is not checked. A cancelled pick is recognised only by missing data or a missing
     * Uri or bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE && data != null) {
            Uri selectedImageUri = data.getData();
            if (null != selectedImageUri) {
                FileUtils fs = new FileUtils(this);
                // FileUtils turns the content Uri into a file path, because the upload builds File
                // objects from these paths.
                String filePath = fs.getPath(selectedImageUri);
                if (mode.equalsIgnoreCase("1")) {
                    // Slots may be filled in any order; picking a slot again replaces its path.
                    filepathlist.set(0, filePath);
                    ivTraining1.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }

                // Same mapping for the other slots: mode "2" goes to index 1 and ivTraining2, up
                // to "6", which goes to index 5.
                if (mode.equalsIgnoreCase("2")) {
                    filepathlist.set(1, filePath);
                    ivTraining2.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
                if (mode.equalsIgnoreCase("3")) {
                    filepathlist.set(2, filePath);
                    ivTraining3.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
                if (mode.equalsIgnoreCase("4")) {
                    filepathlist.set(3, filePath);
                    ivTraining4.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
                if (mode.equalsIgnoreCase("5")) {
                    filepathlist.set(4, filePath);
                    ivTraining5.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
                if (mode.equalsIgnoreCase("6")) {
                    filepathlist.set(5, filePath);
                    ivTraining6.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
            }
        }

        // The camera thumbnail has no file of its own. getImageUri stores it and returns a Uri,
        // which is then resolved to a path just like a gallery pick.
        if (requestCode == SELECT_CAMERA) {
            // a cancelled capture returns no data
            Bitmap photo = (data != null && data.getExtras() != null) ? (Bitmap) data.getExtras().get("data") : null;
            if (null != photo) {
                Uri selectedImageUri = AppUtilsCommon.getImageUri(getApplicationContext(), photo);
                AppUtilsCommon.logE(TAG + "selectedImageUri   " + selectedImageUri);
                if (null != selectedImageUri) {
                    FileUtils fs = new FileUtils(this);
                    String filePath = fs.getPath(selectedImageUri);
                    AppUtilsCommon.logE(TAG + "filePath   " + filePath);
                    // Same slot mapping as the gallery branch, so both sources fill filepathlist
                    // the same way.
                    if (mode.equalsIgnoreCase("1")) {
                        filepathlist.set(0, filePath);
                        ivTraining1.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    if (mode.equalsIgnoreCase("2")) {
                        filepathlist.set(1, filePath);
                        ivTraining2.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    if (mode.equalsIgnoreCase("3")) {
                        filepathlist.set(2, filePath);
                        ivTraining3.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    if (mode.equalsIgnoreCase("4")) {
                        filepathlist.set(3, filePath);
                        ivTraining4.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    if (mode.equalsIgnoreCase("5")) {
                        filepathlist.set(4, filePath);
                        ivTraining5.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    if (mode.equalsIgnoreCase("6")) {
                        filepathlist.set(5, filePath);
                        ivTraining6.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                }
            } else {
                // Shown when the camera returns no bitmap, for example after the user backs out.
                Toast.makeText(this, "Photos not select", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uploads the current picks for the person and, on a 200 reply, refreshes the list below.
     */
    public void personTraining() {
        AppUtilsCommon.logE(TAG + "filepathlist   " + filepathlist.size());
        dialog = AppUtilsCommon.showDialogProgressBarNew(TrainingActivity.this);
        RequestInterface req = RetrofitClient.getClient(TrainingActivity.this).create(RequestInterface.class);
        // There is one multipart part per stored path, all under the form field "files", in the
        // same order as filepathlist. An empty slot leaves a null part, which Retrofit skips.
        MultipartBody.Part[] imgeparts = new MultipartBody.Part[filepathlist.size()];
        // Example: if only slots 1 and 4 were filled, the array is [part, null, null, part, null,
        // null] and two files are sent.
        for (int i = 0; i < filepathlist.size(); i++) {
            if (filepathlist.get(i) == null) continue;
            File file1 = new File(filepathlist.get(i));
            final RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file1);
            imgeparts[i] = MultipartBody.Part.createFormData("files", file1.getName(), imageBody);
        }
        // The person id and the parts array go to RequestInterface.personTraining; the request
        // runs on Retrofit's background thread and the callbacks come back on the main thread.
        Call<ResponseBody> call = req.personTraining(payloadPersonResponse.getId(), imgeparts);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Progress closes before the body is read, so an exception below still leaves the
                // screen usable.
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    // The body is read and discarded; only the status code decides success.
                    response.body().string();
                    AppUtilsCommon.logE(TAG + "res code   " + response.code());
                    // Any code other than 200 shows nothing and keeps the dialog and its picks, so
                    // the user can press Add again.
                    if (response.code() == 200) {
                        Toast.makeText(TrainingActivity.this, "Training images uploaded successfully", Toast.LENGTH_SHORT).show();
                        training_d.dismiss();
                        if (AppUtilsCommon.getInternetStatus(TrainingActivity.this)) {
                            getTrainingPerson();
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
     * Fetches the person's stored training images and shows them in rvDepartment.
     */
    public void getTrainingPerson() {
        dialog = AppUtilsCommon.showDialogProgressBarNew(TrainingActivity.this);
        RequestInterface req = RetrofitClient.getClient(TrainingActivity.this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getTrainingPerson(payloadPersonResponse.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());
                try {
                    String jsonst = response.body().string();
                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);
                    // Expects a JSON object whose "payload" array holds the entries; a missing key
                    // throws and is only logged.
                    JSONObject object = new JSONObject(jsonst);
                    JSONArray jsonArray = object.getJSONArray("payload");
                    Type collectionType = new TypeToken<ArrayList<TrainingPersonResponse>>() {}.getType();
                    // Gson maps each array element to a TrainingPersonResponse using the field
                    // names of that class.
                    List<TrainingPersonResponse> yourList = new Gson().fromJson(jsonArray.toString(), collectionType);
                    // An empty payload leaves any adapter from an earlier load in place, so old
                    // rows stay on screen.
                    if (yourList.size() > 0) {
                        // A new adapter and layout manager are set on every load instead of
                        // updating the old adapter.
                        adapterTrainingPerson = new AdapterTrainingPerson(TrainingActivity.this, (ArrayList<TrainingPersonResponse>) yourList);
                        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(binding.rvDepartment.getContext()));
                        binding.rvDepartment.setAdapter(adapterTrainingPerson);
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
     * Shows a fixed title and message in RoundShapeTheme. Both buttons only close the dialog.
     */
    private void dialogAddDepartment2() {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setTitle("Title")
                .setMessage("Your message goes here. Keep it short but clear.")
                .setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setNeutralButton("LATER", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

}
