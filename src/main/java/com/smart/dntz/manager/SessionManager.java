/*
 * Eager singleton holding one session string in a plain field; setSession replaces it, and passing
 * null clears it.
 */
package com.smart.dntz.manager;

/**
 * Holds the current server session; UserManager clears it on logout.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private String session;

    public static SessionManager getInstance() {
        return instance;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
