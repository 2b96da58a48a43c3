/*
 * Getter and setter pairs for key and values, called by the proxy's static copy, insert and detach
 * helpers.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttributeBodyValue;

public interface TopicAttributeBodyRealmProxyInterface {

    public RealmList<TopicAttributeBodyValue> realmGet$values();

    public String realmGet$key();

    public void realmSet$values(RealmList<TopicAttributeBodyValue> list);

    public void realmSet$key(String str);
}
