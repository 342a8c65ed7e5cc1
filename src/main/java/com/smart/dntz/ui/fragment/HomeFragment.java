/*
 * Shows the home feed as stacked sections, each a LinearLayout holding one text row per item.
 * Every show callback maps its beans to {text, link} pairs and hands them to fill, which rebuilds
 * that section. A refresh starts on pull and on every onResume, and the pull spinner stops only
 * when the presenter reports the last request done. Rows open their link through LinkManager, and
 * the containers of the follow-order and gain-square sections open the full lists.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.HomeComponent;
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.MineListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import contract.HomeContract;
import modules.HomeModule;

/**
 * The home feed (tab 0 of FrontFragment): one section per HomeContract list; a row opens its link.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @Inject
    public HomePresenter mHomePresenter;
    /**
     * Looked up in initData and null before that, which onRequestComplete checks for.
     */
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRefreshLayout = requireView().findViewById(R.id.home_refresh);
        // Pull-to-refresh asks the presenter for everything again; the spinner is closed in
        // onRequestComplete.
        mRefreshLayout.setOnRefreshListener(layout -> mHomePresenter.refreshData());
        ((View) requireView().findViewById(R.id.home_follow_order_layout).getParent()).setOnClickListener(v -> MineListActivity.start(requireContext(), MineListActivity.KIND_FOLLOW_ORDERS));
        ((View) requireView().findViewById(R.id.home_gain_square_layout).getParent()).setOnClickListener(v -> MineListActivity.start(requireContext(), MineListActivity.KIND_GAIN_SQUARE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the feed every time the page comes back to the front, its first showing
        // included.
        mHomePresenter.refreshData();
    }

    @Override
    public void showBanners(List<BannerBean> data) {
        // Each row is {text, link}; a null list counts as empty, which hides the section.
        List<String[]> rows = new ArrayList<>();
        for (BannerBean bean : orEmpty(data)) {
            rows.add(new String[]{bean.getTitle(), bean.getLink()});
        }
        fill(R.id.home_banner_layout, rows);
    }

    @Override
    public void showHomeMenus(List<HomeMenuBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (HomeMenuBean bean : orEmpty(data)) {
            rows.add(new String[]{bean.getName(), bean.getLink()});
        }
        fill(R.id.home_menu_layout, rows);
    }

    @Override
    public void showProfitNotices(List<ProfitNoticeBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (ProfitNoticeBean bean : orEmpty(data)) {
            // Notices have text only, so their link slot is null.
            rows.add(new String[]{bean.getContent(), null});
        }
        fill(R.id.home_profit_notice_layout, rows);
    }

    @Override
    public void showExpertAnalysis(List<ExpertAnalysisBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (ExpertAnalysisBean bean : orEmpty(data)) {
            // The link is the expert view URL pattern formatted with the analysis id, then its
            // commodity id, in that order.
            rows.add(new String[]{bean.getTitle(), String.format(ServerUrls.UrlPaths.expertViewUrl, bean.getId(), bean.getCommodityId())});
        }
        fill(R.id.home_expert_layout, rows);
    }

    @Override
    public void showNews(List<NewsBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (NewsBean bean : orEmpty(data)) {
            rows.add(new String[]{bean.getTitle(), bean.getLink()});
        }
        fill(R.id.home_news_layout, rows);
    }

    @Override
    public void showHomeMall(List<HomeMallBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (HomeMallBean bean : orEmpty(data)) {
            // Mall rows show name and price through a formatted string resource rather than the
            // raw name.
            rows.add(new String[]{getString(R.string.home_mall_item, bean.getName(), bean.getPrice()), bean.getLink()});
        }
        fill(R.id.home_mall_layout, rows);
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (CommodityPriceBean bean : orEmpty(data)) {
            // Price rows have no link; their text uses the display strings for latest price and
            // change.
            rows.add(new String[]{getString(R.string.home_price_item, bean.getName(), bean.getLatestPriceDisplay(), bean.getChangeAmountDisplay()), null});
        }
        fill(R.id.home_price_layout, rows);
    }

    @Override
    public void showFollowOrders(List<FollowOrderBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (FollowOrderBean bean : orEmpty(data)) {
            // Follow orders and the gain square share one row format: nickname, commodity, then
            // profit.
            rows.add(new String[]{getString(R.string.home_profit_item, bean.getNickName(), bean.getCommodityName(), bean.getProfit()), bean.getLink()});
        }
        fill(R.id.home_follow_order_layout, rows);
    }

    @Override
    public void showGainSquare(List<GainSquareBean> data) {
        List<String[]> rows = new ArrayList<>();
        for (GainSquareBean bean : orEmpty(data)) {
            rows.add(new String[]{getString(R.string.home_profit_item, bean.getNickName(), bean.getCommodityName(), bean.getProfit()), bean.getLink()});
        }
        fill(R.id.home_gain_square_layout, rows);
    }

    @Override
    public void onRequestComplete(String msg, boolean isEnd) {
        // Only the last request of a refresh stops the spinner, and earlier completions are
        // ignored; a call made before initData is skipped.
        if (isEnd && mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    private static <T> List<T> orEmpty(List<T> data) {
        // A non-null list is returned as it is; the loops only read it.
        return data == null ? new ArrayList<>() : data;
    }

    /** Replaces a section's rows ({text, link}); a section with no rows is hidden with its title. */
    private void fill(@IdRes int layoutId, List<String[]> rows) {
        // Callbacks can land after the view is gone, and without a view there is nothing to fill.
        if (getView() == null) {
            return;
        }
        LinearLayout layout = getView().findViewById(layoutId);
        // Clearing first makes each call a full replace, so repeated refreshes do not pile up
        // rows.
        layout.removeAllViews();
        for (String[] row : rows) {
            // The row is inflated with the section as parent for its layout params but not
            // attached; addView attaches it.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_home_row, layout, false);
            item.setText(row[0]);
            // row is captured per iteration, so each row opens its own link.
            item.setOnClickListener(v -> LinkManager.open(row[1]));
            layout.addView(item);
        }
        ((View) layout.getParent()).setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
