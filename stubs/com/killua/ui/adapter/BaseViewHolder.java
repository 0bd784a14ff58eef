// Stand-in for the killua adapter library: a row holder carrying one bound object.
package com.killua.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public T entity;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setDatas(T t);
}
