package com.talnora.liputan6.android.etc;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;

import java.io.UnsupportedEncodingException;

/**
 * The signed-in user, kept in the default preferences under the same "token" and "user" keys that
 * UserStorage and PreferenceAdapter use.
 */
public class AuthUtil {

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(PublishingApp.getInstance());
    }

    public static boolean isLoggedIn() {
        return !StringUtils.isNullOrEmpty(preferences().getString(UserStorage.TOKEN, null));
    }

    /**
     * The stored user, or null when none is stored or it cannot be read.
     */
    public static ProfileApiResponse getUser() {
        String json = preferences().getString(UserStorage.USER, null);
        if (StringUtils.isNullOrEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, ProfileApiResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static void saveUser(ProfileApiResponse user) {
        saveUserJson(new Gson().toJson(user));
    }

    public static void saveUserJson(String userJson) {
        preferences().edit().putString(UserStorage.USER, userJson).commit();
    }

    /**
     * Forgets the token and the user.
     */
    public static void logout() {
        preferences().edit().remove(UserStorage.TOKEN).remove(UserStorage.USER).commit();
    }

    /**
     * The JSON payload (middle part) of a JWT. The parts are base64url without padding.
     */
    public static String decodeTokenPayload(String token) throws UnsupportedEncodingException {
        String payload = token.split("\\.")[1];
        byte[] bytes = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(bytes, "UTF-8");
    }
}
