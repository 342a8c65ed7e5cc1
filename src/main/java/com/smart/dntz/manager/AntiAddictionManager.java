/*
 * Keeps the anti-addiction notice text and a shown flag in preferences and shows the notice as a
 * confirm dialog. Showing the dialog does not set the flag; callers read it with
 * isAntiAddictionPopupShown and set it themselves.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.widget.ConfirmDialog;

import com.smart.dntz.R;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.AgentWebActivity;

/**
 * 防沉迷弹窗管理类
 */
public class AntiAddictionManager {

    // 防沉迷弹窗相关常量
    public static final String INDULGE_RULE_POPUP_KEY = "indulge_rule_popup"; // 提示内容
    public static final String ANTI_ADDICTION_POPUP_KEY = "anti_addiction_popup";//防沉迷弹窗是否弹出

    /**
     * 默认的弹窗文案
     */
    private static final String DEFAULT_INDULGE_RULE_TEXT = "您已触达商城履约制度等级";

    /**
     * Only static members are used, so no instance is ever created.
     */
    private AntiAddictionManager() {
        // 私有构造函数，防止实例化
    }

    /**
     * 获取防沉迷弹窗提示内容
     *
     * @return 提示内容
     */
    public static String getIndulgeRuleText() {
        // Falls back to the default text until a non-empty text has been stored.
        return PreferenceUtils.getString(INDULGE_RULE_POPUP_KEY, DEFAULT_INDULGE_RULE_TEXT);
    }

    /**
     * 检查防沉迷弹窗是否已显示过
     *
     * @return 如果已显示过返回true，否则返回false
     */
    public static boolean isAntiAddictionPopupShown() {
        return PreferenceUtils.getBoolean(ANTI_ADDICTION_POPUP_KEY, false);
    }

    /**
     * 设置防沉迷弹窗已显示状态
     *
     * @param shown 是否已显示
     */
    public static void setAntiAddictionPopupShown(boolean shown) {
        PreferenceUtils.putBoolean(ANTI_ADDICTION_POPUP_KEY, shown);
    }

    /**
     * 设置弹窗文案内容
     *
     * @param text 弹窗文案
     */
    public static void setIndulgeRuleText(String text) {
        // Null or empty text is ignored, so a stored text is never replaced by an empty one.
        if (!TextUtils.isEmpty(text)) {
            PreferenceUtils.putString(INDULGE_RULE_POPUP_KEY, text);
        }
    }

    /**
     * 显示防沉迷弹窗
     *
     * @param context 上下文
     * @param fragmentManager Fragment管理器
     */
    public static void showAntiAddictionDialog(Context context, FragmentManager fragmentManager) {
        showAntiAddictionDialogWithCallback(context, fragmentManager, null);
    }

    /**
     * 显示防沉迷弹窗（带取消回调）
     *
     * @param context 上下文
     * @param fragmentManager Fragment管理器
     * @param onCancelCallback 取消时的回调
     */
    public static void showAntiAddictionDialogWithCallback(Context context, FragmentManager fragmentManager, Runnable onCancelCallback) {
        // 空指针检查
        if (context == null || fragmentManager == null) {
            // Without a context or fragment manager no dialog can be shown, so the cancel path
            // runs at once to let the caller's flow go on.
            if (onCancelCallback != null) {
                onCancelCallback.run();
            }
            return;
        }

        // Empty title; the message is the stored rule text, with go-and-see and cancel buttons.
        ConfirmDialog antiAddictionDialog = ConfirmDialog.newInstance("",
                getIndulgeRuleText(),
                context.getString(R.string.go_and_see),
                context.getString(R.string.cancel)
        );

        antiAddictionDialog.setOnDialogListener(new ConfirmDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the anti-addiction web page and does not run the cancel callback.
                AgentWebActivity.start(ServerUrls.UrlPaths.antiAddictionUrl, null);
            }

            @Override
            public void onCancel() {
                if (onCancelCallback != null) {
                    onCancelCallback.run();
                }
            }
        });

        antiAddictionDialog.show(fragmentManager, "AntiAddictionDialog");
    }
}
