/*
 * Holds one static helper that takes a TextView and a padding value.
 */
package com.brarefen.travelaround.utils;

import android.widget.TextView;

public class DatabindingUtils {

    public static void drawablePadding(TextView mTextView, int padding) {

    }
}
