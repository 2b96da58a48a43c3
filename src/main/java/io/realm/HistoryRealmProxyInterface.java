/*
 * Declares getter and setter pairs for History's four fields, which the proxy implements and its
 * copy helpers call through casts.
 */
package io.realm;

public interface HistoryRealmProxyInterface {
    public long getArticleId();
    public void setArticleId(long value);
    public String getArticleTitle();
    public void setArticleTitle(String value);
    public long getLastOpened();
    public void setLastOpened(long value);
    public boolean getIsDeleted();
    public void setIsDeleted(boolean value);
}
