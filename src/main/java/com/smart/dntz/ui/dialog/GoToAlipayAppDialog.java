/*
 * A modal prompt before moving to the Alipay app: it ignores outside touches and the back key, so
 * only its two buttons close it. OK launches Alipay through its URI scheme. If that fails, an
 * alert offers to open the Alipay download page in the browser or to cancel. Every path ends with
 * this dialog dismissed.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialog;
import com.smart.dntz.R;

/**
 * 跳转到支付宝APP的提示信息
 */
public class GoToAlipayAppDialog extends BaseDialog {

    public static void showDialog(FragmentManager fm) {
        GoToAlipayAppDialog f = new GoToAlipayAppDialog();
        // The class name is the fragment tag.
        f.show(fm, GoToAlipayAppDialog.class.getName());
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_go_to_alipay_app;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDialog() {
        // setCancelable(false) already blocks back and outside taps. The key listener below also
        // consumes the back key before any other handling.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                // 启动支付宝
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=20000003"));
                    startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    // 没有安装支付宝
                    new androidx.appcompat.app.AlertDialog.Builder(getContext())
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the download page through any app that handles web
                                    // links, then closes the prompt dialog.
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                    dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dismiss();
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Consumes both the press and the release of the back key. Every other key returns false and
     * is handled normally.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
