// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a line drawn under the selected title, following the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is lineWidth wide, centred under the title; in the default mode it spans the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Rect> positions = new ArrayList<>();
    private int[] colors = {Color.BLACK};
    /**
     * Any mode but MODE_EXACTLY spans the title's full bounds here; the library's
     * MODE_WRAP_CONTENT, which spans only the text, is not handled.
     */
    private int mode;
    private float yOffset;
    private float lineWidth;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** Distance from the bottom edge to the line. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    /** The line takes colors[page % colors.length]. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || colors.length == 0) {
            return;
        }
        int last = positions.size() - 1;
        Rect current = positions.get(Math.min(position, last));
        Rect next = positions.get(Math.min(position + 1, last));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        float bottom = getHeight() - yOffset;
        // The colour switches at the page boundary here, whereas the library blends this page's
        // colour into the next one's by positionOffset.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }

    private float left(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
    }
}
