/*
 * Shows a follow-investment tip with one confirm button. Closing it in any way records in
 * preferences that the tip was shown.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import cn.smart.base.utils.PreferenceUtils;

import com.jess.arms.base.BaseDialog;
import com.smart.dntz.R;

/**
 * 跟投提示弹框
 */
public class FollowCattleTipsDialog extends BaseDialog {

    public static void showTips(FragmentManager fm) {
        FollowCattleTipsDialog f = new FollowCattleTipsDialog();
        f.show(fm, "FollowCattleTipsDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_follow_cattle_tips;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDialog() {

    }

    /**
     * The flag is written on destroy, not on confirm, so closing the dialog any other way also
     * counts as shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceUtils.putBoolean("is_show_follow_cattle_tips", true);
    }

}
