/*
 * Message center with one tab per message type. initData() binds the indicator and pager, then
 * asks for the types. showMessageTypes() rebuilds the pager and tab strip from those types and
 * then asks for the unread counts, which showUnreadNum() writes into the tab titles. types and
 * titleViews line up by index: index i is the same message type in the pager, the strip and both
 * arrays. Each tab's fragment reports reads through onMessageRead(), which fetches the counts
 * again.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.di.component.DaggerMessageCenterComponent;
import com.smart.dntz.mvp.contract.MessageCenterContract;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.ui.adapter.TradePagerAdapter;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

import java.util.ArrayList;
import java.util.List;

import i3.MessageCenterModule;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The message center: one tab per message type, titled with its unread count, over that type's list.
 */
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View,
        TradePagerAdapter.Callback, MessageCenterDetailFragment.MessageReadListener {
    /**
     * Message types in tab order; createTabFragment() and showUnreadNum() look them up by
     * position.
     */
    private final List<MessageCenterInfo> types = new ArrayList<>();
    /**
     * Starts empty, so counts that arrive before any types update nothing.
     */
    private SimplePagerTitleView[] titleViews = new SimplePagerTitleView[0];
    private MagicIndicator mIndicator;
    private ViewPager mViewPager;

    public static void start() {
        App.getInstance().startActivity(new Intent(App.getInstance(), MessageCenterActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent.builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIndicator = findViewById(R.id.message_indicator);
        mViewPager = findViewById(R.id.message_view_pager);
        findViewById(R.id.message_back_iv).setOnClickListener(v -> finish());
        // Only the types are requested here; unread counts follow once showMessageTypes() has
        // built the tabs.
        mPresenter.requestMessageTypes();
    }

    @Override
    public void showMessageTypes(List<MessageCenterInfo> list) {
        // Cleared before refilling so a repeated call does not add duplicates; a null list leaves
        // zero tabs.
        types.clear();
        List<String> titles = new ArrayList<>();
        if (list != null) {
            for (MessageCenterInfo type : list) {
                types.add(type);
                titles.add(type.getName());
            }
        }
        // A new array of the new size replaces the old one, so views from an earlier type list are
        // never reused. Its entries are filled as the navigator creates each title view.
        titleViews = new SimplePagerTitleView[titles.size()];
        // The adapter calls back into createTabFragment() for each page, using this list of
        // titles.
        mViewPager.setAdapter(new TradePagerAdapter(getSupportFragmentManager(), this, titles));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's full width instead of making it scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, titles.get(index));
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                // Kept so showUnreadNum() can rewrite this tab's text later.
                titleViews[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        // Binding keeps the indicator in step with pager swipes in both directions.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // Counts are requested only after the navigator is set, so the title views they update
        // exist.
        mPresenter.requestUnreadNum();
    }

    /** Each type's tab reads "name(count)" while it has unread messages. */
    @Override
    public void showUnreadNum(List<MessageCenterInfo> counts) {
        // The loop stops at the shorter of the two arrays, so it never indexes past either one.
        for (int i = 0; i < types.size() && i < titleViews.length; i++) {
            int count = 0;
            // Linear scan for the entry with the same type. A null list, or a type with no entry,
            // leaves count at 0. If several entries match, the last one wins. For example, types
            // [A, B] with counts [{B, 3}] give tab A the plain name and tab B the formatted title
            // with 3.
            for (MessageCenterInfo info : counts == null ? new ArrayList<MessageCenterInfo>() : counts) {
                if (types.get(i).getType().equals(info.getType())) {
                    count = info.getUnreadNum();
                }
            }
            String name = types.get(i).getName();
            // A count of 0 puts the bare name back, so a tab loses its number once its messages
            // are read.
            titleViews[i].setText(count > 0 ? getString(R.string.message_type_unread, name, count) : name);
        }
    }

    @Override
    public Fragment createTabFragment(int position) {
        // The position equals the index in types because the titles and types were filled in the
        // same loop.
        MessageCenterDetailFragment fragment = MessageCenterDetailFragment.newInstance(types.get(position).getType());
        // Reads made in this tab's list reach onMessageRead().
        fragment.setReadListener(this);
        return fragment;
    }

    @Override
    public void onMessageRead() {
        // All counts are fetched again instead of being lowered locally, so every tab reflects the
        // presenter's latest totals.
        mPresenter.requestUnreadNum();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
