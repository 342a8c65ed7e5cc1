/*
 * Changes a pending order's price, take-profit and stop-loss. show hands over the order and a
 * listener. initView fills three inputs with the current values, shows the commodity's allowed
 * hang range once getHangRange answers, and on confirm sends the order id together with whichever
 * inputs parse as numbers. Both calls go through request, which runs the network work on the io
 * scheduler and hands the data back on the main thread. After a successful update the listener is
 * told before the dialog closes.
 */
package com.smart.dntz.ui.dialog;

import static com.smart.dntz.ui.dialog.TradeOrderModifyDialog.decimal;
import static com.smart.dntz.ui.dialog.TradeOrderModifyDialog.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.base.BaseDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changes a pending order's price (the commodity's hang range is shown), take-profit and stop-loss.
 */
public class HangOrderModifyDialog extends BaseDialog {
    /**
     * Both fields are set only by show, and initView reads bean, so the dialog has to be opened
     * through show.
     */
    private PendingOrderBean bean;
    private HangOrderModifyListener listener;

    public interface HangOrderModifyListener {
        void onHangOrderModified();
    }

    public static void show(FragmentManager fm, PendingOrderBean bean, HangOrderModifyListener listener) {
        HangOrderModifyDialog dialog = new HangOrderModifyDialog();
        dialog.bean = bean;
        dialog.listener = listener;
        dialog.show(fm, "HangOrderModifyDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_modify;
    }

    @Override
    public void initView() {
        View view = requireView();
        ((TextView) view.findViewById(R.id.order_modify_title)).setText(R.string.modify_pending_order);
        TextView range = view.findViewById(R.id.order_modify_range);
        // Each input is filled with the order's current value through TradeOrderModifyDialog.edit.
        EditText price = edit(view, R.id.order_modify_price, bean.getHangPrice());
        EditText tp = edit(view, R.id.order_modify_tp, bean.getTpPrice());
        EditText sl = edit(view, R.id.order_modify_sl, bean.getSlPrice());
        // The range text is filled in later, when the request answers; until then the range view
        // shows whatever the layout holds.
        request(api().getHangRange(bean.getCommodityId()), hang -> range.setText(range.getContext()
                .getString(R.string.hang_range, hang.getMinPrice().toPlainString(), hang.getMaxPrice().toPlainString())));
        view.findViewById(R.id.order_modify_confirm).setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            // The order id is always sent; the three prices are added only when their inputs give
            // a number.
            params.put("hungId", bean.getHungId());
            put(params, "hangPrice", price);
            put(params, "tpPrice", tp);
            put(params, "slPrice", sl);
            // The loading dialog is opened before the request and dismissed in request on both
            // success and error.
            showLoadingDialog(R.string.waiting, false);
            request(api().updateHungOrder(params), data -> {
                // The listener is called before dismiss, so the caller can reload its list while
                // this dialog is still attached.
                listener.onHangOrderModified();
                dismiss();
            });
        });
    }

    @Override
    public void initDialog() {
    }

    /**
     * When decimal returns null for an input, its key is left out of params rather than sent as
     * null.
     */
    private static void put(Map<String, Object> params, String key, EditText edit) {
        if (decimal(edit) != null) {
            params.put(key, decimal(edit));
        }
    }

    /**
     * The Retrofit service is fetched from the app component's repository manager on each call;
     * requireContext means the dialog must be attached.
     */
    private ApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    // The answer's data goes to onData; a refusal is told by the error handler.
    private <T> void request(Observable<ResultBean<T>> request, Consumer<T> onData) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext());
        // The network call runs on the io scheduler, and results come back on the main thread,
        // because onData updates views and closes the dialog.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<T>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ResultBean<T> result) {
                        // The loading dialog is closed before onData runs. For the range request
                        // nothing was opened, so this call has nothing to close there.
                        dismissLoadingDialog();
                        onData.accept(result.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading dialog is closed before handing the error to the shared
                        // error handler, so a failed request does not leave it spinning.
                        dismissLoadingDialog();
                        super.onError(t);
                    }
                });
    }
}
