// Stand-in for the Facebook SDK's CallbackManagerImpl (no Facebook SDK is on the class path): the callbacks of one
// CallbackManager, by request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackManagerImpl implements CallbackManager {
    /** The request code of a login. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new ConcurrentHashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
