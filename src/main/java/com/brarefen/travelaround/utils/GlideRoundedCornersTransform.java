/*
 * Acts as a Glide bitmap transformation that rounds each corner with its own radius, using
 * TransformationUtils.roundedCorners. The radii also define equality, the hash and the disk cache
 * key, so Glide's caches keep differently rounded results apart.
 */
package com.brarefen.travelaround.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide 变换：四个角分别按给定半径（px）做圆角
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private final float[] radii;

    public GlideRoundedCornersTransform(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // The order is left-top, right-top, right-bottom, left-bottom, matching the argument order
        // of roundedCorners.
        radii = new float[]{leftTop, rightTop, rightBottom, leftBottom};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radii[0], radii[1], radii[2], radii[3]);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name plus the radii text, for example
        // "...GlideRoundedCornersTransform[8.0, 8.0, 0.0, 0.0]".
        messageDigest.update((getClass().getName() + Arrays.toString(radii)).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality must agree with the cache key, so it compares the exact class and the radii.
        return o != null && o.getClass() == getClass() && Arrays.equals(radii, ((GlideRoundedCornersTransform) o).radii);
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Arrays.hashCode(radii);
    }
}
