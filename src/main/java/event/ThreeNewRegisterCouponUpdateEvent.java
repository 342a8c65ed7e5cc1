package event;

/**
 * Posted when the new-register coupon total (AppConfigManager.getThreeNewRegisterCoupon) has been refreshed.
 */
public class ThreeNewRegisterCouponUpdateEvent {
}
