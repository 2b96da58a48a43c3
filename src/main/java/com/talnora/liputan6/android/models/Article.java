/*
 * Models one news article that can come from three sources: Gson-decoded JSON, a database Cursor
 * row, or a Parcel passed between Android components. Several fields keep raw JSON text (images,
 * videos, editors, reporters), and getters decode it only when asked. The HTML content is likewise
 * parsed on demand into inline images, page-split sub-articles and alternating text and image
 * blocks, and the results are cached in fields. The Cursor and Parcel constructors first apply the
 * same defaults as the no-argument constructor and then overwrite them. writeToParcel and the
 * Parcel constructor must keep one shared field order.
 */
package com.talnora.liputan6.android.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.etc.StringUtils;
import com.talnora.liputan6.android.etc.TimeUtil;
import com.talnora.liputan6.android.models.ArticleBaseContent.CONTENT_TYPE;
import com.talnora.liputan6.android.response.TagResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

public class Article implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("shortDescription")
    private String shortDescription;
    @SerializedName("content")
    private String content;
    @SerializedName("tags")
    private List<TagResponse> tags;
    @SerializedName("editors")
    private String editors;
    @SerializedName("reporters")
    private String reporters;
    @SerializedName("updatedAt")
    private long updatedAt;
    @SerializedName("publishDate")
    private long publishDate;
    @SerializedName("images")
    private String images;
    @SerializedName("videos")
    private String videos;
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("type")
    private String type;
    @SerializedName("canonicalUrl")
    private String canonicalUrl;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("isAdvertorial")
    private boolean advertorial;
    @SerializedName("isMultipage")
    private boolean multipage;
    @SerializedName("imageList")
    private List<Image> imageList;
    @SerializedName("videoList")
    private List<Video> videoList;

    /**
     * Defaults to -1 in every constructor until a Cursor, Parcel or setter supplies a value.
     */
    @SerializedName("pageRequestCount")
    private int pageRequestCount;
    /**
     * 9999 is the "not a headline" sentinel that isHeadline tests against for both positions.
     */
    private int headlinePositionInHome;
    private int headlinePositionInChannel;

    private boolean readState;

    /**
     * Cache filled by getInlineContent; it is reused only while it is non-empty.
     */
    @SerializedName("inlineContent")
    private ArticleBaseContent[] inlineContent;
    /**
     * Filled from img tags in content by getInlineImageList; generateImageContent removes entries
     * from it as it consumes them.
     */
    @SerializedName("inlineImageList")
    private List<Image> inlineImageList;
    /**
     * Cache for getSubArticles, built on first call and never rebuilt.
     */
    private List<Article> subArticles;
    private long relatedUpdatedDate;
    /**
     * Cache for getParsedRelatedIds, built from the comma-separated relatedIds string.
     */
    private ArrayList<Integer> parsedRelatedIds;
    private String relatedIds;

    /**
     * Expected values of the type field; the photo and video checks each accept both a single and
     * a gallery variant.
     */
    public static final String TYPE_TEXT = "TextTypeArticle";
    public static final String TYPE_PHOTO = "PhotoTypeArticle";
    public static final String TYPE_PHOTO_GALLERY = "PhotoGallery";
    public static final String TYPE_VIDEO = "VideoTypeArticle";
    public static final String TYPE_VIDEO_GALLERY = "VideoGallery";

    /**
     * Starts the lists empty so the lazy getters can test isEmpty() without a null check, and
     * marks the article as not a headline in either place.
     */
    public Article() {
        imageList = new ArrayList<>();
        inlineImageList = new ArrayList<>();
        videoList = new ArrayList<>();
        pageRequestCount = -1;
        readState = false;
        headlinePositionInHome = 9999;
        headlinePositionInChannel = 9999;
    }

    /**
     * Expects the cursor to sit on a row that has every column read below; booleans are stored as
     * 1/0 integers, and tags start empty because no column holds them.
     */
    public Article(Cursor c) {
        imageList = new ArrayList<>();
        inlineImageList = new ArrayList<>();
        videoList = new ArrayList<>();
        pageRequestCount = -1;
        readState = false;
        headlinePositionInHome = 9999;
        headlinePositionInChannel = 9999;

        id = c.getInt(c.getColumnIndex("_id"));
        title = c.getString(c.getColumnIndex("title"));
        shortDescription = c.getString(c.getColumnIndex("shortDescription"));
        content = c.getString(c.getColumnIndex("content"));
        tags = new ArrayList<>();
        editors = c.getString(c.getColumnIndex("editors"));
        reporters = c.getString(c.getColumnIndex("reporters"));
        updatedAt = c.getLong(c.getColumnIndex("updatedAt"));
        publishDate = c.getLong(c.getColumnIndex("publishDate"));
        images = c.getString(c.getColumnIndex("images"));
        videos = c.getString(c.getColumnIndex("videos"));
        categoryId = c.getInt(c.getColumnIndex("categoryId"));
        pageRequestCount = c.getInt(c.getColumnIndex("pageRequestCount"));
        type = c.getString(c.getColumnIndex("type"));
        headlinePositionInHome = c.getInt(c.getColumnIndex("headlinePositionInhome"));
        headlinePositionInChannel = c.getInt(c.getColumnIndex("headlinePositionInChannel"));
        canonicalUrl = c.getString(c.getColumnIndex("canonicalUrl"));
        readState = c.getInt(c.getColumnIndex("readState")) == 1;
        relatedIds = c.getString(c.getColumnIndex("relatedIds"));
        relatedUpdatedDate = c.getLong(c.getColumnIndex("relatedUpdatedDate"));
        channelName = c.getString(c.getColumnIndex("channelName"));
        categoryName = c.getString(c.getColumnIndex("categoryName"));
        advertorial = c.getInt(c.getColumnIndex("advertorial")) == 1;
        multipage = c.getInt(c.getColumnIndex("multipage")) == 1;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; the decoded lists are not
     * parcelled, so they start empty and are rebuilt from the images and videos strings.
     */
    public Article(Parcel parcel) {
        imageList = new ArrayList<>();
        inlineImageList = new ArrayList<>();
        videoList = new ArrayList<>();
        pageRequestCount = -1;
        readState = false;
        headlinePositionInHome = 9999;
        headlinePositionInChannel = 9999;

        id = parcel.readInt();
        title = parcel.readString();
        shortDescription = parcel.readString();
        content = parcel.readString();
        tags = parcel.readArrayList(TagResponse.class.getClassLoader());
        editors = parcel.readString();
        reporters = parcel.readString();
        updatedAt = parcel.readLong();
        publishDate = parcel.readLong();
        images = parcel.readString();
        videos = parcel.readString();
        categoryId = parcel.readInt();
        pageRequestCount = parcel.readInt();
        type = parcel.readString();
        headlinePositionInHome = parcel.readInt();
        headlinePositionInChannel = parcel.readInt();
        canonicalUrl = parcel.readString();
        relatedIds = parcel.readString();
        relatedUpdatedDate = parcel.readLong();
        channelName = parcel.readString();
        categoryName = parcel.readString();
        // Booleans travel as single bytes, 1 for true, produced by getAdvetorialValue and
        // getMultipageValue.
        advertorial = parcel.readByte() == 1;
        multipage = parcel.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Comparing from the constant side makes a null type give false instead of throwing.
     */
    public static boolean isPhotoType(String type) {
        return TYPE_PHOTO.equals(type) || TYPE_PHOTO_GALLERY.equals(type);
    }

    public static boolean isVideoType(String type) {
        return TYPE_VIDEO.equals(type) || TYPE_VIDEO_GALLERY.equals(type);
    }

    /**
     * Any field added or moved here must be read at the same position in the Parcel constructor,
     * or every later value will be read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeString(content);
        dest.writeList(tags);
        dest.writeString(editors);
        dest.writeString(reporters);
        dest.writeLong(updatedAt);
        dest.writeLong(publishDate);
        dest.writeString(images);
        dest.writeString(videos);
        dest.writeInt(categoryId);
        dest.writeInt(pageRequestCount);
        dest.writeString(type);
        dest.writeInt(headlinePositionInHome);
        dest.writeInt(headlinePositionInChannel);
        dest.writeString(canonicalUrl);
        dest.writeString(relatedIds);
        dest.writeLong(relatedUpdatedDate);
        dest.writeString(channelName);
        dest.writeString(categoryName);
        dest.writeByte(getAdvetorialValue());
        dest.writeByte(getMultipageValue());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TagResponse> getTags() {
        return tags;
    }

    public void setTags(List<TagResponse> tags) {
        this.tags = tags;
    }

    public String getEditors() {
        return editors;
    }

    public void setEditors(String editors) {
        this.editors = editors;
    }

    public String getReporters() {
        return reporters;
    }

    public void setReporters(String reporters) {
        this.reporters = reporters;
    }

    /**
     * Decodes the editors JSON again on each call; nothing is cached.
     */
    public List<ProfileApiResponse> getEditorList() {
        return getUserList(editors);
    }

    public List<ProfileApiResponse> getReporterList() {
        return getUserList(reporters);
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getElapsedPublishedDateString() {
        return TimeUtil.timeAgo(TimeUtil.toMillis(getPublishDate()));
    }

    public String getPublishedDateString() {
        return ArticleUtil.formatTimestamp(getPublishDate());
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getPageRequestCount() {
        return pageRequestCount;
    }

    /**
     * Returns the stored value so callers can assign and read it in one expression.
     */
    public int setPageRequestCount(int pageRequestCount) {
        this.pageRequestCount = pageRequestCount;
        return this.pageRequestCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHeadlinePositionInHome() {
        return this.headlinePositionInHome;
    }

    public void setHeadlinePositionInHome(int position) {
        this.headlinePositionInHome = position;
    }

    public int getHeadlinePositionInChannel() {
        return this.headlinePositionInChannel;
    }

    public void setHeadlinePositionInChannel(int position) {
        this.headlinePositionInChannel = position;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isAdvertorial() {
        return advertorial;
    }

    public void setAdvertorial(boolean isAdvertorial) {
        this.advertorial = isAdvertorial;
    }

    /**
     * Byte form of advertorial used in the Parcel: 1 for true, 0 for false.
     */
    public byte getAdvetorialValue() {
        return (byte) (advertorial ? 1 : 0);
    }

    public boolean isMultipage() {
        return multipage;
    }

    public void setMultipage(boolean multipage) {
        this.multipage = multipage;
    }

    public byte getMultipageValue() {
        return (byte) (multipage ? 1 : 0);
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Calls equals on type itself, so type must be non-null here, unlike the static photo and
     * video checks.
     */
    public boolean isTextType() {
        return type.equals(TYPE_TEXT);
    }

    /**
     * True for any photo or video type, single or gallery.
     */
    public boolean isGalleryType() {
        return isPhotoType() || isVideoType();
    }

    public boolean isPhotoType() {
        return isPhotoType(type);
    }

    public boolean isVideoType() {
        return isVideoType(type);
    }

    public void setReadState(boolean readState) {
        this.readState = readState;
    }

    public boolean isRead() {
        return readState;
    }

    /**
     * Calling getImageList here may trigger the one-time JSON decode of images.
     */
    public boolean hasImage() {
        return getImageList().size() > 0;
    }

    public Image getFirstImage() {
        return hasImage() ? getImageList().get(0) : null;
    }

    /**
     * Returns "" when there is no first image or its url is empty. A url starting with "http" is
     * returned unchanged; any other url is treated as a path and prefixed with the site host, so
     * "/a.jpg" becomes that host followed by "/a.jpg".
     */
    public String getFirstImageUrl() {
        return getFirstImage() != null && !StringUtils.isNullOrEmpty(getFirstImage().url) ? getFirstImage().url.startsWith("http") ? getFirstImage().url : "https://www.sportsnews.example" + getFirstImage().url : "";
    }

    /**
     * Keeps only embedded videos, widens each int embedded id to Long, and collects them
     * synchronously by blocking on the Rx chain; no embedded videos gives an empty list.
     */
    public List<Long> getEmbeddedVideoIds() {
        return BlockingObservable.from(Observable.from(getVideoList()).filter(new Func1<Video, Boolean>() {
            @Override
            public Boolean call(Video video) {
                return video.isEmbedded();
            }
        }).map(new Func1<Video, Long>() {
            @Override
            public Long call(Video video) {
                return ((Integer) video.getEmbeddedVideoId()).longValue();
            }
        }).toList()).single();
    }

    public boolean isHeadline() {
        return headlinePositionInHome != 9999 ||
                headlinePositionInChannel != 9999;
    }

    public boolean hasInlineImages() {
        return getInlineImageList().size() > 0;
    }

    public boolean hasVideos() {
        return getVideoList().size() > 0;
    }

    /**
     * Text articles take their images from the HTML body, and photo articles take them from the
     * decoded images JSON. Any other type gets a fresh empty list. Because isTextType is called
     * first, type must be non-null.
     */
    public List<Image> getImagesInArticleContent() {
        return isTextType() ? getInlineImageList() : isPhotoType() ? getImageList() : new ArrayList<Image>();
    }

    /**
     * Builds one Image per video with only url set, taken from the video's thumbnail.
     */
    public List<Image> getVideoThumbnailList() {
        List<Image> videoThumbnails = new ArrayList<>();
        for (Video video : getVideoList()) {
            Image thumbnail = new Image();
            thumbnail.url = video.getThumbnail();
            videoThumbnails.add(thumbnail);
        }

        return videoThumbnails;
    }

    /**
     * Decodes the images JSON only while the cached list is empty, so a JSON array with no entries
     * is decoded again on every call.
     */
    public List<Image> getImageList() {
        if (images != null && images.length() > 0 && imageList.isEmpty()) {
            imageList = new Gson().fromJson(images, new TypeToken<ArrayList<Image>>() {}.getType());
        }
        return imageList;
    }

    /**
     * A null argument leaves the current list in place, so the field never becomes null through
     * this setter.
     */
    public void setImageList(List<Image> images) {
        imageList = images == null ? imageList : images;
    }

    public List<Video> getVideoList() {
        if (videos != null && videos.length() > 0 && videoList.isEmpty()) {
            videoList = new Gson().fromJson(videos, new TypeToken<ArrayList<Video>>() {}.getType());
        }
        return videoList;
    }

    public Video getFirstVideo() {
        return getVideoByPosition(0);
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the decoded video list, including
     * when there are no videos.
     */
    public Video getVideoByPosition(int position) {
        return getVideoList().get(position);
    }

    /**
     * Returns the cached list when it has entries; otherwise it renders content with Html.fromHtml
     * and records the source of each ImageSpan. An empty result is not cached, and once
     * generateImageContent has drained the list, the next call parses content again and refills
     * it.
     */
    public List<Image> getInlineImageList() {
        if (inlineImageList != null && inlineImageList.size() > 0) {
            return inlineImageList;
        }
        Spanned spanned = Html.fromHtml(content);
        ImageSpan[] imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
        inlineImageList = new ArrayList<>();
        for (ImageSpan span : imageSpans) {
            Image image = new Image();
            image.url = span.getSource();
            inlineImageList.add(image);
        }
        return inlineImageList;
    }

    /**
     * Splits content on the page_break string resource, which String.split treats as a regex. Each
     * piece becomes a bare Article holding only that content. Content with no marker yields one
     * sub-article.
     */
    public List<Article> getSubArticles() {
        if (subArticles != null) {
            return subArticles;
        }
        subArticles = new ArrayList<>();
        String[] contents = content.split(PublishingApp.getInstance()
                                                       .getString(R.string.page_break));
        for (String str : contents) {
            Article article = new Article();
            article.setContent(str);
            subArticles.add(article);
        }
        return subArticles;
    }

    /**
     * Rebuilds only while the cache is empty. Splitting on self-closing img tags turns N such tags
     * into up to N+1 text pieces. Each cleaned, non-empty piece is followed by the next unused
     * inline image, if one remains. Example: "<p>A</p><img src=\"x\" /><p>B</p>" splits into
     * "<p>A</p>" and "<p>B</p>" with inline images [x], giving TEXT A, IMAGE x, TEXT B.
     */
    public ArticleBaseContent[] getInlineContent() {
        if (inlineContent != null && inlineContent.length > 0) {
            return inlineContent;
        }

        // CRLF pairs are removed before splitting so that line breaks do not change the text
        // pieces.
        String strippedContent = content.replaceAll("\r\n", "");
        String[] textInsideImgTag = strippedContent.split("<img([\\w\\W]+?)\\/>");
        // The loop reads the inlineImageList field directly, so it must be filled before the loop
        // starts.
        getInlineImageList();
        List<ArticleBaseContent> contentList = new ArrayList<>();
        for (int i = 0; i < textInsideImgTag.length; i++) {
            textInsideImgTag[i] = cleanHtmlCode(textInsideImgTag[i]);
            if (!TextUtils.isEmpty(textInsideImgTag[i])) {
                contentList.add(new ArticleBaseContent(CONTENT_TYPE.TEXT, textInsideImgTag[i]));
            }
            if (inlineImageList.size() > 0) {
                // Removes the image from inlineImageList, so images are used in document order and
                // each is used once.
                contentList.add(generateImageContent());
            }
        }
        inlineContent = contentList.toArray(new ArticleBaseContent[contentList.size()]);
        return inlineContent;
    }

    public long getRelatedUpdatedDate() {
        return relatedUpdatedDate;
    }

    public void setRelatedUpdatedDate(long relatedUpdatedDate) {
        this.relatedUpdatedDate = relatedUpdatedDate;
    }

    public String getRelatedIds() {
        return relatedIds;
    }

    public void setRelatedIds(String relatedIds) {
        this.relatedIds = relatedIds;
    }

    /**
     * Returns null when relatedIds is null. Every comma-separated piece must parse as an integer;
     * pieces are not trimmed, so "1, 2" throws NumberFormatException. The parsed list is kept
     * after the first call.
     */
    public ArrayList<Integer> getParsedRelatedIds() {
        if (relatedIds == null) {
            return null;
        }
        if (parsedRelatedIds == null) {
            parsedRelatedIds = new ArrayList<>();
            String[] strings = relatedIds.split(",");

            for (String string : strings) {
                parsedRelatedIds.add(Integer.valueOf(string));
            }
        }

        return parsedRelatedIds;
    }

    public String getShareArticleUrlWithTitle() {
        return this.title + " - " + getCanonicalUrl();
    }

    /**
     * Takes the first remaining inline image and removes it from the list, so repeated calls walk
     * through the images in order.
     */
    private ArticleBaseContent generateImageContent() {
        return new ArticleBaseContent(CONTENT_TYPE.IMAGE,
                                      getInlineImageList().remove(0));
    }

    /**
     * Tidies one HTML fragment cut out by the img split. Example: "</p><p>Hi</p><p>" loses its
     * leading "</p>", gains a closing "</p>" to become "<p>Hi</p><p></p>", then the empty
     * paragraph is dropped, leaving "<p>Hi</p>".
     */
    private String cleanHtmlCode(String input) {
        if (input.startsWith("</p>")) {
            input = input.substring("</p>".length());
        }
        if (input.startsWith("<br />")) {
            // A fragment that begins with a line break is wrapped in a new paragraph, and its
            // first pair of br tags, along with any spaces or &nbsp; between them, is removed.
            input = "<p>" + input.replaceFirst("<br \\/>(\\s|&nbsp;)*<br \\/>", "");
        }
        // The bracket group is a character class, so it removes divs whose body holds only the
        // characters < b r space / > or &nbsp;.
        input = input.replaceAll("<div [\\W\\w]*>(&nbsp;|[<br />]+)*</div>", "");
        if (!input.endsWith("</p>")) {
            input += "</p>";
        }
        input = input.replaceAll("<p>(&nbsp;|[<br />]+)*</p>", "");

        // If the last "<p" comes after the last "</p>", an opening paragraph tag was left unclosed
        // at the end, and everything from it onward is cut.
        int openParaIdx = input.lastIndexOf("<p");
        int closeParaIdx = input.lastIndexOf("</p>");
        if ((openParaIdx > closeParaIdx) && (closeParaIdx != -1)) {
            input = input.substring(0, openParaIdx);
        }

        return input;
    }

    /**
     * Returns a new empty list for null or empty JSON; otherwise it decodes a JSON array of
     * profiles on each call.
     */
    private List<ProfileApiResponse> getUserList(String usersJson) {
        List<ProfileApiResponse> users = new ArrayList<>();
        return usersJson != null && usersJson.length() > 0 ? new Gson().fromJson(usersJson, new TypeToken<ArrayList<ProfileApiResponse>>() {}.getType()) : users;
    }

    /**
     * Searches content for an opening div whose class attribute contains the quoted "baca-juga"
     * value; only the first match matters.
     */
    public boolean containSeeAlso() {
        Pattern pattern = Pattern.compile("<div.*?class=.*?\"baca-juga\".*?>");
        Matcher matcher = pattern.matcher(content);
        return matcher.find();
    }

    /**
     * Maps both the single and gallery variants to "Photo" or "Video"; a null or unrecognised type
     * gives "Unknown".
     */
    public String getTypeString() {
        return TYPE_TEXT.equals(type) ? "Text" :
                TYPE_PHOTO.equals(type) || TYPE_PHOTO_GALLERY.equals(type) ? "Photo" :
                        TYPE_VIDEO.equals(type) || TYPE_VIDEO_GALLERY.equals(type) ? "Video" :
                                "Unknown";
    }

    /**
     * Android uses this to rebuild Articles from a Parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        public final Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        public final Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
