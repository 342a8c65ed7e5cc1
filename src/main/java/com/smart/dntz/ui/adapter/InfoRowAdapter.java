/*
 * Base RecyclerView adapter for the information lists: every row inflates item_info_row, and
 * subclasses only fill it through bind, which calls Holder.set with the three texts. One click
 * handler per holder looks up the position at tap time and forwards it to the optional
 * OnItemClickListener, which subclasses use to turn the position back into an item through
 * getItem.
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

import java.util.List;

/**
 * Rows of the information lists: a title, a line below it and a value on its right; a tap goes to the click listener.
 */
public abstract class InfoRowAdapter<T> extends RecyclerView.Adapter<InfoRowAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Held as passed, not copied: changes to the caller's list show only after a notify call.
     */
    private final List<T> list;
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener listener;

    InfoRowAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** Sets the row's title, line and value. */
    abstract void bind(Holder holder, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_info_row, parent, false));
        // Attached once when the holder is created rather than on each bind, so recycling does not
        // stack listeners.
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION, a row mid-removal, is skipped so getItem never sees -1.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder, getItem(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView line;
        final TextView value;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.info_row_title_tv);
            line = view.findViewById(R.id.info_row_line_tv);
            value = view.findViewById(R.id.info_row_value_tv);
        }

        /**
         * A null text leaves that view empty, which subclasses use for rows without a line or
         * value.
         */
        void set(String titleText, String lineText, String valueText) {
            title.setText(titleText);
            line.setText(lineText);
            value.setText(valueText);
        }
    }
}
