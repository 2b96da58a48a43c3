/*
 * Accessor pairs for the url, title and description string fields of an Image.
 */
package io.realm;

public interface ImageRealmProxyInterface {
    public String getUrl();
    public void setUrl(String value);
    public String getTitle();
    public void setTitle(String value);
    public String getDescription();
    public void setDescription(String value);
}
