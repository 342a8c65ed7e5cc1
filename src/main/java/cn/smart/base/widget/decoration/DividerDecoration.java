/*
 * Adds a divider under each list item except the last: getItemOffsets reserves size pixels below
 * the item and onDraw paints a rectangle into that gap, so both must keep the same size and the
 * same last-item rule. Instances come from Builder, which turns a colour resource into a colour.
 */
package cn.smart.base.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid line of a given colour and size below every item of a vertical list but the last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private DividerDecoration(int color, int size) {
        paint.setColor(color);
        this.size = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Bottom offset only; with 5 items and size 2, positions 0 to 3 get 2 px below them and
        // position 4 gets 0.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Same last-item rule as getItemOffsets, so no line is drawn where no gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // Starts below the child's bottom margin, where the reserved gap begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {

        private final Context context;
        private int color;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(@ColorRes int colorRes) {
            // Resolved at once with the builder's context, so the decoration only keeps the final
            // colour value.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * Divider thickness in pixels.
         */
        public Builder setSize(int size) {
            // A size of 0 reserves no gap and draws a zero-height rectangle, so nothing shows.
            this.size = size;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(color, size);
        }
    }
}
