package event;

/**
 * Posted by UserManager when the user's coupons has been refreshed.
 */
public class CouponsUpdatedEvent {
}
