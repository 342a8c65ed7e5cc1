// Stand-in for MVPArms (com.jess.arms): a presenter's life.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
