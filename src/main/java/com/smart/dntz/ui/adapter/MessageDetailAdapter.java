/*
 * RecyclerView adapter for message rows built from item_message_detail: each bind fills title,
 * content and create time and shows the red point only for unread messages. Taps go to the
 * optional OnItemClickListener with the position looked up at tap time. The data list is held as
 * passed, so read-state changes show only after the caller notifies the adapter.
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
import com.smart.dntz.bean.MessageDetailInfo;

import java.util.List;

import listener.OnItemClickListener;

/**
 * Rows of a message list: title, content and time; the red point marks an unread message.
 */
public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.Holder> {
    private final Context context;
    private final List<MessageDetailInfo> data;
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener listener;

    public MessageDetailAdapter(Context context, List<MessageDetailInfo> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_message_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessageDetailInfo info = data.get(position);
        holder.title.setText(info.getTitle());
        holder.content.setText(info.getContent());
        holder.time.setText(info.getCreateTime());
        // GONE rather than INVISIBLE, so a read message's point takes no layout space.
        holder.unread.setVisibility(info.isReaded() ? View.GONE : View.VISIBLE);
        // Set again on every bind; the listener field is read at tap time, so
        // setOnItemClickListener may come after binding.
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

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        /**
         * Kept as a plain View because only its visibility is changed.
         */
        final View unread;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.message_title_tv);
            content = view.findViewById(R.id.message_content_tv);
            time = view.findViewById(R.id.message_time_tv);
            unread = view.findViewById(R.id.message_unread_iv);
        }
    }
}
