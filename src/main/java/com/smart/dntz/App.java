/*
 * Sets up the app-wide networking in onCreate: an OkHttp client that adds the common and
 * authorization headers, an error handler that shows server error messages, and a Retrofit-backed
 * repository manager that the AppComponent hands to screens and tasks. Replies pass through
 * ResultConverterFactory, so a failed ResultBean becomes an ApiException that reaches the error
 * handler. A count of started activities decides foreground and background: entering the
 * foreground refreshes the balance and the message-connection info, leaving it reports the device
 * offline and drops the message connection. Login events start or stop that connection by the same
 * rule.
 */
package com.smart.dntz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.ToastUtils;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.MqttInfoTask;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import event.LoginStatusChangeEvent;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The application: builds the graph every screen takes its services from, points the app at its
 * servers and tells whether the app is in the foreground.
 */
public class App extends Application implements com.jess.arms.base.App {
    /**
     * System property naming the server the app talks to (API, quotation socket and WAP pages
     * alike), e.g. "http://127.0.0.1:8080"; without it the addresses in ServerUrls stay.
     */
    public static final String SERVER_PROPERTY = "dntz.server";
    /**
     * Set in onCreate before anything else, so getInstance() returns null only before the
     * application object has been created.
     */
    private static App instance;
    private final Gson gson = new Gson();
    private OkHttpClient okHttpClient;
    private RxErrorHandler rxErrorHandler;
    private IRepositoryManager repositoryManager;
    /**
     * Activities between onStart and onStop; zero means background, including before the first
     * activity starts.
     */
    private int startedActivities;
    private AccountBalanceTask accountBalanceTask;
    private DeviceOfflineTask deviceOfflineTask;
    private MqttInfoTask mqttInfoTask;

    /**
     * Reads the fields at call time, so after onApiUrlChanged every caller gets the new repository
     * manager, and callers before onCreate get null.
     */
    private final AppComponent appComponent = new AppComponent() {
        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public OkHttpClient okHttpClient() {
            return okHttpClient;
        }
    };

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs first: ToastUtils and DeviceUtils read the context it stores, and the error handler
        // below may show a toast.
        PreferenceUtils.init(this);
        // Wrapped by RetrofitUrlManager so requests can be redirected by domain key; the
        // interceptor fills the headers on each request and reads the login state fresh every
        // time.
        okHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // A header the caller already set wins; otherwise the common parameters are
                    // added.
                    if (request.header("GeneralParam") == null) {
                        builder.header("GeneralParam", ServerUrls.getRequestHeaders());
                    }
                    String authorization = UserManager.getInstance().getAuthorization();
                    // An empty authorization, as when logged out, adds no header.
                    if (request.header("Authorization") == null && !authorization.isEmpty()) {
                        builder.header("Authorization", authorization);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Every failure is logged; only an ApiException with a message, i.e. a reply with a
        // non-success code, is shown to the user, while network errors stay silent.
        rxErrorHandler = new RxErrorHandler(this, (context, t) -> {
            Log.w("App", "request failed", t);
            if (t instanceof ApiException && t.getMessage() != null) {
                ToastUtils.show(t.getMessage());
            }
        });
        // Registers the API address under its domain key before the Retrofit is built on the same
        // address.
        RetrofitUrlManager.getInstance().putDomain(ServerUrls.apiDomainKey, ServerUrls.getApiBaseUrl());
        // Needs okHttpClient from above, since the Retrofit is built on it.
        onApiUrlChanged();
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        // Prices from the quotation socket go to PriceManager from the first frame on.
        PriceManager.getInstance();
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property counts as unset.
        if (server != null && !server.isEmpty()) {
            ServerUrls.applyUrlConfig(new UrlConfigInfo(server, server, server, null));
        }
        // Built after onApiUrlChanged, so they receive a repository manager that is already set.
        accountBalanceTask = new AccountBalanceTask(repositoryManager, rxErrorHandler);
        deviceOfflineTask = new DeviceOfflineTask(repositoryManager, rxErrorHandler);
        mqttInfoTask = new MqttInfoTask(repositoryManager, rxErrorHandler);
        // Registered last, once the mqtt task that onLoginStatusChange uses exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * The message connection lives while the user is logged in and the app is in the foreground.
     */
    @Subscribe
    public void onLoginStatusChange(LoginStatusChangeEvent event) {
        // Logged in while in the background does nothing here; onForeground requests the info when
        // the app comes back.
        if (event.isLoggedIn() && !isInBackground()) {
            mqttInfoTask.requestMqttInfo();
        } else if (!event.isLoggedIn()) {
            mqttInfoTask.cancelRequest();
            // The disconnect runs on an io thread, off the thread the event was posted on.
            Schedulers.io().scheduleDirect(MqttManager.getInstance()::disconnect);
        }
    }

    // The balance is not kept across starts, and may have changed while the app was away.
    private void onForeground() {
        // Called once per move to the foreground, by ForegroundTracker when the count goes from 0
        // to 1.
        accountBalanceTask.requestBalance();
        mqttInfoTask.requestMqttInfo();
    }

    private void onBackground() {
        // Reports the device offline, then stops the message connection the same way a logout
        // does.
        deviceOfflineTask.requestDeviceOffline();
        mqttInfoTask.cancelRequest();
        Schedulers.io().scheduleDirect(MqttManager.getInstance()::disconnect);
    }

    @Override
    @NonNull
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Requests without a Domain-Name header go to the API base address too, so a new address
     * gets a Retrofit built on it.
     */
    public void onApiUrlChanged() {
        // The "/" is appended because Retrofit needs a base URL ending in a slash; replies are
        // parsed by Gson through ResultConverterFactory.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getApiBaseUrl() + "/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResultConverterFactory(GsonConverterFactory.create(gson)))
                .build();
        // Replaces the shared manager; the AppComponent returns this new one from then on.
        repositoryManager = new RepositoryManager(retrofit);
    }

    public boolean isInBackground() {
        // True before the first activity starts and whenever all started activities have stopped.
        return startedActivities == 0;
    }

    /**
     * A result whose code is not success reaches subscribers as an ApiException with that code.
     */
    private static final class ResultConverterFactory extends Converter.Factory {
        /**
         * The Gson factory that does the actual parsing in both directions.
         */
        private final Converter.Factory gsonFactory;

        ResultConverterFactory(Converter.Factory gsonFactory) {
            this.gsonFactory = gsonFactory;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Gson parses first; then a ResultBean with code 500 and msg "busy" is thrown as
            // ApiException(500, "busy"), while a code 200 result or any other type is returned
            // unchanged.
            Converter<ResponseBody, ?> converter = gsonFactory.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object result = converter.convert(body);
                if (result instanceof ResultBean && !((ResultBean<?>) result).isSuccess()) {
                    ResultBean<?> failed = (ResultBean<?>) result;
                    throw new ApiException(failed.getCode(), failed.getMsg());
                }
                return result;
            };
        }

        @Override
        public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                     Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are plain Gson output, untouched by the reply check.
            return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    private final class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Post-increment: only the change from 0 to 1 calls onForeground. Going from one
            // activity to another starts the new one before the old one stops, so the count goes
            // 1, 2, 1 and neither callback fires.
            if (startedActivities++ == 0) {
                onForeground();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Pre-decrement: only reaching 0 calls onBackground.
            if (--startedActivities == 0) {
                onBackground();
            }
        }

        /**
         * The remaining callbacks leave the count alone.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
