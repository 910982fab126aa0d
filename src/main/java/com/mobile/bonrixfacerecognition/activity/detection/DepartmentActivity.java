/*
 * Shows the departments fetched from the server and lets the user add a new one through a dialog.
 * On creation it sets the toolbar title, registers the floating button with this activity's click
 * listener and, when the network check passes, calls getDepartment, which maps the reply's
 * "payload" array to PayloadItem objects and installs a new adapter on the RecyclerView. The
 * floating button opens a dialog whose Add button validates the text and calls addDepartment. When
 * the reply's "error" reads "null", addDepartment closes the dialog and calls getDepartment again.
 * Both requests store their progress indicator in the shared dialog field, and the add flow shares
 * department_d and etDepartment between dialog setup and the reply callback.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterDepartment;
import com.mobile.bonrixfacerecognition.databinding.ActivityDepartmentBinding;
import com.mobile.bonrixfacerecognition.response.PayloadItem;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RequestInterface;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDepartmentBinding binding;
    private AdapterDepartment adapterDepartment;


    /**
     * Reassigned every time the add dialog is built, so they always point at the views of the most
     * recent dialog.
     */
    private Button btnCancel, btnAdd;

    private EditText etDepartment;

    private String TAG = "DepartmentActivity";
    /**
     * Handle to the add dialog currently shown; the Cancel button and a successful add both
     * dismiss it through this field.
     */
    AlertDialog department_d;
    /**
     * Progress dialog of the latest request; callbacks read this field when the reply arrives, so
     * they dismiss whichever dialog was shown last.
     */
    private Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepartmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }


    private void initComponent() {

        binding.toolbar.tvUsername.setText(getString(R.string.department));

        binding.addFab.setOnClickListener(this);

        // Without a connection no request is made and the list stays empty until a successful add
        // triggers a reload.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getDepartment();
        }

    }


    /**
     * Differs from onClick only by case and is not the listener method; it finishes the activity
     * when the toolbar back icon is the view passed in and ignores any other view.
     */
    public void onclick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }

    }

    /**
     * Only the floating button is registered with this listener in initComponent, so other views
     * fall through with no action.
     */
    @Override
    public void onClick(View v) {

        if (v == binding.addFab) {
            dialogAddDepartment();
        }
    }


    /**
     * Each call inflates a fresh layout, so text typed in an earlier dialog is not carried over.
     */
    private void dialogAddDepartment() {

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(DepartmentActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_adddepartment, null);
        materialAlertDialogBuilder.setView(view);


        // show() builds and displays the dialog in one step; the returned handle is what both
        // buttons later dismiss.
        department_d = materialAlertDialogBuilder.show();

        btnCancel = view.findViewById(R.id.btnCancel);
        btnAdd = view.findViewById(R.id.btnAdd);
        etDepartment = view.findViewById(R.id.etDepartment);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                department_d.dismiss();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for null or zero length, so an empty field sets an
                // error and sends nothing, while text of only spaces still passes.
                if (TextUtils.isEmpty(etDepartment.getText())) {
                    etDepartment.setError(getString(R.string.enterdepartment));
                    return;
                }

                // With no connection the click does nothing beyond the check.
                if (AppUtilsCommon.getInternetStatus(DepartmentActivity.this)) {
                    addDepartment();
                }
            }
        });
    }


    //add new department to server
    public void addDepartment() {

        // Shown before the call is queued; both onResponse and onFailure dismiss it.
        dialog = AppUtilsCommon.showDialogProgressBarNew(DepartmentActivity.this);

        RequestInterface req = RetrofitClient.getClient(DepartmentActivity.this).create(RequestInterface.class);
        HashMap<String, String> m_jsonParams = new HashMap<>();

        // The request map has the single key "name" holding the field text exactly as typed,
        // without trimming.
        m_jsonParams.put("name", etDepartment.getText().toString());

        Call<ResponseBody> call = req.addDepartment(m_jsonParams);

        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so they may touch views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();

                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // For a non-2xx status Retrofit gives a null body, so the error body is read
                    // instead and its "error" is shown below.
                    String jsonst = (response.body() != null ? response.body() : response.errorBody()).string();
                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);

                    // The reply must be a JSON object with an "error" key; a missing key or
                    // invalid JSON throws, is caught below and shows no toast.
                    JSONObject jsonObject = new JSONObject(jsonst);

                    // org.json returns the text "null" for a JSON null value, so both a JSON null
                    // and the literal text "null" in any case count as success.
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        Toast.makeText(DepartmentActivity.this, "Department added successfully", Toast.LENGTH_SHORT).show();

                        department_d.dismiss();

                        // A successful add refetches the whole list, and the refetch replaces the
                        // adapter rather than inserting one row.
                        if (AppUtilsCommon.getInternetStatus(DepartmentActivity.this)) {
                            getDepartment();
                        }
                    } else
                        Toast.makeText(DepartmentActivity.this, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();


                } catch (Exception e) {
                    // Parse failures are only logged; the add dialog stays open with its text so
                    // the user can press Add again.
                    AppUtilsCommon.logE(TAG + "Exception   " + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // On a transport failure only the progress dialog closes; the user sees no
                // message.
                AppUtilsCommon.logE(TAG + "t   " + t);
                dialog.dismiss();
            }
        });

    }


    //get all Department from server to add in list
    public void getDepartment() {

        dialog = AppUtilsCommon.showDialogProgressBarNew(DepartmentActivity.this);
        RequestInterface req = RetrofitClient.getClient(DepartmentActivity.this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getDepartment();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();

                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // Only the success body is read; for a non-2xx status body() is null, the
                    // exception is caught below and the list is left as it was.
                    String jsonst = response.body().string();
                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);

                    JSONObject jsonObject = new JSONObject(jsonst);
                    JSONArray jsonArray = jsonObject.getJSONArray("payload");

                    // A TypeToken subclass keeps the generic element type at runtime, which Gson
                    // needs to build PayloadItem objects rather than generic maps.
                    Type collectionType = new TypeToken<ArrayList<PayloadItem>>() {
                    }.getType();

                    ArrayList<PayloadItem> yourList = new Gson().fromJson(jsonArray.toString(), collectionType);

                    // An empty payload keeps whatever adapter was set before, so an empty reply
                    // does not clear rows already shown.
                    if (yourList.size() > 0) {
                        AppUtilsCommon.logE(TAG + "getPayload   " + yourList.get(0).getName());

                        // Each load creates a new adapter and layout manager instead of updating
                        // the existing ones.
                        adapterDepartment = new AdapterDepartment(DepartmentActivity.this, yourList);
                        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(binding.rvDepartment.getContext()));
                        binding.rvDepartment.setAdapter(adapterDepartment);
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
     * Builds a dialog with fixed text in the RoundShapeTheme style; both button handlers are
     * empty, so each button only closes the dialog through the builder's default dismissal.
     */
    private void dialogAddDepartment2() {

        new MaterialAlertDialogBuilder(DepartmentActivity.this, R.style.RoundShapeTheme)
                .setTitle("Title")
                .setMessage("Your message goes here. Keep it short but clear.")
                .setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNeutralButton("LATER", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }
}
