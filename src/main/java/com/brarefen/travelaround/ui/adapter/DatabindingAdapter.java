/*
 * Static data binding adapters that layouts apply through attribute names. Three of them size a
 * TextView's compound drawables, two load images with Glide, and two build a random-looking count
 * label. Each nested class groups the adapters by the kind of view they act on.
 */
package com.brarefen.travelaround.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.travelaround.utils.DiaryEditStringUtils;
import com.brarefen.travelaround.utils.GlideRoundedCornersTransform;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

public class DatabindingAdapter {


    public static class DrawableBindingAdapter {
        /**
         * Both values must be set in the layout, in dp. They become the pixel bounds of the left
         * drawable, which is index 0 in getCompoundDrawables' left, top, right, bottom order.
         */
        @BindingAdapter(value = {"drawableL_w", "drawableL_h"}, requireAll = true)
        public static void drawableLeft(TextView textView, int drawableL_w, int drawableL_h){
            int width = ConvertUtils.dp2px(drawableL_w);
            int height = ConvertUtils.dp2px(drawableL_h);
            Drawable[] drawables = textView.getCompoundDrawables();
            drawables[0].setBounds(0,0,width,height);
            // Unlike the intrinsic-bounds variant, setCompoundDrawables keeps the bounds just set,
            // so the drawable is drawn at the requested size; the other three slots are passed
            // back unchanged.
            textView.setCompoundDrawables(drawables[0],drawables[1], drawables[2], drawables[3]);
        }

        @BindingAdapter(value = {"drawableR_w", "drawableR_h"}, requireAll = true)
        public static void drawableRight(TextView textView, int drawableR_w, int drawableR_h){
            int width = ConvertUtils.dp2px(drawableR_w);
            int height = ConvertUtils.dp2px(drawableR_h);
            Drawable[] drawables = textView.getCompoundDrawables();
            // Index 2 is the right drawable.
            drawables[2].setBounds(0,0,width,height);
            textView.setCompoundDrawables(drawables[0],drawables[1], drawables[2], drawables[3]);
        }

        @BindingAdapter(value = {"drawableT_w", "drawableT_h"}, requireAll = true)
        public static void drawableTop(TextView textView, int drawableT_w, int drawableT_h){
            int width = ConvertUtils.dp2px(drawableT_w);
            int height = ConvertUtils.dp2px(drawableT_h);
            Drawable[] drawables = textView.getCompoundDrawables();
            // Index 1 is the top drawable.
            drawables[1].setBounds(0,0,width,height);
            textView.setCompoundDrawables(drawables[0],drawables[1], drawables[2], drawables[3]);
        }
    }

    public static class ImgLoadBindingAdapter {
        @BindingAdapter(value = {"imgload"}, requireAll = true)
        public static void imgload(AppCompatImageView imageView, String imgUrl){
            RequestOptions options = new RequestOptions();
            Glide.with(imageView)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }

        @BindingAdapter(value = {"diaryImgload"}, requireAll = true)
        public static void diaryImgload(AppCompatImageView imageView, String val){
            // INVISIBLE still takes up layout space, so text with no image tag leaves an empty
            // area of the view's size.
            imageView.setVisibility(View.INVISIBLE);
            List<String> targets = DiaryEditStringUtils.cutStringByImgTag(val);
            for(int i = 0;i < targets.size();i++){
                String target = targets.get(i);
                // Only the first piece containing an img tag is used: its src is loaded with
                // rounded corners, and the break skips any later images.
                if(target.contains("<img")){
                    imageView.setVisibility(View.VISIBLE);
                    String imgSrc = DiaryEditStringUtils.getImgSrc(target);
                    RequestOptions options = new RequestOptions();
                    options.optionalTransform(new GlideRoundedCornersTransform(10f, 10f, 10f, 10f));
                    Glide.with(imageView)
                            .load(imgSrc)
                            .apply(options)
                            .into(imageView);
                    break;
                }

            }

        }
    }

    public static class TextBindingAdapter {
        @BindingAdapter(value = {"randomK"}, requireAll = true)
        public static void randomK(AppCompatTextView textView, int randomK){
            StringBuilder str = new StringBuilder();
            str.append(randomK);
            // A random double in [0, 1), rounded half-up to one place, is appended right after the
            // integer. For example, randomK 3 with a draw of 0.46 gives 3 then 0.5, shown as
            // 30.5K; a draw of 0.97 rounds to 1.0 and gives 31.0K.
            str.append((BigDecimal.valueOf(new Random().nextDouble())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            str.append("K");

            textView.setText(str.toString());
        }

        @BindingAdapter(value = {"randomW"}, requireAll = true)
        public static void randomW(AppCompatTextView textView, int randomW){
            StringBuilder str = new StringBuilder();
            str.append(randomW);
            // Same construction with a W suffix; for example, randomW 12 with a draw of 0.04 gives
            // 120.0W.
            str.append((BigDecimal.valueOf(new Random().nextDouble())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            str.append("W");

            textView.setText(str.toString());
        }
    }

}
