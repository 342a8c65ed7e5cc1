package event;

/**
 * Posted by UserManager when the user's experience has been refreshed.
 */
public class UserExperienceUpdatedEvent {
}
