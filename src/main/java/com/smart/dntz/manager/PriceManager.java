/*
 * Caches the newest PriceBean for each commodity in a concurrent map fed from two sides:
 * getInstance registers updatePrices as the quotation socket's listener, and other callers may
 * pass lists in directly. Each price is filed under both its commodity id and its contract code,
 * so getPrice works with either. A PriceChangeEvent goes out when a price is new or its latest
 * value changed.
 */
package com.smart.dntz.manager;

import cn.smart.quotation.QuotationManager;
import cn.smart.quotation.bean.IPriceBean;
import cn.smart.quotation.bean.PriceBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import quote.PriceChangeEvent;

/**
 * 报价管理: the latest price of each commodity, from market/quotation and the quotation socket.
 */
public class PriceManager {

    private static volatile PriceManager instance;
    private final Map<String, PriceBean> prices = new ConcurrentHashMap<>();

    /** The first call also makes this the quotation socket's listener. */
    public static PriceManager getInstance() {
        if (instance == null) {
            synchronized (PriceManager.class) {
                if (instance == null) {
                    instance = new PriceManager();
                    // Registered inside the lock exactly once, so the socket never gets a second
                    // listener; no prices flow in until something calls getInstance.
                    QuotationManager.getInstance().setListener(instance::updatePrices);
                }
            }
        }
        return instance;
    }

    /** Keyed by commodityId and by contractCode; posts PriceChangeEvent for each new or moved price. */
    public synchronized void updatePrices(List<PriceBean> priceBeans) {
        for (PriceBean price : priceBeans) {
            // The commodity id is preferred as the key, and a price with neither an id nor a code
            // is skipped.
            String key = price.getCommodityId() != null ? price.getCommodityId() : price.getContractCode();
            if (key == null) {
                continue;
            }
            // Only the entry under this primary key is compared for the event; the extra entry
            // under the contract code just follows it.
            PriceBean old = prices.put(key, price);
            if (price.getContractCode() != null) {
                prices.put(price.getContractCode(), price);
            }
            if (old == null || old.getLatestPrice() != price.getLatestPrice()) {
                EventBus.getDefault().post(new PriceChangeEvent(price));
            }
        }
    }

    public IPriceBean getPrice(String commodityIdOrContractCode) {
        return commodityIdOrContractCode == null ? null : prices.get(commodityIdOrContractCode);
    }
}
