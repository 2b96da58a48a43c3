/*
 * Getter and setter pairs for the three Video string fields that VideoRealmProxy implements.
 */
package io.realm;

public interface VideoRealmProxyInterface {
    String a();
    void a(String value);
    String aa_();
    void b(String value);
    String c();
    void c(String value);
}
