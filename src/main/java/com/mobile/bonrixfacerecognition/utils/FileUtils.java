package com.mobile.bonrixfacerecognition.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picture's Uri into the path of a readable file, because the previews and the uploads
 * read files by path.
 */
public class FileUtils {

    private String TAG = "FileUtils";
    private Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    /**
     * A file Uri's own path. Any other Uri, such as the gallery's content Uri, has its content
     * copied into the app's cache first. Answers null when the content can't be read.
     */
    public String getPath(Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            File file = File.createTempFile("PICK_", ".jpg", context.getCacheDir());
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            outputStream.close();
            return file.getPath();
        } catch (IOException e) {
            AppUtilsCommon.logE(TAG + "Exception   " + e);
            return null;
        }
    }
}
