/*
 * Per-field getters and setters through which both plain Clip objects and ClipRealmProxy are read
 * and written.
 */
package io.realm;

public interface ClipRealmProxyInterface {
    public long J_();
    public long a();
    public void a(String value);
    public void a(int value);
    public void a(long value);
    public void b(long value);
    public String c();
    public int d();
}
