/*
 * Holds one article comment: the article id, the text, the creation time and the author as a full
 * profile, with getters and setters that store and return values unchanged.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

/**
 * A comment on an article. createdAt is in seconds.
 */
public class CommentApiResponse {
    private long articleId;
    private String content;
    private long createdAt;
    /**
     * Null until set, and getUser() returns it unchecked.
     */
    private ProfileApiResponse user;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public ProfileApiResponse getUser() {
        return user;
    }

    public void setUser(ProfileApiResponse user) {
        this.user = user;
    }
}
