package event;

/**
 * Posted by AppConfigManager when the new-user coupon offer arrives.
 */
public class ThreeNewRegisterCouponUpdateEvent {
}
