package io.realm;

// Accessors for the managed "title" field of ArticleContent
public interface ArticleContentRealmProxyInterface {
    /**
     * May return null, since the proxy stores a null title.
     */
    public String a();
    public void a(String value);
}
