package contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface RecordView {
    interface Listener<T> extends IView {
        void Y1(boolean loadMore, List<T> list);

        void i0();
    }
}
