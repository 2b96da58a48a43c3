// Stand-in for the Facebook SDK's AccessToken (no Facebook SDK is on the class path): the token of a logged-in user.
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AccessToken {
    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /** The permissions the user granted. */
    public Set<String> getPermissions() {
        return permissions;
    }
}
