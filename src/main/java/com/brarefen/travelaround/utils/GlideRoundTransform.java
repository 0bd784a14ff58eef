/*
 * Passes one radius to all four corners of GlideRoundedCornersTransform.
 */
package com.brarefen.travelaround.utils;

/**
 * Glide 变换：四个角同一半径（px）的圆角
 */
public class GlideRoundTransform extends GlideRoundedCornersTransform {

    public GlideRoundTransform(int radius) {
        super(radius, radius, radius, radius);
    }
}
