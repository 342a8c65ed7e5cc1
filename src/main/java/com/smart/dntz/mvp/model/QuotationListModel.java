/*
 * Provides commodity quotes from ApiService and keeps the user's subscribed commodity ids in local
 * preferences. The ids are stored as one comma-joined string under SUBSCRIBED_KEY;
 * setSubscribedIds writes that string and getSubscribedIds splits it back into a list.
 */
package com.smart.dntz.mvp.model;

import android.text.TextUtils;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import contract.QuotationListContract;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class QuotationListModel extends BaseModel implements QuotationListContract.Model {
    /**
     * Preference key for the comma-joined id string; changing it makes previously saved
     * subscriptions unreadable.
     */
    private static final String SUBSCRIBED_KEY = "quotation_subscribed_ids";

    @Inject
    public QuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommodityQuotationList();
    }

    @Override
    public List<String> getSubscribedIds() {
        // An empty default means nothing saved yet reads the same as an empty saved list.
        String ids = PreferenceUtils.getString(SUBSCRIBED_KEY, "");
        // The empty check is needed because splitting "" would give a list with one empty id. The
        // split result is copied into an ArrayList so the caller gets a list it can add to; for
        // example "3,7" becomes ["3","7"].
        return ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    @Override
    public void setSubscribedIds(List<String> commodityIds) {
        // Joining an empty list stores "", which reads back as an empty list; an id that itself
        // contains a comma would come back as two ids.
        PreferenceUtils.putString(SUBSCRIBED_KEY, TextUtils.join(",", commodityIds));
    }
}
