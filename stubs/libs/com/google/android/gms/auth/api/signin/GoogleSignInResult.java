// Stand-in for Play services' GoogleSignInResult (not served by any registry): a sign-in's outcome.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    private final GoogleSignInAccount account;

    /** A null account is a failed sign-in. */
    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
