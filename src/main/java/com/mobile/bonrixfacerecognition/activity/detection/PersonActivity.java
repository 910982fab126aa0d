/*
 * Shows people fetched from the server in a RecyclerView and lets the user add one through a
 * dialog. onCreate calls initComponent, which loads the list with getPerson when a connection is
 * available. Tapping the floating button opens the add dialog, and opening it calls getDepartment,
 * which fills both the department spinner and the yourList field. The Add button checks the inputs
 * and then calls addPerson, which reads the spinner position back into yourList and sends the new
 * record. A 201 reply closes the dialog and reloads the list. All three requests share one
 * progress-dialog field, which each new request replaces.
 */
package com.mobile.bonrixfacerecognition.activity.detection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.bonrixfacerecognition.R;
import com.mobile.bonrixfacerecognition.adapter.AdapterDepartments;
import com.mobile.bonrixfacerecognition.adapter.AdapterPerson;
import com.mobile.bonrixfacerecognition.databinding.ActivityPersonBinding;
import com.mobile.bonrixfacerecognition.response.PayloadItem;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;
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

public class PersonActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPersonBinding binding;

    /**
     * Put in front of every log message this screen writes.
     */
    private String TAG = "DepartmentActivity";
    /**
     * The open add-person dialog, kept so the Cancel button and a successful add can close it.
     */
    AlertDialog person_d;

    /**
     * Progress dialog for the request in flight; getPerson, getDepartment and addPerson each
     * assign it, and their callbacks dismiss it.
     */
    private Dialog dialog;

    private Button btnCancel, btnAdd;

    private EditText etNumber, etPersonname;
    private Spinner spinner_department;
    /**
     * Departments from the last getDepartment reply; spinner positions index into this list, so it
     * must be in the same order as the spinner adapter.
     */
    ArrayList<PayloadItem> yourList;

    private AdapterPerson adapterPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponent();
    }

    /**
     * The list is only requested when AppUtilsCommon reports a connection; otherwise the
     * RecyclerView stays empty.
     */
    private void initComponent() {
        binding.toolbar.tvUsername.setText(getString(R.string.person));
        binding.addFab.setOnClickListener(this);
        if (AppUtilsCommon.getInternetStatus(PersonActivity.this)) {
            getPerson();
        }
    }


    /**
     * Sends the list request asynchronously; Retrofit on Android runs these callbacks on the main
     * thread, so they can touch views directly.
     */
    public void getPerson() {

        dialog = AppUtilsCommon.showDialogProgressBarNew(PersonActivity.this);
        RequestInterface req = RetrofitClient.getClient(this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getPerson();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // If the body is missing or has no "payload" array, an exception is thrown,
                    // and the catch below only logs it, so the list shown before stays as it was.
                    String jsonst = response.body().string();

                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);


                    JSONObject jsonObject = new JSONObject(jsonst);
                    JSONArray jsonArray = jsonObject.getJSONArray("payload");

                    // The anonymous TypeToken subclass keeps the generic element type, which Gson
                    // needs to build PayloadPersonResponse objects rather than plain maps.
                    Type collectionType = new TypeToken<ArrayList<PayloadPersonResponse>>() {
                    }.getType();

                    // This local list belongs to the adapter only and is separate from the
                    // yourList field, which holds departments.
                    ArrayList<PayloadPersonResponse> yourList = new Gson().fromJson(jsonArray.toString(), collectionType);
                    // An empty payload creates no adapter, so whatever was displayed before is
                    // kept.
                    if (yourList.size() > 0) {

                        AppUtilsCommon.logE(TAG + "getPayload   " + yourList.get(0).getName());
                        // Each reload makes a fresh adapter and layout manager that replace the
                        // old ones.
                        adapterPerson = new AdapterPerson(PersonActivity.this, yourList);
                        binding.rvPerson.setLayoutManager(new LinearLayoutManager(binding.rvPerson.getContext()));
                        binding.rvPerson.setAdapter(adapterPerson);
                    }


                } catch (Exception e) {
                    AppUtilsCommon.logE(TAG + "Exception   " + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // On a network failure the progress dialog closes and nothing is shown to the
                // user; the error is only logged.
                AppUtilsCommon.logE(TAG + "t   " + t);

                dialog.dismiss();


            }


        });


    }


    /**
     * Ends the screen only when it is given the toolbar back icon; any other view is ignored.
     */
    public void onclick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener in initComponent, so it is the one
        // case handled.
        if (v == binding.addFab) {
            dialogAddPerson();
        }


    }

    private void dialogAddPerson() {

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(PersonActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_addperson, null);
        materialAlertDialogBuilder.setView(view);
        // show() both displays the dialog and returns it; the fields below are looked up in the
        // inflated view, which is a new one each time the dialog opens.
        person_d = materialAlertDialogBuilder.show();
        if (AppUtilsCommon.getInternetStatus(PersonActivity.this)) {
            // Departments are fetched again every time the dialog opens, which refreshes both the
            // new spinner and yourList.
            getDepartment();
        }


        btnCancel = view.findViewById(R.id.btnCancel);
        btnAdd = view.findViewById(R.id.btnAdd);
        etNumber = view.findViewById(R.id.etNumber);
        etPersonname = view.findViewById(R.id.etPersonname);


        spinner_department = view.findViewById(R.id.spinner_department);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                person_d.dismiss();
            }
        });


        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItemPosition returns -1 when the spinner has no items, for example
                // before getDepartment answers or when it returns an empty list.
                int index = spinner_department.getSelectedItemPosition();

                AppUtilsCommon.logE(TAG + "urindexl   " + index);


                // The checks run in a fixed order: department, then number, then name, and only
                // the first one that fails is reported.
                if (index == -1) {
                    Toast.makeText(PersonActivity.this, "Select department", Toast.LENGTH_SHORT).show();


                } else if (TextUtils.isEmpty(etNumber.getText())) {
                    // TextUtils.isEmpty only tests for zero length, so input made of spaces passes
                    // and is sent unchanged.
                    etNumber.setError(getString(R.string.enterrollno));


                } else if (TextUtils.isEmpty(etPersonname.getText())) {
                    etPersonname.setError(getString(R.string.enterperson));

                } else {
                    // Without a connection, a tap on Add does nothing and the dialog stays open.
                    if (AppUtilsCommon.getInternetStatus(PersonActivity.this)) {
                        addPerson();
                    }
                }
            }
        });


    }


    public void addPerson() {

        dialog = AppUtilsCommon.showDialogProgressBarNew(PersonActivity.this);
        RequestInterface req = RetrofitClient.getClient(this).create(RequestInterface.class);
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        // Turns the spinner position into a department id through yourList; for example, position
        // 2 sends yourList.get(2).getId().
        jsonParams.put("department_id", yourList.get(spinner_department.getSelectedItemPosition()).getId());
        jsonParams.put("no", etNumber.getText().toString());
        jsonParams.put("name", etPersonname.getText().toString());


        AppUtilsCommon.logE(TAG + "jsonParams   " + jsonParams);
        Call<ResponseBody> call = req.addPerson(jsonParams);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    // A non-2xx status has a null body, so its error body is read instead.
                    String jsonst = (response.body() != null ? response.body() : response.errorBody()).string();

                    // Only 201 counts as success, so any other status, including 200, shows
                    // "Error" and leaves the dialog open for another try.
                    if (response.code() == 201) {
                        Toast.makeText(PersonActivity.this, "Person added successfully", Toast.LENGTH_SHORT).show();
                        // The dialog is closed before the reload, so the new list appears on the
                        // main screen.
                        person_d.dismiss();
                        if (AppUtilsCommon.getInternetStatus(PersonActivity.this)) {
                            if (AppUtilsCommon.getInternetStatus(PersonActivity.this)) {
                                getPerson();
                            }
                        }
                    } else {
                        Toast.makeText(PersonActivity.this, "Error", Toast.LENGTH_SHORT).show();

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
     * Loads the departments for the spinner in the add dialog; its callbacks assign the shared
     * progress dialog and yourList.
     */
    public void getDepartment() {

        dialog = AppUtilsCommon.showDialogProgressBarNew(PersonActivity.this);
        RequestInterface req = RetrofitClient.getClient(this).create(RequestInterface.class);
        Call<ResponseBody> call = req.getDepartment();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                AppUtilsCommon.logE(TAG + "url   " + response.raw().request().url());

                try {
                    String jsonst = response.body().string();

                    AppUtilsCommon.logE(TAG + "jsonst   " + jsonst);


                    JSONObject jsonObject = new JSONObject(jsonst);
                    JSONArray jsonArray = jsonObject.getJSONArray("payload");

                    Type collectionType = new TypeToken<ArrayList<PayloadItem>>() {
                    }.getType();

                    // The field is replaced with the full reply, even an empty one, so addPerson
                    // always indexes the latest list.
                    yourList = new Gson().fromJson(jsonArray.toString(), collectionType);
                    // With no departments, no adapter is set, so the selection stays -1 and Add
                    // shows the "Select department" toast.
                    if (yourList.size() > 0) {


                        // The adapter is built on the same list object that addPerson later
                        // indexes, which keeps spinner positions and list indexes matching.
                        AdapterDepartments stadapter = new AdapterDepartments(PersonActivity.this, R.layout.spinner, yourList);
                        spinner_department.setAdapter(stadapter);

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
     * Shows a message dialog in RoundShapeTheme; its two buttons have empty listeners, so pressing
     * either one only closes it, as AlertDialog buttons do by default.
     */
    private void dialogAddDepartment2() {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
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
