// Stand-in for the Facebook SDK's LoginManager (no Facebook SDK is on the class path): logs a stand-in account in at
// once. Its user id and token come from the system properties "standin.facebook.uid" and "standin.facebook.token"; it
// grants the permissions asked for except those listed (comma-separated) in "standin.facebook.declined". The result
// arrives, on the main thread's next turn, as a login activity result through the CallbackManager last registered
// here, which passes it to its FacebookCallback; a result with RESULT_CANCELED is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LoginManager {
    private static final String EXTRA_USER_ID = "standin.facebook.uid";
    private static final String EXTRA_TOKEN = "standin.facebook.token";
    private static final String EXTRA_PERMISSIONS = "standin.facebook.permissions";
    private static final LoginManager INSTANCE = new LoginManager();

    private volatile CallbackManagerImpl callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        CallbackManagerImpl manager = (CallbackManagerImpl) callbackManager;
        manager.registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (data == null || data.getStringExtra(EXTRA_TOKEN) == null) {
                callback.onError(new FacebookException("Login failed"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                        data.getStringExtra(EXTRA_USER_ID), data.getStringArrayListExtra(EXTRA_PERMISSIONS))));
            }
            return true;
        });
        this.callbackManager = manager;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(android.app.Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(android.support.v4.app.Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    /** The stand-in keeps no session. */
    public void logOut() {
    }

    private void logIn(Collection<String> permissions) {
        ArrayList<String> granted = new ArrayList<>(permissions);
        List<String> declined = Arrays.asList(System.getProperty("standin.facebook.declined", "").split(","));
        granted.removeAll(declined);
        final Intent result = new Intent()
                .putExtra(EXTRA_USER_ID, System.getProperty("standin.facebook.uid", "fb-standin-uid"))
                .putExtra(EXTRA_TOKEN, System.getProperty("standin.facebook.token", "fb-standin-token"))
                .putStringArrayListExtra(EXTRA_PERMISSIONS, granted);
        final CallbackManagerImpl manager = callbackManager;
        if (manager != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    manager.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, Activity.RESULT_OK, result));
        }
    }
}
