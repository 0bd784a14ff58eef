// Stand-in for the XRichText editor: a scrolling column of text rows and image rows.
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * buildEditData reads the rows back in order, giving the text of each EditText and the tag path of
 * any other row; setGravity affects only text rows added after it.
 */
public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    private int gravity = -1;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addEditTextAtIndex(0, "");
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View v = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (v instanceof EditText) {
                data.inputStr = ((EditText) v).getText().toString();
            } else {
                data.imagePath = (String) v.getTag();
            }
            list.add(data);
        }
        return list;
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText et = new EditText(getContext());
        et.setBackground(null);
        et.setText(text);
        if (gravity != -1) {
            et.setGravity(gravity);
        }
        allLayout.addView(et, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView iv = new ImageView(getContext());
        iv.setAdjustViewBounds(true);
        iv.setTag(imagePath);
        allLayout.addView(iv, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(iv).load(new File(imagePath)).into(iv);
    }

    /**
     * The new image goes after the focused text row, or at the end, without splitting that row's
     * text at the cursor, unlike XRichText, which cuts the row in two around the image.
     */
    public void insertImage(String imagePath) {
        int index = allLayout.getChildCount();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View v = allLayout.getChildAt(i);
            if (v instanceof EditText && v.hasFocus()) {
                index = i + 1;
                break;
            }
        }
        addImageViewAtIndex(index, imagePath);
        addEditTextAtIndex(index + 1, "");
        allLayout.getChildAt(index + 1).requestFocus();
    }
}
