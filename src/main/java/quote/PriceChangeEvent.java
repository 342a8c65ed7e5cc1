/*
 * Immutable holder for one IPriceBean; getPriceBean returns exactly the instance passed to the
 * constructor.
 */
package quote;

import cn.smart.quotation.bean.IPriceBean;

/**
 * Posted by PriceManager for each price that changed.
 */
public class PriceChangeEvent {

    private final IPriceBean priceBean;

    public PriceChangeEvent(IPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public IPriceBean getPriceBean() {
        return priceBean;
    }
}
