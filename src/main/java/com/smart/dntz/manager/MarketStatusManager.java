/*
 * Tracks an open flag for each commodity id in a concurrent map and turns status lists into change
 * events. updateMarketStatus compares each new flag with the stored one through isOpen and posts
 * only when it changed.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.MarketStatusBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import event.MarketStatusChangeEvent;

/**
 * 市场状态: whether each commodity's market is open; a commodity not heard of yet counts as closed.
 */
public class MarketStatusManager {
    private static final MarketStatusManager instance = new MarketStatusManager();
    /**
     * ConcurrentHashMap lets isOpen read while an update writes; it accepts no null keys, which is
     * why statuses with a null id are skipped.
     */
    private final Map<String, Boolean> open = new ConcurrentHashMap<>();

    public static MarketStatusManager getInstance() {
        return instance;
    }

    /** Posts MarketStatusChangeEvent for each commodity whose market opened or closed. */
    public void updateMarketStatus(List<MarketStatusBean> statuses) {
        for (MarketStatusBean status : statuses) {
            if (status.getCommodityId() == null) {
                continue;
            }
            // Read before the put. An unknown id counts as closed, so a first report of open posts
            // an event and a first report of closed posts none.
            boolean wasOpen = isOpen(status.getCommodityId());
            open.put(status.getCommodityId(), status.isOpen());
            if (wasOpen != status.isOpen()) {
                EventBus.getDefault().post(new MarketStatusChangeEvent(status.getCommodityId(), status.isOpen()));
            }
        }
    }

    public boolean isOpen(String commodityId) {
        return commodityId != null && Boolean.TRUE.equals(open.get(commodityId));
    }
}
