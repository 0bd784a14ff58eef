/*
 * Row holder that looks views up by id inside its item view on every call, without caching them.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView getTextView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        // Fails if the id is missing from this row, because the lookup then returns null.
        getTextView(viewId).setText(text);
    }
}
