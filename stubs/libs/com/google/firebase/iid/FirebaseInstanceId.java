// Stand-in for Firebase Instance ID (not served by any registry): hands out this install's push token, read from the
// system property "standin.firebase.token" or made up once per run.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = System.getProperty("standin.firebase.token", "standin-token-" + UUID.randomUUID());

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
