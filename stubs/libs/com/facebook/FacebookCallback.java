// Stand-in for the Facebook SDK's FacebookCallback (no Facebook SDK is on the class path): hears a login's outcome.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
