/*
 * RecyclerView adapter for quote rows: each bind looks the row up in PriceManager by key and shows
 * that live quote when one is held, otherwise the row's own price. bindPrice is public and static,
 * usable without an adapter instance. Taps and long presses hand the row bean, not the live quote,
 * to the Listener.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.quotation.bean.IPriceBean;
import cn.smart.quotation.bean.PriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;

import java.util.List;

/**
 * Quote rows (name, latest price, change rate); a row shows PriceManager's price when it holds one, so a
 * redraw shows the moved prices.
 */
public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.Holder> {
    private final List<? extends PriceBean> data;
    private final Listener listener;

    public QuotationAdapter(List<? extends PriceBean> data, Listener listener) {
        this.data = data;
        this.listener = listener;
    }

    /** The key PriceManager files the quote under. */
    public static String key(PriceBean quote) {
        // The commodity id when set, otherwise the contract code.
        return quote.getCommodityId() != null ? quote.getCommodityId() : quote.getContractCode();
    }

    /** Price and change rate ("+0.32%"), red when rising, green when falling. */
    public static void bindPrice(IPriceBean quote, TextView price, TextView change) {
        int color = ContextCompat.getColor(price.getContext(), quote.isRise() ? R.color.quotation_rise : R.color.quotation_fall);
        price.setText(quote.getLatestPriceDisplay());
        price.setTextColor(color);
        // The rate is trimmed of trailing zeros, so 0.3200 on a rising quote reads +0.32% and 1.00
        // reads +1%; only rising quotes get a plus sign added.
        change.setText((quote.isRise() ? "+" : "") + quote.getChangeRate().stripTrailingZeros().toPlainString() + "%");
        change.setTextColor(color);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PriceBean row = data.get(position);
        // A null answer means PriceManager holds no quote for this key, and the row's own price is
        // shown instead.
        IPriceBean quote = PriceManager.getInstance().getPrice(key(row));
        holder.name.setText(row.getName());
        bindPrice(quote != null ? quote : row, holder.price, holder.change);
        // Rebound on every bind so the click always carries the row now at this position.
        holder.itemView.setOnClickListener(v -> listener.onQuoteClick(row));
        // The listener's return value tells the view whether the long press was consumed.
        holder.itemView.setOnLongClickListener(v -> listener.onQuoteLongClick(row));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface Listener {
        void onQuoteClick(PriceBean quote);

        boolean onQuoteLongClick(PriceBean quote);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView change;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.quotation_item_name);
            price = view.findViewById(R.id.quotation_item_price);
            change = view.findViewById(R.id.quotation_item_change);
        }
    }
}
