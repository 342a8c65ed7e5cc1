/*
 * Immutable holder of the transaction-tab page index to open; the constructor does no range check.
 */
package event;

/**
 * Posted sticky to open a page of the transaction tab (0 is the hold positions).
 */
public class TradeTabIndexEvent {
    private final int index;

    public TradeTabIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
