/*
 * Serves as the base for quote list pages. Rows go through a QuotationAdapter with this fragment
 * as its click listener, and every PriceChangeEvent redraws the whole list on the main thread. A
 * tap passes the quote's key to the enclosing QuotationFragment. Subclasses supply the row type,
 * the presenter and the page requests.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.bean.PriceBean;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.ui.adapter.QuotationAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quote.PriceChangeEvent;

/**
 * A quote list page of the quotation tab: its rows are redrawn as prices move, and a tap shows the quote
 * in the tab's header.
 */
public abstract class BaseQuoteListFragment<T extends PriceBean, P extends IPresenter> extends BaseRecyclerFragment<T, P>
        implements QuotationAdapter.Listener {

    @Override
    public RecyclerView.Adapter createAdapter(List<T> data) {
        return new QuotationAdapter(data, this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // An event can arrive before the adapter exists, hence the check; the whole data set is
        // redrawn rather than only the changed rows.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQuoteClick(PriceBean quote) {
        // Under any other parent, or with no parent, a tap does nothing.
        if (getParentFragment() instanceof QuotationFragment) {
            ((QuotationFragment) getParentFragment()).select(QuotationAdapter.key(quote));
        }
    }

    @Override
    public boolean onQuoteLongClick(PriceBean quote) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
