/*
 * Loads paged news through one entry point, choosing the ApiService call from the NewsType
 * argument and returning the chosen Observable as is.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import contract.NewsContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getNewsList(NewsType type, Map<String, String> body) {
        // The service is obtained once here and used for whichever branch is taken.
        ApiService api = mRepositoryManager.obtainRetrofitService(ApiService.class);
        // Only BIG_NEWS selects getBigNewsList; every other value, including null, falls through
        // to getItNewsList. For example, NewsType.BIG_NEWS goes to the big-news list, and any
        // other type goes to the other list.
        return type == NewsType.BIG_NEWS ? api.getBigNewsList(body) : api.getItNewsList(body);
    }
}
