package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.SkuBean;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * SKU管理: the orderable SKUs (weight and prepay of each commodity), from sku/skuInfo.
 */
public class SkuManager {
    private static final SkuManager instance = new SkuManager();
    private volatile List<SkuBean> skus = new ArrayList<>();

    public static SkuManager getInstance() {
        return instance;
    }

    /** Null data keeps the SKUs held. */
    public void requestSkuInfo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class)
                .getSkuInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<SkuBean>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<SkuBean>> result) {
                        if (result.getData() != null) {
                            skus = result.getData();
                        }
                    }
                });
    }

    /** The commodity's SKUs of this weight and prepay (compared by value, so 10 equals 10.00). */
    public List<SkuBean> getSkuList(String commodityId, BigDecimal weight, BigDecimal prepay) {
        List<SkuBean> list = new ArrayList<>();
        for (SkuBean sku : skus) {
            if (sku.getCommodityId().equals(commodityId) && sku.getWeight().compareTo(weight) == 0
                    && sku.getPrePay().compareTo(prepay) == 0) {
                list.add(sku);
            }
        }
        return list;
    }
}
