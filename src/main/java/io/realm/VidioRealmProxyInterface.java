/*
 * Get and set pairs for clips, imageUrl and duration, called on Vidio objects by the copy code.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Clip;

public interface VidioRealmProxyInterface {
    public RealmList<Clip> a();
    public void a(RealmList<Clip> value);
    public String ab_();
    public void a(String value);
    public long c();
    public void a(long value);
}
