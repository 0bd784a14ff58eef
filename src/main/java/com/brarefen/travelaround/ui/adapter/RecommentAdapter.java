/*
 * Adapter for recommendation cards built from ScenicEntity items. Each card shows the entry's
 * image and title, plus up to three text snippets and three thumbnails taken from the entry's
 * content JSON. View holders get their binding back from the row view through DataBindingUtil. All
 * loading happens in setDatas, which onBindViewHolder calls on every bind.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ItemRecommentBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.utils.GlideRoundTransform;
import com.brarefen.travelaround.utils.GlideRoundedCornersTransform;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommentAdapter extends BaseRecyclerAdapter<ScenicEntity> {


    public RecommentAdapter(Context context, List<ScenicEntity> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommentBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_recomment, parent, false);
        return new RecommentViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The lambda captures the position passed to this bind, so a click reports that index
            // and the item found there at click time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position, getItem(position)));
        }
        holder.setDatas(getItem(position));
    }

    class RecommentViewHolder extends BaseViewHolder<ScenicEntity>{
        public RecommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setDatas(ScenicEntity scenicEntity) {
            this.entity = scenicEntity;
            // onCreateViewHolder inflated the row with DataBindingUtil, which is what lets
            // getBinding find the binding from the root view.
            ItemRecommentBinding binding = DataBindingUtil.getBinding(itemView);
            RequestOptions options = new RequestOptions();
            options.optionalTransform(new GlideRoundedCornersTransform(17f, 17f, 0f, 0f));
            Glide.with(binding.ivImg)
                    .load(entity.getImg())
                    .apply(options)
                    .into(binding.ivImg);
            binding.tvTitle.setText(entity.getTitle());


            try {
                JSONArray jsonArray = new JSONArray(entity.getContent());
                int index_text = 0;
                int index_img = 0;

                AppCompatImageView[] images = new AppCompatImageView[]{binding.ivCt1, binding.ivCt2, binding.ivCt3};
                AppCompatTextView[] textViews = new AppCompatTextView[]{binding.tvCt1, binding.tvCt2, binding.tvCt3};
                // A recycled card keeps the previous entry's snippets and images unless they are cleared.
                for (int k = 0; k < 3; k++) {
                    textViews[k].setText("");
                    Glide.with(images[k]).clear(images[k]);
                }

                // Scanning starts at index 2, so the first two content entries never fill the
                // slots; a text entry at index 1, for example, is not shown.
                for(int i = 2;i < jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Type 0 with non-blank text fills the next of three text views, and type 1
                    // fills the next of three image views. Once a kind has filled three slots, the
                    // index check skips later entries of that kind. Other types are ignored.
                    if(object.getInt("type") == 0 && index_text <= 2 && !object.getString("ct").trim().isEmpty()){
                        textViews[index_text].setText(object.getString("ct"));
                        index_text++;
                    }else if(object.getInt("type") == 1 && index_img <= 2){
                        // Center crop runs first, and then the 2 dp rounded-corner transform is
                        // applied to the cropped bitmap.
                        RequestOptions options2 = new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(UIUtils.dp2px(itemView.getContext(), 2)));

                        Glide.with(images[index_img])
                                .load(object.getString("ct"))
                                .apply(options2)
                                .into(images[index_img]);
                        index_img++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
