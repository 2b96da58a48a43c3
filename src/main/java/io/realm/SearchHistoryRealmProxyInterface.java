/*
 * Getter and setter pairs for the keyword string and lastSearched long.
 */
package io.realm;

public interface SearchHistoryRealmProxyInterface {
    String a();
    void a(String value);
    long S_();
    void a(long value);
}
