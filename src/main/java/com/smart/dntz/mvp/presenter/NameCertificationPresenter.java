/*
 * Runs real-name verification: it loads the stored info, checks a bank card number, sends a check
 * code, submits the four fields, and resets. Inputs are checked with filled, which prompts the
 * user and stops the request at the first empty one. The failure callbacks are empty throughout.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import contract.NameCertificationContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NameCertificationPresenter extends BasePresenter<NameCertificationContract.Model, NameCertificationContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public NameCertificationPresenter(NameCertificationContract.Model model, NameCertificationContract.View rootView) {
        super(model, rootView);
    }

    public void requestRealNameInfo() {
        Requests.run(this, mErrorHandler, mModel.getRealNameInfo(), mRootView::showRealNameInfo, () -> { });
    }

    public void verifyBankCard(String cardNum) {
        if (filled(cardNum)) {
            // Only the bank name from the response reaches the view.
            Requests.run(this, mErrorHandler, mModel.verifyBankCard(cardNum), card -> mRootView.showBankName(card.getBankName()), () -> { });
        }
    }

    public void sendCheckCode() {
        Requests.run(this, mErrorHandler, mModel.sendRealNameCheckCode(), data -> message(R.string.check_code_sent), () -> { });
    }

    public void verify(String realName, String idCard, String bankCardNum, String checkCode) {
        // The && chain stops at the first empty field, so only one prompt shows. For example, an
        // empty idCard prompts once, and bankCardNum and checkCode are not checked.
        if (filled(realName) && filled(idCard) && filled(bankCardNum) && filled(checkCode)) {
            Map<String, Object> params = new HashMap<>();
            params.put("realName", realName);
            params.put("idCard", idCard);
            params.put("bankCardNum", bankCardNum);
            params.put("checkCode", checkCode);
            // On success the info is requested again, so the view shows the new state.
            Requests.run(this, mErrorHandler, mModel.verifyRealName(params), data -> requestRealNameInfo(), () -> { });
        }
    }

    public void reset() {
        // A successful reset hands the view null as its real-name info.
        Requests.run(this, mErrorHandler, mModel.resetRealName(), data -> mRootView.showRealNameInfo(null), () -> { });
    }

    private void message(int resId) {
        mRootView.showMessage(App.getInstance().getString(resId));
    }

    /**
     * Null and the empty string both count as not filled.
     */
    private boolean filled(String value) {
        if (TextUtils.isEmpty(value)) {
            message(R.string.real_name_fill_all);
            return false;
        }
        return true;
    }
}
