/*
 * RecyclerView adapter showing a description's items as key/value rows, each inflated from
 * item_description_key_value with the context given at construction. The list is held as passed,
 * so later changes to it show only after a notify call.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;

import java.util.List;

/**
 * The key/value rows of a description; a null list shows none.
 */
public class DescriptionKeyValueAdapter extends RecyclerView.Adapter<DescriptionKeyValueAdapter.Holder> {
    private final Context context;
    private final List<DescriptionBean.Item> list;

    public DescriptionKeyValueAdapter(Context context, List<DescriptionBean.Item> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through the stored context rather than the parent's, so that context's theme
        // applies.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_description_key_value, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.key.setText(list.get(position).getKey());
        holder.value.setText(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and never touches
        // it.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView value;

        Holder(View view) {
            super(view);
            key = view.findViewById(R.id.tv_key);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
