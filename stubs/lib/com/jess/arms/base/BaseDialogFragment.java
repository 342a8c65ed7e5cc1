// Stand-in for the tree's MVPArms fork (com.jess.arms): the MVP dialog base: a BaseDialog dialog holding its presenter.
package com.jess.arms.base;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class BaseDialogFragment<P extends IPresenter> extends BaseDialog {
    @Inject
    @Nullable
    public P mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
