// Stand-in for MVPArms (com.jess.arms): what the app's components and managers take from the application-wide graph.
package com.jess.arms.di.component;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();
}
