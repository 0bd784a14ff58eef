/*
 * Binds one ScenicEntity row for the base recycler adapter: title, description, a randomly
 * generated read count and a cover image. The cover comes from the entry's img field; if that is
 * empty, it comes from the first image item in the content JSON. A fixed address is used when the
 * content has no image.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.utils.GlideRoundedCornersTransform;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class ScenicAdapter  extends BaseRecylerAdapter<ScenicEntity> {

    public ScenicAdapter(Context context, List<ScenicEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setText(R.id.tv_title, getItem(position).getTitle());

        //阅读数量 50- 100W
        Random r = new Random();
        // nextInt(50) gives 0 to 49; adding 50 and a fraction in [0, 1) puts readSum in [50, 100).
        // A new value is drawn on every bind, so the same row can show a different count after
        // scrolling.
        double readSum = r.nextInt(50) + 50 + r.nextDouble();

        StringBuilder str = new StringBuilder();
        str.append((new BigDecimal(readSum)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
        str.append("w人阅读");
        SpannableString sRead = new SpannableString(str.toString());
        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#81710A"));
        // The span ends one past the w. For example, 72.463 rounds to 72.5, and the text 72.5w…
        // gets color and bold on its first five characters: the number and the w.
        sRead.setSpan(fSpan, 0, str.indexOf("w") + 1, Spanned.SPAN_INTERMEDIATE);
        StyleSpan sSpan = new StyleSpan(Typeface.BOLD);
        sRead.setSpan(sSpan, 0, str.indexOf("w") + 1, Spanned.SPAN_INTERMEDIATE);

        helper.getTextView(R.id.tv_readsum).setText(sRead);

        helper.setText(R.id.tv_recommend, getItem(position).getDesc());

        AppCompatImageView imageView = helper.itemView.findViewById(R.id.iv_img);

        String ctImg = getItem(position).getImg();

        if(ctImg.isEmpty()){
            String content = getItem(position).getContent();
            try {
                JSONArray jsonArray = new JSONArray(content);
                for(int j = 0;j < jsonArray.length();j++){
                    // The isEmpty test keeps the first image found and skips later type 1 entries.
                    if(ctImg.isEmpty() && jsonArray.getJSONObject(j).getInt("type") == 1)
                        ctImg = jsonArray.getJSONObject(j).getString("ct");
                }

                if(ctImg.isEmpty()){
                    ctImg = "http://www.chuquwanwanba.com/uploads/ueditor/image/20210715/1626304864416791.jpg";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        RequestOptions options = new RequestOptions();
        options.optionalTransform(new GlideRoundedCornersTransform(17f, 17f, 0f, 0f));
        Glide.with(imageView)
                .load(ctImg)
                .apply(options)
                .into(imageView);


    }

}
