/*
 * RecyclerView adapter for diary entries. It inflates one generated binding per row, keeps that
 * binding in the view holder, and sets the row's DiaryEntity on it at bind time. Clicks report the
 * row's current index and item.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.travelaround.databinding.ItemDiaryContentBinding;
import com.brarefen.travelaround.entity.DiaryEntity;

import java.util.List;

public class DiaryEntityAdapter extends BaseRecyclerAdapter<DiaryEntity>{

    public DiaryEntityAdapter(Context context, List<DiaryEntity> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDiaryContentBinding binding = ItemDiaryContentBinding.inflate(mLayoutInflater, parent, false);
        DiaryEntityViewHolder vh = new DiaryEntityViewHolder(binding.getRoot());
        // The holder keeps the binding in its entity field, which onBindViewHolder later casts
        // back to set data.
        vh.setDatas(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag holds the latest bound position, so a click reads the index the row shows now,
        // not one captured when the listener was made.
        holder.itemView.setTag(position);
        if(holder instanceof DiaryEntityViewHolder) {
            DiaryEntityViewHolder vh = (DiaryEntityViewHolder) holder;
            vh.entity.setDiaryEntity(getItem(position));
        }

        // No listener is attached while onItemClickListener is null.
        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) holder.itemView.getTag();
                    onItemClickListener.onItemClick(v, pos, getItem(pos));
                }
            });
        }
    }

    class DiaryEntityViewHolder extends BaseViewHolder<ItemDiaryContentBinding>{

        public DiaryEntityViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setDatas(ItemDiaryContentBinding binding) {
            this.entity = binding;
        }
    }
}
