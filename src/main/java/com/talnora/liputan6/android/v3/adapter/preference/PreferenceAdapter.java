/*
 * Contract for saving, reading and clearing a stored token, each as an Observable.
 */
package com.talnora.liputan6.android.v3.adapter.preference;

import rx.Observable;

public interface PreferenceAdapter {
    Observable<Void> clearToken();

    Observable<Void> saveToken(final String token);

    Observable<String> getToken();
}
