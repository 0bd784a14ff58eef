/*
 * Shows a JSON array of content items as a mixed list. Each element's type field picks a text row
 * or an image row, and its ct field supplies the text or the image address. setJsonArray replaces
 * the array as a whole. getItemViewType reads an element, and onBindViewHolder then reads the same
 * element again.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.travelaround.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenicDetailsAdapter extends RecyclerView.Adapter<MyRecylerViewHolder> {
    /**
     * Row view type codes; they are used only to choose the layout in the switch statements.
     */
    private static final int ViewType_Text = 1111;//文字
    private static final int ViewType_Img = 2222;//图片

    private JSONArray jsonArray;

    private Context context;

    public ScenicDetailsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case ViewType_Text:
                    View view1 = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
                return new MyRecylerViewHolder(view1);
            case ViewType_Img:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
                return new MyRecylerViewHolder(view2);
        }

        // Reached only for a view type other than the two codes, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        try {
            JSONObject object = jsonArray.getJSONObject(position);
            int type = getItemViewType(position);
            switch (type){
                case ViewType_Text:
                    holder.setText(R.id.tv_title, object.getString("ct"));
                    break;
                case ViewType_Img:
                    AppCompatImageView imageView = holder.itemView.findViewById(R.id.iv_img);

                    String ctImg = object.getString("ct");
                    Glide.with(imageView).load(ctImg).centerCrop().into(imageView);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 when the element cannot be read as an object with an int type, and the return
        // maps 0 to a text row.
        int type = 0;
        try {
            type = jsonArray.getJSONObject(position).getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only type 1 is an image; 0 and any other value, such as 2, show as text.
        return type == 1 ? ViewType_Img:ViewType_Text;
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setJsonArray has been called with a non-null array.
        return jsonArray == null ? 0 : jsonArray.length();
    }

    public void setJsonArray(JSONArray jsonArray){
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }
}
