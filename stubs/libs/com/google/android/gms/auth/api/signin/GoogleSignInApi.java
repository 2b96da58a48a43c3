// Stand-in for Play services' GoogleSignInApi (not served by any registry): the Google sign-in calls; see Auth.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    void signOut(GoogleApiClient client);
}
