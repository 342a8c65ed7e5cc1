/*
 * Shows the order-placed result: the user's avatar, level, points total and growth value, plus an
 * experience bar that animates from zero to the new total over two seconds. showDialog packs a
 * PlaceOrderSuccessBean into the arguments, and initView reads it back to fill the views. When the
 * bean allows an extra trade, initView shows the add-order entry, starts a 180-second countdown
 * that closes the dialog, and stamps openTimeMillis. onDestroy uses that stamp to report how long
 * the dialog stayed open, then stops the animator and the timer.
 */
package com.smart.dntz.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.TimeFormatUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseDialog;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.fragment.TradeFragment;

import event.TradeTabIndexEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CreateOrderSuccessDialog extends BaseDialog {

    /**
     * 自动关闭倒计时为180s
     */
    private static final long DELAY_CLOSE_MILLIS = 3 * 60 * 1000;
    private static final String KEY_BEAN = "place_order_success_bean";

    @BindView(R.id.another_free_order_iv)
    public ImageView mAnotherFreeOrderIv;

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;

    @BindView(R.id.view_exp_progress)
    public View mExpProgressView;

    @BindView(R.id.tv_level)
    public TextView mLevelTv;

    @BindView(R.id.tv_growth_value)
    public TextView mGrowthValueTv;

    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;

    @BindView(R.id.tv_exp_gain)
    public TextView mExpGainTv;

    @BindView(R.id.tv_integral_gain)
    public TextView mIntegralGainTv;

    @BindView(R.id.tv_continue_to_order)
    public TextView mContinueToOrderTv;

    @BindView(R.id.cl_add_order)
    public ConstraintLayout mAddOrderCl;

    @BindView(R.id.count_down_tv)
    public TextView mCountDownTv;

    /**
     * Kept so onDestroy can cancel the animation, which stops it from writing widths to a view
     * that is going away.
     */
    private ValueAnimator progressAnimator;
    /**
     * Checked by startCountdown to avoid a second timer, and disposed in onDestroy.
     */
    private Disposable timerDisposable;
    /**
     * Held only in this field, not in the arguments, so it is null on any instance not built
     * through showDialog; onViewClicked checks for that.
     */
    private OrderAddListener listener;

    // 打开弹框时间戳
    private long openTimeMillis = 0;

    /**
     * The same LayoutParams object is changed on every frame; setLayoutParams is what asks for a
     * new layout with the changed width. The animated value is a Float because the animator is
     * built with ofFloat, and the int cast drops the fraction.
     */
    private void updateProgressWidth(ViewGroup.LayoutParams pp, ValueAnimator animation) {
        pp.width = (int) (float) animation.getAnimatedValue();
        mExpProgressView.setLayoutParams(pp);
    }

    /**
     * Each tick is the number of whole seconds since the start. At tick 30, 180000 - 30000 leaves
     * 150000 ms to format. At tick 180 the result is 0, so the dialog dismisses instead of showing
     * "0".
     */
    private void onCountdownTick(Long elapsedSeconds) throws Exception {
        long remainingMillis = DELAY_CLOSE_MILLIS - elapsedSeconds * 1000;
        if (remainingMillis <= 0) {
            dismiss();
        } else {
            mCountDownTv.setText(TimeFormatUtils.formatCountdown(remainingMillis));
        }
    }

    /**
     * Only logs the error. An error ends the Rx stream, so the countdown text stops updating and
     * no automatic close follows.
     */
    private static void onTimerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void startCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            // 正在计时
            return;
        }
        // The first value comes with no delay, then one value per second. Values are produced on
        // the io scheduler and delivered on the main thread, because the handler touches views and
        // calls dismiss.
        timerDisposable = Observable.intervalRange(0, DELAY_CLOSE_MILLIS, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownTick(tick), t -> onTimerError(t));
    }

    /**
     * The bean must be Serializable to go into the Bundle. It is read back under KEY_BEAN in
     * initView.
     */
    public static void showDialog(FragmentManager fm, PlaceOrderSuccessBean bean, OrderAddListener listener) {
        CreateOrderSuccessDialog d = new CreateOrderSuccessDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BEAN, bean);
        d.setArguments(bundle);
        d.setListener(listener);

        d.show(fm, "CreateOrderSuccessDialog");
    }

    public void setListener(OrderAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // openTimeMillis is non-zero only when initView took the add-trade branch, so this event
        // is reported only for dialogs that showed the countdown. diff is in milliseconds from
        // showing to destroy.
        if (openTimeMillis > 0) {
            // 从弹框和点击关闭的埋点统计
            long diff = System.currentTimeMillis() - openTimeMillis;
            AnalyticsTracker.onEventWithParam(getContext(), "trade_order_add_order_close_click","time_diff", String.valueOf(diff));
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            // 清除倒计时
            timerDisposable.dispose();
        }
    }

    @OnClick({R.id.cl_add_order, R.id.tv_points_mall, R.id.tv_integral_level_rule, R.id.tv_check_order,
            R.id.tv_continue_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_level_rule:
                AgentWebActivity.start(ServerUrls.UrlPaths.expCenterUrl, null);
                break;
            case R.id.tv_points_mall:
                AgentWebActivity.start(ServerUrls.UrlPaths.couponMallUrl, null);
                break;
            // The listener runs before dismiss, so the caller can start a new order while this
            // dialog still exists.
            case R.id.cl_add_order:
                if (listener != null) {
                    listener.onAddOrder();
                }
                AnalyticsTracker.onEvent(getContext(), "trade_order_add_order_click");
                dismiss();
                break;
            // Dismisses first, then moves to the trade tab. The sticky post keeps the event for a
            // subscriber that registers later, so TradeFragment can pick the hold-order tab even
            // if it is not listening yet.
            case R.id.tv_check_order:
                dismiss();
                MainActivity.switchTab(MainActivity.TAB_TRANSACTION);
                EventBus.getDefault().postSticky(new TradeTabIndexEvent(TradeFragment.TAB_HOLD_ORDER));
                break;

            case R.id.tv_continue_to_order:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_order_success;
    }

    @Override
    public void initView() {
        // Assumes the arguments exist, as set by showDialog. A missing bean leaves every view at
        // its layout defaults and starts no animation or timer.
        PlaceOrderSuccessBean bean = (PlaceOrderSuccessBean) getArguments()
                .getSerializable(KEY_BEAN);
        if (bean == null) {
            return;
        }
        // The add-trade branch swaps the plain continue button for the add-order block and
        // countdown, and it alone starts the timer and the open-time stamp.
        if (bean.getAddTrade()) {
            mAnotherFreeOrderIv.setVisibility(View.VISIBLE);
            mAddOrderCl.setVisibility(View.VISIBLE);
            mContinueToOrderTv.setVisibility(View.GONE);
            mCountDownTv.setVisibility(View.VISIBLE);

            startCountdown();

            openTimeMillis = System.currentTimeMillis();
            AnalyticsTracker.onEvent(getContext(), "trade_order_add_order_show");
        } else {
            mAnotherFreeOrderIv.setVisibility(View.GONE);
            mAddOrderCl.setVisibility(View.GONE);
            mContinueToOrderTv.setVisibility(View.VISIBLE);
            mCountDownTv.setVisibility(View.GONE);
        }

        UserBean user = UserManager.getInstance().getUser();
        UserExperienceBean userExperience = UserManager.getInstance().getUserExperience();
        if (user != null) {
            Glide.with(getContext()).load(user.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarIv);
        }

        // 经验进度条的动画
        int experience = bean.getPreExper() + bean.getAddExper();
        // Width = (preExper + addExper) / nextLevelExper × getWindowWidth(). For example, 30 + 20 = 50 of 200
        // with getWindowWidth() = 800 gives 200.
        int target = (int) ((double) experience / bean.getNextLevelExper() * getWindowWidth());
        // If getNextLevelExper() is 0, the double division gives infinity or NaN, and the int cast
        // turns these into Integer.MAX_VALUE or 0.
        progressAnimator = ValueAnimator.ofFloat(0, target);
        ViewGroup.LayoutParams pp = mExpProgressView.getLayoutParams();
        progressAnimator.addUpdateListener((ValueAnimator animation) -> updateProgressWidth(pp, animation));
        progressAnimator.setDuration(2000);
        progressAnimator.start();

        if (userExperience != null) {
            mLevelTv.setText(getString(R.string.user_level, userExperience.getLevel()));
            long integral = 0;
            // A follow trade also counts the follow return points. For example, 100 held plus 10
            // added plus 5 returned shows 115.
            if (bean.isFollowTrade()) {
                integral = (userExperience.getPoint() + bean.getAddPoint() + bean.getFollowRetPoint());
            } else {
                integral = (userExperience.getPoint() + bean.getAddPoint());
            }
            mIntegralTv.setText((int) integral + "");
        }
        // Shows the same pre-plus-added sum that drives the bar, not only the gain.
        mGrowthValueTv.setText(experience + "");
        mExpGainTv.setText(getString(R.string.exp_gain, bean.getAddExper()));
        mIntegralGainTv.setText(getString(R.string.integral_gain, bean.getAddPoint()));
    }

    @Override
    public void initDialog() {
    }

    /**
     * Implemented by the caller of showDialog and called once when the add-order block is tapped.
     */
    public interface OrderAddListener {

        void onAddOrder();

    }


}
