/*
 * Presenter of the feedback form: it rejects blank text with a prompt and otherwise sends the
 * trimmed text, telling the view once the request succeeds.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;

import javax.inject.Inject;

import contract.FeedbackContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String content) {
        // Whitespace-only text counts as blank because the check runs on the trimmed content, and
        // the same trimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            mRootView.showMessage(App.getInstance().getString(R.string.feedback_input));
            return;
        }
        Requests.run(this, mErrorHandler, mModel.submitFeedback(content.trim()), data -> mRootView.onFeedbackSubmitted(), () -> { });
    }
}
