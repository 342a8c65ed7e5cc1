/*
 * Immutable event with one flag that is fixed at construction: true means the user has just logged
 * in, false means logged out.
 */
package event;

/**
 * Posted by UserManager when the user logs in (true) or out (false).
 */
public class LoginStatusChangeEvent {
    private final boolean loggedIn;

    public LoginStatusChangeEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
