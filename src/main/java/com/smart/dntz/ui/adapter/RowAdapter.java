/*
 * A base RecyclerView adapter for rows of three text views. Subclasses supply bind and may
 * override layout. The adapter inflates that layout and wraps it in a Holder that looks up the
 * title, detail and value views once. On every bind it calls the subclass with the item and its
 * position, and it routes row clicks to one optional listener. The list is read on each count and
 * bind call, so it must be set before the adapter is used.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * Rows of a title, a detail line and a value, over a list the caller keeps (setData keeps the
 * reference).
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setData is called; a null list would
     * make getItemCount throw.
     */
    private List<T> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setData(List<T> data) {
        this.data = data;
        // The whole list is redrawn, because the adapter cannot tell which rows changed.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Position is passed so a subclass can number rows; WeeklyProfitAdapter shows rank position +
     * 1.
     */
    protected abstract void bind(Holder holder, T item, int position);

    /** The row layout: item_find_row's views, and any more. */
    protected int layout() {
        return R.layout.item_find_row;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder, data.get(position), position);
        // The listener is read when the click happens, so one set after binding still works. The
        // position comes from getAdapterPosition at click time rather than the bound position, so
        // a row that has moved reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;
        public final TextView value;

        /**
         * Any layout returned by layout() must contain these three ids for the rows to fill.
         */
        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title_tv);
            detail = view.findViewById(R.id.row_detail_tv);
            value = view.findViewById(R.id.row_value_tv);
        }

        /**
         * Formats a string resource with the row's own context, e.g. a rank template given 3 and a
         * name.
         */
        String string(int resId, Object... args) {
            return itemView.getContext().getString(resId, args);
        }
    }
}
