/*
 * Declares getter and setter pairs for the three string fields big, medium and thumbnail.
 */
package io.realm;

public interface CoverRealmProxyInterface {
    public String getBig();

    public void setBig(String str);

    public String getMedium();

    public void setMedium(String str);

    public String getThumbnail();

    public void setThumbnail(String str);
}
