/*
 * The getter and setter pair that the proxy copy routines use for the value string.
 */
package io.realm;

public interface TopicAttributeBodyValueRealmProxyInterface {
    String a();

    void a(String value);
}
