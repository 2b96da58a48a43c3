// Stand-in for Firebase Messaging (not served by any registry): records the topics the app subscribes to, in
// SUBSCRIBED_TOPICS; nothing is sent anywhere.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    public static final Set<String> SUBSCRIBED_TOPICS = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        SUBSCRIBED_TOPICS.add(topic);
    }
}
