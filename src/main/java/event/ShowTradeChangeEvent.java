package event;

/**
 * Posted when the transaction features are shown or hidden; the new-user coupon dialog closes on it.
 */
public class ShowTradeChangeEvent {
}
