package cn.smart.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    // Callable from any thread (e.g. an error handler on an io thread): the toast shows on the main one.
    public static void show(String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Toast.makeText(PreferenceUtils.appContext, text, Toast.LENGTH_SHORT).show();
    }
}
