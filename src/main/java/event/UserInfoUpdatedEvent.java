package event;

/**
 * Posted by UserManager when the user's info has been refreshed.
 */
public class UserInfoUpdatedEvent {
}
