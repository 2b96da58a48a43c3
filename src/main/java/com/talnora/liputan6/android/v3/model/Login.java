/*
 * Pairs an Authentication with a username. The Authentication is kept by reference, so a token
 * read through getAuthentication reflects later setAccessToken calls on that same object.
 */
package com.talnora.liputan6.android.v3.model;

public class Login {

    private Authentication authentication;

    private String username;

    public final void setAuthentication(final Authentication authentication) {
        this.authentication = authentication;
    }

    public final Authentication getAuthentication() {
        return authentication;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final String getUsername() {
        return username;
    }
}
