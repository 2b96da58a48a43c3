package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.response.ArticleImageResponse;
import com.talnora.liputan6.android.response.ArticleResponse2;
import com.talnora.liputan6.android.response.ArticleVideoResponse;
import com.talnora.liputan6.android.response.TagResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;

import java.util.List;

/**
 * Fluent builder for ArticleResponse2. Fields without a setter (tags, reporters, videos,
 * channelName, categoryName, advertorial, multipage) stay null or false in every built response.
 */
class ArticleResponse2Builder {

    private long id;
    private String title;
    private String shortDescription;
    private String content;
    private List<TagResponse> tags;
    private List<ProfileApiResponse> editors;
    private List<ProfileApiResponse> reporters;
    private long updatedAt;
    private long publishDate;
    private List<ArticleImageResponse> images;
    private List<ArticleVideoResponse> videos;
    private long categoryId;
    private String type;
    private String canonicalUrl;
    private String channelName;
    private String categoryName;
    private boolean advertorial;
    private boolean multipage;
    /**
     * These defaults match the constants buildSearchArticles passes directly: -1 page requests,
     * 9999 for both headline positions, and variant 3.
     */
    private int pageRequestCount = -1;
    private int headlineInHome = 9999;
    private int headlineInChannel = 9999;
    private int variant = 3;

    /**
     * Private, so instances come only from newBuilder().
     */
    private ArticleResponse2Builder() { }

    public static ArticleResponse2Builder newBuilder() {
        return new ArticleResponse2Builder();
    }

    public final ArticleResponse2Builder setId(long id) {
        this.id = id;
        return this;
    }

    public final ArticleResponse2Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ArticleResponse2Builder setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    public final ArticleResponse2Builder setContent(String content) {
        this.content = content;
        return this;
    }

    public final ArticleResponse2Builder setEditors(List<ProfileApiResponse> editors) {
        this.editors = editors;
        return this;
    }

    public final ArticleResponse2Builder setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public final ArticleResponse2Builder setPublishDate(long publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public final ArticleResponse2Builder setImages(List<ArticleImageResponse> images) {
        this.images = images;
        return this;
    }

    public final ArticleResponse2Builder setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public final ArticleResponse2Builder setType(String type) {
        this.type = type;
        return this;
    }

    public final ArticleResponse2Builder setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
        return this;
    }

    public final ArticleResponse2Builder setHeadlineInHome(int headlineInHome) {
        this.headlineInHome = headlineInHome;
        return this;
    }

    public final ArticleResponse2Builder setHeadlineInChannel(int headlineInChannel) {
        this.headlineInChannel = headlineInChannel;
        return this;
    }

    /**
     * Each call builds a new response from the current fields, so the builder can be changed and
     * built again.
     */
    public final ArticleResponse2 build() {
        return new ArticleResponse2(id, title, shortDescription, content, tags, editors, reporters,
        updatedAt, publishDate, images, videos, categoryId, pageRequestCount, type, canonicalUrl,
        channelName, categoryName, advertorial, multipage, headlineInHome, headlineInChannel,
        variant);
    }
}
