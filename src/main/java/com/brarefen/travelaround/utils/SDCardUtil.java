package com.brarefen.travelaround.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.brarefen.travelaround.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDCardUtil {

    /**
     * Saves the bitmap as a JPEG named by the current time in the app's own pictures folder and
     * returns its absolute path.
     */
    public static String saveToSdCard(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("图片无法读取");
        }
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the file goes
        // to internal storage instead.
        if (dir == null) {
            dir = App.getInstance().getFilesDir();
        }
        // Two saves in the same millisecond write to the same file name, so the later one
        // overwrites the earlier.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 80 on a 0-100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
