package event;

/**
 * Posted when the new-user coupon dialog goes away while the user is still logged out.
 */
public class CouponDialogDestroyEvent {
}
