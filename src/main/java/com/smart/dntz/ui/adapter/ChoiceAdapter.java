/*
 * RecyclerView adapter for a single choice among text labels: selected holds the chosen position,
 * -1 for none, and onBindViewHolder marks that row with the view's selected state. setLabels
 * resets the choice to the first label, and a tap moves it, redraws all rows and then tells the
 * listener the new position.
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

/**
 * A row of choices of which one is chosen (amounts, channels); a tap chooses and tells the listener.
 */
public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.Holder> {
    public interface OnChoiceListener {
        void onChoice(int position);
    }

    private final List<String> labels = new ArrayList<>();
    private final OnChoiceListener listener;
    /**
     * -1 means no choice; this only happens while the list is empty.
     */
    private int selected = -1;

    public ChoiceAdapter(OnChoiceListener listener) {
        this.listener = listener;
    }

    /** New choices; the first one is chosen. */
    public void setLabels(List<String> newLabels) {
        labels.clear();
        // A null list is treated as empty, which leaves nothing chosen.
        if (newLabels != null) {
            labels.addAll(newLabels);
        }
        selected = labels.isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedLabel() {
        return selected < 0 ? null : labels.get(selected);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION, a row being removed, is ignored.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                selected = holder.getAdapterPosition();
                // A full redraw so both the old and the new row update their selected state before
                // the listener runs.
                notifyDataSetChanged();
                listener.onChoice(selected);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(labels.get(position));
        holder.itemView.setSelected(position == selected);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
