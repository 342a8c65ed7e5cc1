package cn.smart.base.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(PreferenceUtils.appContext, text, Toast.LENGTH_SHORT).show();
    }
}
