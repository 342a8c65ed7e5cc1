package event;

/**
 * The new-user coupon has lapsed (its alert was deleted on the server).
 */
public class NewCouponLossEvent {
}
