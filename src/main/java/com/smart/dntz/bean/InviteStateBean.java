/*
 * Holds whether an invite is bound, together with the invite code, both read-only.
 */
package com.smart.dntz.bean;

public class InviteStateBean {
    private boolean bound;
    private String inviteCode;

    public boolean isBound() {
        return bound;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
