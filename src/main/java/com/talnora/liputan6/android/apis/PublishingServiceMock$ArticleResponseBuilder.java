package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.response.ArticleResponse;

/**
 * Fluent builder for ArticleResponse, with editors and images as strings. There is no setter for
 * content, reporters, videos, channel or category names, so these stay null.
 */
class ArticleResponseBuilder {

    private long id;
    private String title;
    private String shortDescription;
    private String content;
    private String editors;
    private String reporters;
    private long updatedAt;
    private long publishDate;
    private String images;
    private String videos;
    private long categoryId;
    private String type;
    private String canonicalUrl;
    private String channelName;
    private String categoryName;
    private boolean advertorial;
    private boolean multipage;
    /**
     * Same defaults as ArticleResponse2Builder and toArticleResponse.
     */
    private int pageRequestCount = -1;
    private int headlineInHome = 9999;
    private int headlineInChannel = 9999;
    private int variant = 3;

    private ArticleResponseBuilder() { }

    public static ArticleResponseBuilder newBuilder() {
        return new ArticleResponseBuilder();
    }

    public final ArticleResponseBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public final ArticleResponseBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ArticleResponseBuilder setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    public final ArticleResponseBuilder setEditors(String editors) {
        this.editors = editors;
        return this;
    }

    public final ArticleResponseBuilder setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public final ArticleResponseBuilder setPublishDate(long publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public final ArticleResponseBuilder setImages(String images) {
        this.images = images;
        return this;
    }

    /**
     * 417 is the same id that getTopStories treats as home.
     */
    public final ArticleResponseBuilder withDefaultCategory() {
        this.categoryId = 417L;
        return this;
    }

    public final ArticleResponseBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public final ArticleResponseBuilder setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
        return this;
    }

    public final ArticleResponse build() {
        return new ArticleResponse(id, title, shortDescription, content, editors, reporters,
                updatedAt, publishDate, images, videos, categoryId, pageRequestCount,
                type, canonicalUrl, channelName, categoryName, advertorial, multipage,
                headlineInHome, headlineInChannel, variant);
    }
}
