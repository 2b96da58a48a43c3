/*
 * Accessor pair for header and body that the proxy implements and that the copy and insert code
 * calls.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttributeBody;

public interface TopicAttributeRealmProxyInterface {
  public String getHeader();
  public void setHeader(String value);
  public RealmList<TopicAttributeBody> getBody();
  public void setBody(RealmList<TopicAttributeBody> value);
}
