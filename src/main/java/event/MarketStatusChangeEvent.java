/*
 * Immutable event that pairs a commodity id with its market's new open flag; both are set once and
 * the id is stored unchecked.
 */
package event;

/**
 * Posted by MarketStatusManager when a commodity's market opens (status true) or closes.
 */
public class MarketStatusChangeEvent {
    private final String commodityId;
    private final boolean status;

    public MarketStatusChangeEvent(String commodityId, boolean status) {
        this.commodityId = commodityId;
        this.status = status;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public boolean getStatus() {
        return status;
    }
}
