package com.brarefen.travelaround.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class DiaryImageUtils {

    /**
     * Decodes the file scaled down (by a power of two) to fit reqWidth x reqHeight; null when the
     * file is missing or not an image.
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        if (filePath == null || !new File(filePath).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // The size halves until it fits; for example, 4000x3000 into 1080x1920 gives 4, that is
        // 1000x750. Math.max keeps the loop finite for requested sizes of 0 or below. A file that
        // is not an image reports -1, so the loop never runs and the decode returns null.
        while (options.outWidth / sampleSize > Math.max(1, reqWidth) || options.outHeight / sampleSize > Math.max(1, reqHeight)) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
