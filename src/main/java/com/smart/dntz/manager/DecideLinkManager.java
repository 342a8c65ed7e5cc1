package com.smart.dntz.manager;

import android.util.Log;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 风控链接数据记录与上报
 */
public class DecideLinkManager {
    private static final String TAG = "DecideLinkManager";

    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    /**
     * visitedPages keeps pages in first-visit order without duplicates. decideData is merged, so a
     * later value replaces an earlier one with the same key.
     */
    public List<String> visitedPages = new ArrayList<>();
    public Map<String, String> decideData = new HashMap<>();
    public List<String> tabPages = new ArrayList<>();


    private static volatile DecideLinkManager instance;

    public static DecideLinkManager getInstance() {
        if (instance == null) {
            synchronized (DecideLinkManager.class) {
                if (instance == null) {
                    instance = new DecideLinkManager();
                }
            }
        }
        return instance;
    }

    private DecideLinkManager() {
        com.jess.arms.di.component.AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
        // Visiting one of these tab pages restarts the recorded chain.
        tabPages.add("首页");
        tabPages.add("发现页");
        tabPages.add("订单页");
        tabPages.add("个人页");
    }

    /**
     * 添加链接数据
     *
     * @param linkKey 链接标识
     * @param dataMap 数据映射
     */
    public void recordLinkData(String linkKey, Map<String, String> dataMap) {
    //判断是否为tab页面，是则清空数据重新记录
        if (tabPages.contains(linkKey)) {
            // The tab page is cleared first and then recorded, so it becomes the start of the new
            // chain.
            clearDecideData();
        }

        if (!visitedPages.contains(linkKey)) {
            visitedPages.add(linkKey);
        }
        if (dataMap != null) {
            decideData.putAll(dataMap);
        }

        // 拼接当前页面标识
        String dataKey = String.join("-", visitedPages);

        Log.d(TAG, "dataKey: " + dataKey);
        Log.d(TAG, "dataMap: " + decideData.toString());

            // Only 下单 triggers a report. What it sends is cleared only after a successful
            // response, so after a failure the chain keeps growing until the next tab page or
            // success; pages and data recorded while it is in flight stay for the next chain.
            if ("下单".equals(linkKey)) {//判断是否为需要上报的页面
                List<String> reportedPages = new ArrayList<>(visitedPages);
                Map<String, String> reportedData = new HashMap<>(decideData);
                repositoryManager.obtainRetrofitService(ApiService.class)
                        .queryUserEvent(dataKey, reportedData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull ResultBean<Object> response) {
                                // A chain restarted at a tab page meanwhile no longer starts with
                                // the reported pages and is left whole.
                                List<String> reported = visitedPages.subList(0, Math.min(reportedPages.size(), visitedPages.size()));
                                if (reported.equals(reportedPages)) {
                                    reported.clear();
                                    decideData.entrySet().removeAll(reportedData.entrySet());
                                }
                            }
                        });
            }

    }

    /**
     * 清空风控数据
     */
    public void clearDecideData() {
        visitedPages.clear();
        decideData.clear();

        Log.d(TAG, "clean decide data");
    }



}
