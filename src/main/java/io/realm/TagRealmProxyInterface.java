/*
 * Getters and setters for Tag's id, name, slug and isTopic, all overridden by TagRealmProxy.
 */
package io.realm;

public abstract interface TagRealmProxyInterface
{
  public abstract long a();

  public abstract String U_();

  public abstract String c();

  public abstract boolean d();

  public abstract void a(long id);

  public abstract void a(boolean isTopic);

  public abstract void a(String name);

  public abstract void b(String slug);
}
