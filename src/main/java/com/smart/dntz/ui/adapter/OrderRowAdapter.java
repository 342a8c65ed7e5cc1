/*
 * Base for the order lists: it swaps RowAdapter's layout for item_order_row and offers static
 * helpers that subclasses call from bind to fill the side-aware title, the prices, a coloured
 * profit and the action buttons.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.dntz.R;
import com.smart.dntz.utils.AmountFormatUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Order rows (item_order_row): commodity, side and quantity; prices; a signed profit; action buttons.
 */
abstract class OrderRowAdapter<T> extends RowAdapter<T> {

    OrderRowAdapter(List<T> data) {
        setData(data);
    }

    @Override
    protected int layout() {
        return R.layout.item_order_row;
    }

    static void title(Holder holder, String name, int openDirector, int quantity) {
        // openDirector 1 reads as buy rise; any other value reads as buy fall.
        holder.title.setText(holder.string(R.string.order_title, name,
                holder.string(openDirector == 1 ? R.string.buy_rise : R.string.buy_fall), quantity));
    }

    static String price(BigDecimal price) {
        // A missing price shows "--"; a set one shows in plain notation, so 1.2E+3 reads 1200.
        return price == null ? "--" : price.toPlainString();
    }

    static void profit(TextView view, BigDecimal profit) {
        view.setText(AmountFormatUtils.signed(profit));
        // Only a negative profit gets the fall colour; zero, positive and null profits get the
        // rise colour.
        boolean loss = profit != null && profit.signum() < 0;
        view.setTextColor(ContextCompat.getColor(view.getContext(), loss ? R.color.quotation_fall : R.color.quotation_rise));
    }

    /** The button shows the text and runs the action when tapped; without an action it is hidden. */
    static void action(Holder holder, int id, int text, Runnable action) {
        TextView view = holder.itemView.findViewById(id);
        view.setVisibility(action == null ? View.GONE : View.VISIBLE);
        view.setText(text);
        view.setOnClickListener(v -> action.run());
    }
}
