package com.talnora.liputan6.android.etc;

import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.google.gson.Gson;
import com.talnora.liputan6.android.helper.TestRandomGeneratorKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Image;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CommentApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Article links of the portal (https://www.portal.example/read/{id}, /tag/{slug}), text formatting
 * for article bodies, and the random articles, authors and comments the API test doubles serve.
 */
public class ArticleUtil {
    private static final String SITE = "https://www.portal.example";
    // the site's links, and the history's links to the same articles (HistoryFragment, newsportal)
    private static final String HOST = "^https?://(www\\.|m\\.)?(?:news)?portal\\.example";
    private static final Pattern ARTICLE_URL = Pattern.compile(HOST + "/read/(\\d+)");
    private static final Pattern TAG_URL = Pattern.compile(HOST + "/tag/([^/?#]+)");
    /**
     * Topic texts link with [text](slug) or [text](#slug); each becomes a link to that tag.
     */
    private static final Pattern TOPIC_LINK = Pattern.compile("\\[([^\\]]+)\\]\\(#?([^)\\s]+)\\)");

    private static final Random RANDOM = new Random();
    private static final String[] ARTICLE_TYPES = {Article.TYPE_TEXT, Article.TYPE_PHOTO,
            Article.TYPE_PHOTO_GALLERY, Article.TYPE_VIDEO, Article.TYPE_VIDEO_GALLERY};
    // the channels and sub-channels of the test doubles' category list
    private static final int[] CATEGORY_IDS = {2, 5, 8, 100, 200};
    private static final int[] SUB_CATEGORY_IDS = {3, 4, 6, 7, 101, 102, 201, 202};

    public static boolean isArticleUrl(String url) {
        return url != null && ARTICLE_URL.matcher(url).find();
    }

    public static boolean isTagUrl(String url) {
        return url != null && TAG_URL.matcher(url).find();
    }

    /**
     * The id of an article url, or 0 when the url is not one.
     */
    public static int getArticleId(String url) {
        Matcher matcher = ARTICLE_URL.matcher(url != null ? url : "");
        return matcher.find() ? Integer.parseInt(matcher.group(2)) : 0;
    }

    /**
     * The tag slug of a tag url and the article pinned on top by its "id" query parameter; null
     * when the url is not a tag url.
     */
    public static TagInfo parseTagInfo(String url) {
        Matcher matcher = TAG_URL.matcher(url != null ? url : "");
        if (!matcher.find()) return null;
        String id = Uri.parse(url).getQueryParameter("id");
        Long pinnedId = id != null && id.matches("\\d+") ? Long.valueOf(id) : null;
        return new TagInfo(Uri.decode(matcher.group(2)), pinnedId);
    }

    /**
     * "liga-inggris" gives "Liga Inggris".
     */
    public static String formatSlugTitle(String slug) {
        StringBuilder title = new StringBuilder();
        for (String word : slug.split("[-_]")) {
            if (word.isEmpty()) continue;
            if (title.length() > 0) title.append(' ');
            title.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return title.toString();
    }

    /**
     * Publish date (epoch seconds, as the list screens read it too) as shown on the article, in
     * Jakarta time.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy, HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        return format.format(new Date(TimeUtil.toMillis(timestamp)));
    }

    /**
     * "from - to", e.g. channel and article title.
     */
    public static String formatRange(String from, String to) {
        return from + " - " + to;
    }

    /**
     * Fresco's uri for a drawable resource id.
     */
    public static Uri buildResUri(String resId) {
        return Uri.parse("res:///" + resId);
    }

    /**
     * A topic text as styled text, its [text](slug) links turned into tag links.
     */
    public static Spanned formattedContent(String content) {
        return Html.fromHtml(TOPIC_LINK.matcher(content).replaceAll("<a href=\"" + SITE + "/tag/$2\">$1</a>"));
    }

    /**
     * Article HTML as styled text, with links made absolute: a path gets the site's address and a
     * bare host gets http.
     */
    public static Spanned htmlToSpannedWithFixedLinks(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            String url = span.getURL();
            String fixed = url.startsWith("//") ? "https:" + url
                    : url.startsWith("/") ? SITE + url
                    : url.contains(":") ? url : "http://" + url;
            if (!fixed.equals(url)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                int flags = text.getSpanFlags(span);
                text.removeSpan(span);
                text.setSpan(new URLSpan(fixed), start, end, flags);
            }
        }
        return text;
    }

    // ---- random content for the API test doubles ----

    public static int randomId() {
        return TestRandomGeneratorKt.randomInt(new kotlin.ranges.IntRange(1, 9999999));
    }

    public static int randomCount() {
        return TestRandomGeneratorKt.randomInt(new kotlin.ranges.IntRange(1, 10));
    }

    public static int randomCategoryId() {
        return CATEGORY_IDS[RANDOM.nextInt(CATEGORY_IDS.length)];
    }

    public static int randomSubCategoryId() {
        return SUB_CATEGORY_IDS[RANDOM.nextInt(SUB_CATEGORY_IDS.length)];
    }

    public static String randomArticleType() {
        return ARTICLE_TYPES[RANDOM.nextInt(ARTICLE_TYPES.length)];
    }

    /**
     * Three to six HTML paragraphs of random words.
     */
    public static String randomBody() {
        StringBuilder body = new StringBuilder();
        for (int i = 3 + RANDOM.nextInt(4); i > 0; i--) {
            body.append("<p>").append(TestRandomGeneratorKt.randomSentence()).append("</p>\r\n");
        }
        return body.toString();
    }

    /**
     * The editors or reporters JSON of an article: a list holding one profile with this name.
     */
    public static String buildAuthorJson(String name) {
        return new Gson().toJson(Collections.singletonList(randomProfile(name)));
    }

    public static String randomEditorName() {
        return buildAuthorJson(TestRandomGeneratorKt.randomWords(new kotlin.ranges.IntRange(2, 3)));
    }

    public static String randomReporterName() {
        return buildAuthorJson(TestRandomGeneratorKt.randomWords(new kotlin.ranges.IntRange(2, 3)));
    }

    /**
     * The images JSON of an article: one to three images on the test CDN.
     */
    public static String getRandomImagesJson() {
        List<Image> images = new ArrayList<>();
        for (int i = 1 + RANDOM.nextInt(3); i > 0; i--) {
            Image image = new Image();
            int mediaId = randomId();
            image.url = "http://cdn0-a.production.cdn.example/medias/" + mediaId + "/big/" + mediaId + ".jpg";
            image.title = TestRandomGeneratorKt.randomSentence();
            image.description = TestRandomGeneratorKt.randomSentence();
            images.add(image);
        }
        return new Gson().toJson(images);
    }

    public static List<CommentApiResponse> createComments(int count) {
        List<CommentApiResponse> comments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            comments.add(createComment(randomId(), TestRandomGeneratorKt.randomSentence()));
        }
        return comments;
    }

    /**
     * A comment made now (createdAt in seconds) by a random user.
     */
    public static CommentApiResponse createComment(int articleId, String content) {
        CommentApiResponse comment = new CommentApiResponse();
        comment.setArticleId(articleId);
        comment.setContent(content);
        comment.setCreatedAt(System.currentTimeMillis() / 1000L);
        comment.setUser(randomProfile(TestRandomGeneratorKt.randomWords(new kotlin.ranges.IntRange(2, 3))));
        return comment;
    }

    private static ProfileApiResponse randomProfile(String name) {
        ProfileApiResponse profile = new ProfileApiResponse();
        profile.setId(randomId());
        profile.setName(name);
        profile.setFullName(name);
        profile.setUsername(TestRandomGeneratorKt.randomWord());
        return profile;
    }

    /**
     * What a tag url names: the tag slug and, when given, the id of the article to pin.
     */
    public static class TagInfo {
        private final String name;
        private final Long id;

        TagInfo(String name, Long id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public Long getId() {
            return id;
        }
    }
}
