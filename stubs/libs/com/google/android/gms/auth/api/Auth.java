// Stand-in for Play services' Auth (not served by any registry): Google sign-in for a stand-in account. The sign-in
// Intent already carries the account (id, id token and email from the system properties "standin.google.id",
// "standin.google.idToken", "standin.google.email"); the activity result returning it as its data is parsed back by
// getSignInResultFromIntent. The Intent's action names no installed activity: a test hands the started Intent back as
// the result.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");
    public static final GoogleSignInApi GoogleSignInApi = new StandInSignIn();

    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String EXTRA_ID = "standin.google.id";
    private static final String EXTRA_ID_TOKEN = "standin.google.idToken";
    private static final String EXTRA_EMAIL = "standin.google.email";

    private Auth() {
    }

    private static final class StandInSignIn implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN)
                    .putExtra(EXTRA_ID, System.getProperty("standin.google.id", "google-standin-uid"))
                    .putExtra(EXTRA_ID_TOKEN, System.getProperty("standin.google.idToken", "google-standin-id-token"))
                    .putExtra(EXTRA_EMAIL, System.getProperty("standin.google.email", "standin@example.com"));
        }

        /** Null without data; data without the account (a cancelled sign-in) gives a failed result. */
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return null;
            }
            String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
            return new GoogleSignInResult(idToken == null ? null : new GoogleSignInAccount(
                    data.getStringExtra(EXTRA_ID), idToken, data.getStringExtra(EXTRA_EMAIL)));
        }

        /** The stand-in keeps no session; as with the SDK, the client must be connected. */
        @Override
        public void signOut(GoogleApiClient client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
        }
    }
}
