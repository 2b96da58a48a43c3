package io.realm;

/**
 * Field accessors that Avatar and its proxy share; copy code uses them.
 */
public interface AvatarRealmProxyInterface {

    // Reads the thumbnail field.
    public String a();

    // Writes the thumbnail field.
    public void a(String value);

    // Reads the origin field.
    public String H_();

    // Writes the origin field.
    public void b(String value);

}
