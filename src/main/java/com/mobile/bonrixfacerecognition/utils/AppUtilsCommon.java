package com.mobile.bonrixfacerecognition.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mobile.bonrixfacerecognition.databinding.DialogNoInternetBinding;
import com.mobile.bonrixfacerecognition.databinding.DialognewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers that every screen shares: the network check with its dialog, the progress dialog, the
 * error log and the file that a camera bitmap is stored in.
 */
public class AppUtilsCommon {

    private static String TAG = "AppUtilsCommon";

    /**
     * True when the device has a connected network. Otherwise the no-internet dialog shows and the
     * caller sends nothing.
     */
    public static boolean getInternetStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        DialogNoInternetBinding binding = DialogNoInternetBinding.inflate(LayoutInflater.from(context));
        AlertDialog noInternet_d = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).show();
        binding.btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noInternet_d.dismiss();
            }
        });
        return false;
    }

    /**
     * Shows the progress dialog; the caller dismisses it when its call answers or fails.
     */
    public static Dialog showDialogProgressBarNew(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialognewBinding.inflate(LayoutInflater.from(context)).getRoot());
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void logE(String message) {
        Log.e(TAG, message);
    }

    /**
     * Stores the camera's bitmap as a JPEG file in the app's cache, so that it can be uploaded by
     * path. Answers null when the file can't be written.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        try {
            File file = File.createTempFile("IMG_", ".jpg", context.getCacheDir());
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            logE(TAG + "Exception   " + e);
            return null;
        }
    }
}
