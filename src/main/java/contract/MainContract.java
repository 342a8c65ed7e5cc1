/*
 * Declares an empty view and model for the main screen, which has no requests of its own.
 */
package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The main screen: the tab host of the app.
 */
public interface MainContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
