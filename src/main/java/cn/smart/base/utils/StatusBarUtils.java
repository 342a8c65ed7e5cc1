package cn.smart.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtils {

    /**
     * Sizes the placeholder view to the status bar height, so the content below starts under it.
     */
    public static void setStatusBarPadding(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(lp);
    }
}
