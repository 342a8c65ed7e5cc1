// Stand-in for the tree's MVPArms fork (com.jess.arms): sets the MVP dialog base's presenter, as Dagger's injector would.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseDialogFragment_MembersInjector {
    private BaseDialogFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseDialogFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
