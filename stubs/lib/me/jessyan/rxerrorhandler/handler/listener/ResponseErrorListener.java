// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): what the app does with an error no subscriber handled.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
