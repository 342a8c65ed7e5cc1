/*
 * Creates a NewsPresenter from a model and a view. The unchecked warning covers passing the raw
 * NewsView where NewsView<NewsBean> is expected.
 */
package com.smart.dntz.mvp.presenter;

import contract.NewsContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsPresenter_Factory {
    private NewsPresenter_Factory() {
    }

    @SuppressWarnings("unchecked")
    public static NewsPresenter newInstance(NewsContract.Model model, NewsContract.NewsView rootView) {
        return new NewsPresenter(model, rootView);
    }
}
