/*
 * Fakes the publishing backend for tests by implementing PublishingService with generated or fixed
 * data instead of network calls. Most endpoints come in two forms: a callback form, which calls
 * success or failure before it returns, and an Observable form, which returns just, empty or
 * error. Many endpoints answer only while a static switch is set, and they clear it, so a test
 * must set the switch again before each call it wants answered. Articles come from private
 * builders and the two nested response builders, while failures come from buildHttpError, which
 * packs a Gson-serialized body into a RetrofitError. Certain exact inputs (article ids, queries,
 * slugs, credentials) select error or edge-case answers, and the static cachedProfile carries
 * profile state between getProfile and editProfile.
 */
package com.talnora.liputan6.android.apis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnora.liputan6.android.PublishingConfig;
import com.talnora.liputan6.android.apis.response.GcmDeviceApiResponse;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.helper.TestFactoryKt;
import com.talnora.liputan6.android.helper.TestRandomGeneratorKt;
import com.talnora.liputan6.android.injection.module.FlavourModule;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Tag;
import com.talnora.liputan6.android.models.TopicContent;
import com.talnora.liputan6.android.models.TvStream;
import com.talnora.liputan6.android.response.ArticleResponse;
import com.talnora.liputan6.android.response.ArticleResponse2;
import com.talnora.liputan6.android.response.LiveStreamResponse;
import com.talnora.liputan6.android.response.LiveStreamResponseItem;
import com.talnora.liputan6.android.response.PromotedContentResponse;
import com.talnora.liputan6.android.response.SearchResponse;
import com.talnora.liputan6.android.response.TopStoriesArticleResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.base.ProfileApi;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AdsResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CommentApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CoverApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.LoginApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.RegisterApiResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.http.Field;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

import rx.Observable;
import com.talnora.liputan6.android.response.ArticleImageResponse;
import com.talnora.liputan6.android.response.ArticleVideoResponse;
import com.talnora.liputan6.android.response.TagResponse;

/**
 * Per-instance data (the category list, base timestamp and config) sits beside static state (the
 * switches and cachedProfile) that all instances share. Tests that create several mocks therefore
 * see one set of switches and one profile. A callback form calls back on the calling thread before
 * it returns, when it calls back at all.
 */
public class PublishingServiceMock implements PublishingService {

    /**
     * One-shot switches, each read and cleared by its matching endpoint methods. With a flag off,
     * the callback variants never invoke their callback at all, and the Observable variants return
     * Observable.empty() instead of data.
     */
    public static boolean categoriesEnabled             = false;
    /**
     * Shared by both getOlderArticles forms and by getMoreArticles, so setting it once answers
     * exactly one of those three calls.
     */
    public static boolean olderArticlesEnabled          = false;
    /**
     * Read only by the callback form of getLatestArticles.
     */
    public static boolean latestArticlesEnabled         = false;
    /**
     * Consumed by both getTopStories forms and by getHeadlineAndPromotedContent. Whichever of them
     * runs first after the switch is set gets the data, and the others then get nothing.
     */
    public static boolean topStoriesEnabled             = false;
    public static boolean popularArticlesEnabled        = false;
    public static boolean relatedArticlesEnabled        = false;
    public static boolean articleEnabled                = false;
    public static boolean searchEnabled                 = false;
    public static boolean registrationAddEnabled        = false;
    public static boolean registrationRemoveEnabled     = false;
    /**
     * Guards only the callback form of getArticleComments; the Observable form answers every call
     * regardless.
     */
    public static boolean articleCommentsEnabled        = false;
    public static boolean registerEnabled               = false;
    /**
     * Guards getTvStreamingList, which has only a callback form here.
     */
    public static boolean tvStreamingEnabled            = false;
    /**
     * Guards getLiveStream, which has only an Observable form here.
     */
    public static boolean liveStreamEnabled             = false;

    /**
     * Filled once by the constructor and handed out as the same list instance on every answered
     * getCategories call, so a caller that mutates the returned list changes what later calls
     * return.
     */
    private List<CategoryApiResponse> categories;
    /**
     * Fixed starting point for headline dates, so headline publish dates are the same on every
     * run. For example, headline #0 gets 2556118798000 and headline #14 gets 2556118784000.
     */
    private long baseTimestamp;
    /**
     * Read in the constructor to derive the values some category entries use.
     */
    private PublishingConfig config;

    /**
     * Static, so the profile built on first use, and any edits made through editProfile, persist
     * across mock instances until the field is set back to null. getProfile and editProfile each
     * build it lazily when it is null.
     */
    private static EditProfileApiResponse cachedProfile;

    public PublishingServiceMock() {
        categories = new ArrayList<>();
        baseTimestamp = 2556118799000L;
        config = new FlavourModule().providePublishingConfig();
        if (categories.isEmpty()) {
            // The config root category id is a long. The int cast keeps only its low 32 bits.
            int cacheTtl = (int) config.getRootCategoryId();
            // Taken from a second config instance created here rather than from the config field.
            // Only the Bola entry uses this value; the News, Video, Tekno, Photo and Bisnis
            // entries use cacheTtl.
            int moreCacheTtl = (int) new FlavourModule().providePublishingConfig().getRootCategoryId();
            // Several entries take their third argument from the id of another entry (2, 5, 100,
            // 200). Some values come from the config root category id, so changing it also changes
            // those entries.
            categories.add(new CategoryApiResponse(moreCacheTtl, "Bola", 0));
            // Entries that reference 200 (Otomotif, Health) are added before the Video entry that
            // has id 200 itself, and the same holds for 101 and 102 before 100. Consumers must not
            // assume an entry appears after the one its third argument names.
            categories.add(new CategoryApiResponse(201, "Otomotif", 200));
            categories.add(new CategoryApiResponse(202, "Health", 200));
            categories.add(new CategoryApiResponse(2, "News", cacheTtl));
            categories.add(new CategoryApiResponse(3, "Politik", 2));
            categories.add(new CategoryApiResponse(4, "International", 2));
            categories.add(new CategoryApiResponse(200, "Video", cacheTtl));
            categories.add(new CategoryApiResponse(101, "Lifestyle", 100));
            categories.add(new CategoryApiResponse(102, "Sport", 100));
            categories.add(new CategoryApiResponse(8, "Tekno", cacheTtl));
            categories.add(new CategoryApiResponse(100, "Photo", cacheTtl));
            categories.add(new CategoryApiResponse(5, "Bisnis", cacheTtl));
            categories.add(new CategoryApiResponse(6, "Ekonomi", 5));
            categories.add(new CategoryApiResponse(7, "Saham", 5));
        }
    }

    /**
     * Builds the raw Retrofit Response passed alongside each successful result: status 200, empty
     * url and reason, no headers and an empty string body. A new instance is built on each call,
     * so callers never share one.
     */
    private static Response emptyResponse() {
        return new Response("", 200, "", new ArrayList<Header>(), new TypedString(""));
    }

    /**
     * Clears the switch before calling back, so a callback that asks for categories again gets
     * nothing unless it first sets the switch again.
     */
    @Override
    public void getCategories(final Callback<List<CategoryApiResponse>> callback) {
        if (categoriesEnabled) {
            categoriesEnabled = false;
            callback.success(categories, emptyResponse());
        }
    }

    /**
     * The switch is consumed when this method is called, not when the Observable is subscribed, so
     * an Observable that is never subscribed still uses it up.
     */
    @Override
    public Observable<List<CategoryApiResponse>> getCategories() {
        if (categoriesEnabled) {
            categoriesEnabled = false;
            return Observable.just(categories);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Answers with ten articles dated strictly before beforeTime; see buildOlderArticles for the
     * spacing.
     */
    @Override
    public void getOlderArticles(@Path("categoryId") int categoryId,
                                 @Query("before") long beforeTime,
                                 final Callback<List<Article>> callback) {
        if (olderArticlesEnabled) {
            olderArticlesEnabled = false;
            callback.success(buildOlderArticles(categoryId, beforeTime), emptyResponse());
        }
    }

    /**
     * Same data as the callback form, emitted once and then completed.
     */
    @Override
    public Observable<List<Article>> getOlderArticles(@Path("categoryId") int categoryId,
                                                      @Query("before") long beforeTime) {
        if (olderArticlesEnabled) {
            olderArticlesEnabled = false;
            return Observable.just(buildOlderArticles(categoryId, beforeTime));
        } else {
            return Observable.empty();
        }
    }

    /**
     * Repeats buildOlderArticles' timing under the same olderArticlesEnabled switch, but converts
     * each Article through toArticleResponse. The long categoryId is narrowed to int by the cast,
     * keeping only its low 32 bits.
     */
    @Override
    public Observable<List<ArticleResponse>> getMoreArticles(@Path("categoryId") long categoryId,
                                                             @Query("before") long beforeTime) {
        if (olderArticlesEnabled) {
            olderArticlesEnabled = false;
            List<ArticleResponse> articles = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                Article article = buildArticle((int) categoryId, "TextTypeArticle");
                article.setTitle("Older #" + i);
                // Example: beforeTime 50000 gives 49000 for "Older #0" down to 40000 for "Older
                // #9". The articles are one second apart, newest first.
                article.setUpdatedAt(beforeTime - (i + 1) * 1000);
                article.setPublishDate(beforeTime - (i + 1) * 1000);
                articles.add(toArticleResponse(article));
            }
            return Observable.just(articles);

        } else {
            return Observable.empty();
        }
    }

    /**
     * count is ignored. Passing 0 as the reference time puts every article's dates at -199991 down
     * to -200000 (see buildRecentArticles).
     */
    @Override
    public void getLatestArticles(@Path("categoryId") int categoryId,
                                  @Query("count") Integer count,
                                  final Callback<List<Article>> callback) {
        if (latestArticlesEnabled) {
            latestArticlesEnabled = false;
            callback.success(buildRecentArticles(categoryId, 0), emptyResponse());
        }
    }

    /**
     * Produces 25 articles, 15 headlines followed by 10 recent ones whose dates hang off the last
     * headline; count is ignored.
     */
    @Override
    public void getTopStories(@Path("categoryId") int categoryId,
                              @Query("count") Integer count,
                              final Callback<List<Article>> callback) {
        if (topStoriesEnabled) {
            topStoriesEnabled = false;
            // Decides which headline position field buildHeadlineArticles fills. Only category 417
            // is treated as home; any other id fills the channel position.
            final boolean isForHome = (categoryId == 417);
            List<Article> articles = new ArrayList<>();
            articles.addAll(buildHeadlineArticles(categoryId, isForHome));
            // Index 14 is the last of the 15 headlines, so recent articles start 200 seconds
            // before the oldest headline. With the fixed base, headline #14 is 2556118784000,
            // "Recent #0" is 2556118584009 and "Recent #9" is 2556118584000. This relies on
            // buildHeadlineArticles returning at least 15 items.
            articles.addAll(buildRecentArticles(categoryId, articles.get(14).getPublishDate()));
            callback.success(articles, emptyResponse());
        }
    }

    @Override
    public Observable<List<Article>> getTopStories(@Path("categoryId") int categoryId,
                                                   @Query("count") Integer count) {
        if (topStoriesEnabled) {
            topStoriesEnabled = false;
            // Builds the same 25-article sequence as the callback form.
            boolean isForHome = (categoryId == 417);
            List<Article> articles = new ArrayList<>();
            articles.addAll(buildHeadlineArticles(categoryId, isForHome));
            articles.addAll(buildRecentArticles(categoryId, articles.get(14).getPublishDate()));
            return Observable.just(articles);

        } else {
            return Observable.empty();
        }
    }

    /**
     * Builds the same 15 plus 10 sequence as getTopStories, but as ArticleResponse2 values. The
     * sequence is wrapped with promoted content whose three strings are empty and whose article
     * list is empty.
     */
    @Override
    public Observable<TopStoriesArticleResponse> getHeadlineAndPromotedContent(
            @Path("categoryId") long categoryId) {
        if (topStoriesEnabled) {
            topStoriesEnabled = false;
            boolean isForHome = (categoryId == 417L);
            List<ArticleResponse2> articles = new ArrayList<>();
            articles.addAll(buildHeadlineResponses(categoryId, isForHome));
            // Same offset as in getTopStories: the recent responses start 200 seconds before
            // headline #14's publish date.
            articles.addAll(buildRecentResponses(categoryId, articles.get(14).getPublishDate()));
            PromotedContentResponse promotedContent = new PromotedContentResponse("", "", "",
                    Arrays.<ArticleResponse2>asList());
            return Observable.just(new TopStoriesArticleResponse(promotedContent, articles));

        } else {
            return Observable.empty();
        }
    }

    /**
     * Answers with 20 articles ranked by descending page request count (see buildPopularArticles);
     * count is ignored.
     */
    @Override
    public void getPopularArticles(@Path("categoryId") int categoryId,
                                   @Query("count") Integer count,
                                   final Callback<List<Article>> callback) {
        if (popularArticlesEnabled) {
            popularArticlesEnabled = false;
            callback.success(buildPopularArticles(categoryId), emptyResponse());
        }
    }

    @Override
    public Observable<List<Article>> getPopularArticles(@Path("categoryId") int categoryId,
                                                        @Query("count") Integer count) {
        if (popularArticlesEnabled) {
            popularArticlesEnabled = false;
            return Observable.just(buildPopularArticles(categoryId));

        } else {
            return Observable.empty();
        }
    }

    /**
     * Ignores id and answers with four newly built related articles on each answered call.
     */
    @Override
    public void getRelatedArticles(@Path("id") int id,
                                   final Callback<List<ArticleResponse>> callback) {
        if (relatedArticlesEnabled) {
            relatedArticlesEnabled = false;
            callback.success(buildRelatedArticles(), emptyResponse());
        }
    }

    @Override
    public Observable<List<ArticleResponse>> getRelatedArticles(@Path("id") int id) {
        if (relatedArticlesEnabled) {
            relatedArticlesEnabled = false;
            return Observable.just(buildRelatedArticles());

        } else {
            return Observable.empty();
        }
    }

    /**
     * Chooses by articleId. 5538985 answers with an empty list, and 5538987 fails with a network
     * error wrapping an IOException. Any other id gets one synthetic article carrying that id. The
     * switch is cleared in all three cases.
     */
    @Override
    public void getArticle(@Path("articleId") int articleId,
                           final Callback<List<Article>> callback) {
        if (articleEnabled) {
            articleEnabled = false;
            List<Article> articles = new ArrayList<>();
            if (articleId == 5538985) {
                callback.success(articles, emptyResponse());

            } else if (articleId == 5538987) {
                callback.failure(RetrofitError.networkError("http://portal.example/read/5538987",
                        new IOException()));

            } else {
                Article article = buildArticle(2, "TextTypeArticle");
                // The id is overwritten after buildArticle has run, so the canonical URL still
                // ends with the random id buildArticle chose, not with articleId.
                article.setId(articleId);
                article.setCategoryId(2);
                article.setEditors(ArticleUtil.buildAuthorJson("Editor Name"));
                article.setReporters(ArticleUtil.buildAuthorJson("Reporter Name"));
                article.setTitle("Non Existing Article in DB");
                // Only id 999 gets category and channel names; other ids keep whatever
                // buildArticle left in those fields.
                if (articleId == 999) {
                    article.setCategoryName("apqoituyebnmb Expected_Category");
                    article.setChannelName("aiufghalafajfj Expected_Channel");
                }
                articles.add(article);
                callback.success(articles, emptyResponse());
            }
        }
    }

    /**
     * Same three cases as the callback form, but the error comes out as Observable.error instead
     * of a failure callback. The long id is narrowed to int when it is set on the article.
     */
    @Override
    public Observable<List<ArticleResponse>> getArticle(@Path("articleId") long articleId) {
        if (articleEnabled) {
            articleEnabled = false;
            List<ArticleResponse> articles = new ArrayList<>();
            if (articleId == 5538985) {
                return Observable.just(articles);
            } else if (articleId == 5538987) {
                return Observable.error(RetrofitError.networkError(
                        "http://portal.example/read/5538987", new IOException()));
            } else {
                Article article = buildArticle(2, "TextTypeArticle");
                article.setId((int) articleId);
                article.setCategoryId(2);
                article.setEditors(ArticleUtil.buildAuthorJson("Editor Name"));
                article.setReporters(ArticleUtil.buildAuthorJson("Reporter Name"));
                article.setTitle("Non Existing Article in DB");
                if (articleId == 999) {
                    article.setCategoryName("apqoituyebnmb Expected_Category");
                    article.setChannelName("aiufghalafajfj Expected_Channel");
                }
                // Converted through toArticleResponse so the editors, reporters and names set
                // above carry over into the response.
                articles.add(toArticleResponse(article));
                return Observable.just(articles);
            }

        } else {
            return Observable.empty();
        }
    }

    /**
     * Ignores all its arguments and answers with a response whose status is 201.
     */
    @Override
    public void addRegistrationIdToWoi(@Field("old_registration_id") String oldRegistrationId,
                                       @Field("registration_id") String registrationId,
                                       @Field("app_version_code") int appVersionCode,
                                       final Callback<GcmDeviceApiResponse> callback) {
        if (registrationAddEnabled) {
            registrationAddEnabled = false;
            GcmDeviceApiResponse response = new GcmDeviceApiResponse();
            response.setStatus(201);
            callback.success(response, emptyResponse());
        }
    }

    @Override
    public Observable<GcmDeviceApiResponse> addRegistrationIdToWoi(
            @Field("old_registration_id") String oldRegistrationId,
            @Field("registration_id") String registrationId,
            @Field("app_version_code") int appVersionCode) {
        if (registrationAddEnabled) {
            registrationAddEnabled = false;
            GcmDeviceApiResponse response = new GcmDeviceApiResponse();
            response.setStatus(201);
            return Observable.just(response);

        } else {
            return Observable.empty();
        }
    }

    /**
     * Ignores its arguments and answers with a response whose status is 200.
     */
    @Override
    public void removeRegistrationIdFromWoi(@Field("registration_id") String registrationId,
                                            @Field("app_version_code") int appVersionCode,
                                            final Callback<GcmDeviceApiResponse> callback) {
        if (registrationRemoveEnabled) {
            registrationRemoveEnabled = false;
            GcmDeviceApiResponse response = new GcmDeviceApiResponse();
            response.setStatus(200);
            callback.success(response, emptyResponse());
        }
    }

    @Override
    public Observable<GcmDeviceApiResponse> removeRegistrationIdFromWoi(
            @Field("registration_id") String registrationId,
            @Field("app_version_code") int appVersionCode) {
        if (registrationRemoveEnabled) {
            registrationRemoveEnabled = false;
            GcmDeviceApiResponse response = new GcmDeviceApiResponse();
            response.setStatus(200);
            return Observable.just(response);

        } else {
            return Observable.empty();
        }
    }

    /**
     * Not guarded by a switch, so every call gets an answer. One exact query fails with HTTP 500
     * and a body of the JSON text null, which is what Gson writes for a null object. Any other
     * query gets a page from buildArticlesPage, which unboxes count and page, so both must be
     * non-null.
     */
    @Override
    public void searchArticles(@Query("q") String query,
                               @Query("count") Integer count,
                               @Query("page") Integer page,
                               final Callback<List<Article>> callback) {
        if ("%*!@#$%&InvalidSearch".equals(query)) {
            RetrofitError retrofitError = buildHttpError("/api/articles/search", null, 500, Object.class);
            callback.failure(retrofitError);

        } else {
            callback.success(buildArticlesPage(count, page), emptyResponse());
        }
    }

    /**
     * Same rules as the callback form, with the failure returned as Observable.error.
     */
    @Override
    public Observable<List<Article>> searchArticles(@Query("q") String query,
                                                    @Query("count") Integer count,
                                                    @Query("page") Integer page) {
        if ("%*!@#$%&InvalidSearch".equals(query)) {
            RetrofitError retrofitError = buildHttpError("/api/articles/search", null, 500,
                    Object.class);
            return Observable.error(retrofitError);

        } else {
            return Observable.just(buildArticlesPage(count, page));
        }
    }

    /**
     * Chooses the answer by exact query match. The invalid query fails with 500, one query gives
     * an empty page, and one gives results with three suggestions. Another adds a corrected
     * keyword to those suggestions, "#2 Suggestion Keyword" gives titles prefixed "Suggestion
     * Result: ", and anything else gives plain results.
     */
    @Override
    public Observable<SearchResponse> searchArticlesWithAutoCorrect(@Query("q") String query, @Query("count") Integer count, @Query("page") Integer page) {
        if ("%*!@#$%&InvalidSearch".equals(query)) {
            RetrofitError retrofitError = buildHttpError("/api/articles/search_with_autocorrect", null, 500, Object.class);
            return Observable.error(retrofitError);

        } else if ("ouiasgwf;oahdoifgh".equals(query)) {
            // With count forced to 0, the loop in buildSearchArticles runs from 1 to 0, so the
            // article list is empty while page is still passed through.
            return Observable.just(buildSearchResponse(0, page, false, null, null));

        } else if ("askduiopuewrwe;suggestions".equals(query)) {
            return Observable.just(buildSearchResponse(count, page, true, null, null));

        } else if ("aoiojiawkljaskld;@#$%CorrectedKeyword".equals(query)) {
            return Observable.just(buildSearchResponse(count, page, true, "Corrected Keyword", null));

        } else if ("#2 Suggestion Keyword".equals(query)) {
            // This query equals the second suggestion produced by buildSearchResponse, so a test
            // can pick that suggestion and see results whose titles carry the prefix.
            return Observable.just(buildSearchResponse(count, page, false, null, "Suggestion Result: "));

        } else {
            return Observable.just(buildSearchResponse(count, page, false, null, null));
        }
    }

    /**
     * Not guarded by a switch; every call answers with the ten tags from buildTags, five of them
     * topics.
     */
    @Override
    public void getTrendingTags(@Path("categoryId") int categoryId,
                                final Callback<List<Tag>> callback) {
        callback.success(buildTags(), emptyResponse());
    }

    @Override
    public Observable<List<Tag>> getTrendingTags(@Path("categoryId") long categoryId) {
        return Observable.just(buildTags());
    }

    /**
     * Accepts only one fixed username and password pair. Any other pair yields a 401 RetrofitError
     * whose body is the serialized failure response with error "invalid_credentials", readable as
     * LoginApiResponse through the error's converter. username must be non-null, and so must
     * password whenever username matches, because equals is called on them.
     */
    @Override
    public Observable<LoginApiResponse> login(@Field("username") String username,
                                              @Field("password") String password) {
        if (username.equals("John_Doe") && password.equals("Password123456")) {
            return Observable.just(buildLoginResponse(true));
        } else {
            RetrofitError retrofitError = buildHttpError("/users/login",
                    buildLoginResponse(false), 401, LoginApiResponse.class);
            return Observable.error(retrofitError);
        }
    }

    /**
     * Same check as the Observable form. Success builds its own 200 Response with the same content
     * emptyResponse gives.
     */
    @Override
    public void login(@Field("username") String username,
                      @Field("password") String password,
                      final Callback<LoginApiResponse> callback) {
        if (username.equals("John_Doe") && password.equals("Password123456")) {
            LoginApiResponse response = buildLoginResponse(true);
            callback.success(response, new Response("", 200, "", new ArrayList<Header>(), new TypedString("")));
        } else {
            RetrofitError retrofitError = buildHttpError("/users/login",
                    buildLoginResponse(false), 401, LoginApiResponse.class);
            callback.failure(retrofitError);
        }
    }

    /**
     * Fails with a plain RuntimeException whatever the input.
     */
    @Override
    public Observable<LoginApiResponse> loginFacebook(@Field("uid") String facebookId,
                                                      @Field("access_token") String accessToken) {
        return Observable.error(new RuntimeException());
    }

    @Override
    public Observable<LoginApiResponse> loginGoogle(@Field("id_token") String idToken) {
        return null;
    }

    /**
     * Each of the four fields is checked against one fixed value, and the constant-first equals
     * makes a null field count as a mismatch. A full match succeeds with the token. Otherwise the
     * call fails with 422, carrying the whole response, token included. Example: matching name,
     * username and email with a different password gives a 422 whose error fields name only the
     * password.
     */
    @Override
    public void register(@Field("full_name") String fullName,
                         @Field("username") String username,
                         @Field("email") String email,
                         @Field("password") String password,
                         final Callback<RegisterApiResponse> callback) {
        if (registerEnabled) {
            registerEnabled = false;
            RegisterApiResponse response = buildRegisterResponse(
                    "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXUyJ9.eyJpZCI6OTQsInVzZXJuYW1lIjoiSm9obl9Eb2UiLCJhdmF0YXIiOnsib3JpZ2luYWwiOiJodHRwOi8vY2RuMC1hLnN0YWdpbmcubGlwdXRhbjYuc3RhdGljNi5jb20vYXZhdGFycy85NC9vcmlnaW5hbC8wNzA5NTY3MDBfMTQyNzc4ODA5OC0xMDQ2NDQxNV84ODAzODU3MzUzMjMyNDJfOTA5ODgxMjg0MDA4ODUyMTgwM19uLmpwZyIsInRodW1ibmFpbCI6Imh0dHA6Ly9jZG4xLWEuc3RhZ2luZy5saXB1dGFuNi5zdGF0aWM2LmNvbS9hdmF0YXJzLzk0L3RodW1iLzA3MDk1NjcwMF8xNDI3Nzg4MDk4LTEwNDY0NDE1Xzg4MDM4NTczNTMyMzI0Ml85MDk4ODEyODQwMDg4NTIxODAzX24uanBnIn0sInN1YiI6OTQsImlzcyI6Imh0dHA6Ly93d3cuc3RhZ2luZy5saXB1dGFuNi5jb20vYXBpL2F1dGhlbnRpY2F0ZSIsImlhdCI6IjE0NDEzNTk1MDAiLCJleHAiOiIxNDQxMzYzMTAwIiwibmJmIjoiMTQ0MTM1OTUwMCIsImp0aSI6ImI4YWY3ZDcyMDJlMWUzMjE0ZGFmYWI4MDU0Njk4NGRmIn0.B-lH1HdxMQ-bas10HzH2TcxOmzrQsVp9fpw2SRUWpLU",
                    "John Doe".equals(fullName),
                    "John_Doe".equals(username),
                    "john.doe@mail.example".equals(email),
                    "Portal6".equals(password)
            );
            // getError is non-null exactly when buildRegisterResponse found at least one
            // mismatching field.
            if (response.getError() == null) {
                callback.success(response, emptyResponse());
            } else {
                callback.failure(buildHttpError("/api/users", response, 422, RegisterApiResponse.class));
            }
        }
    }

    /**
     * Same checks as the callback form, with the failure returned as Observable.error.
     */
    @Override
    public Observable<RegisterApiResponse> register(@Field("full_name") String fullName,
                                                    @Field("username") String username,
                                                    @Field("email") String email,
                                                    @Field("password") String password) {
        if (registerEnabled) {
            registerEnabled = false;
            RegisterApiResponse response = buildRegisterResponse(
                    "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXUyJ9.eyJpZCI6OTQsInVzZXJuYW1lIjoiSm9obl9Eb2UiLCJhdmF0YXIiOnsib3JpZ2luYWwiOiJodHRwOi8vY2RuMC1hLnN0YWdpbmcubGlwdXRhbjYuc3RhdGljNi5jb20vYXZhdGFycy85NC9vcmlnaW5hbC8wNzA5NTY3MDBfMTQyNzc4ODA5OC0xMDQ2NDQxNV84ODAzODU3MzUzMjMyNDJfOTA5ODgxMjg0MDA4ODUyMTgwM19uLmpwZyIsInRodW1ibmFpbCI6Imh0dHA6Ly9jZG4xLWEuc3RhZ2luZy5saXB1dGFuNi5zdGF0aWM2LmNvbS9hdmF0YXJzLzk0L3RodW1iLzA3MDk1NjcwMF8xNDI3Nzg4MDk4LTEwNDY0NDE1Xzg4MDM4NTczNTMyMzI0Ml85MDk4ODEyODQwMDg4NTIxODAzX24uanBnIn0sInN1YiI6OTQsImlzcyI6Imh0dHA6Ly93d3cuc3RhZ2luZy5saXB1dGFuNi5jb20vYXBpL2F1dGhlbnRpY2F0ZSIsImlhdCI6IjE0NDEzNTk1MDAiLCJleHAiOiIxNDQxMzYzMTAwIiwibmJmIjoiMTQ0MTM1OTUwMCIsImp0aSI6ImI4YWY3ZDcyMDJlMWUzMjE0ZGFmYWI4MDU0Njk4NGRmIn0.B-lH1HdxMQ-bas10HzH2TcxOmzrQsVp9fpw2SRUWpLU",
                    "John Doe".equals(fullName),
                    "John_Doe".equals(username),
                    "john.doe@mail.example".equals(email),
                    "Portal6".equals(password)
            );
            if (response.getError() == null) {
                return Observable.just(response);
            } else {
                RetrofitError error = buildHttpError("/api/users", response, 422, RegisterApiResponse.class);
                return Observable.error(error);
            }

        } else {
            return Observable.empty();
        }
    }

    /**
     * before == Long.MAX_VALUE selects page 1, and any other value selects page 2. With count 10,
     * page 1 holds "Article #1" to "#10" and page 2 holds "#11" to "#20". before must be non-null
     * because the comparison unboxes it. The invalid slug fails with 404 and a body of the empty
     * string serialized as JSON.
     */
    @Override
    public void getArticlesByTag(@Path("slug") String slug,
                                 @Query("count") Integer count,
                                 @Query("before") Long before,
                                 final Callback<List<Article>> callback) {
        int page = before == Long.MAX_VALUE ? 1 : 2;
        if ("*&^InvalidTag".equals(slug)) {
            RetrofitError retrofitError = buildHttpError("/api/tags", "", 404, String.class);
            callback.failure(retrofitError);
        } else {
            callback.success(buildArticlesPage(count, page), emptyResponse());
        }
    }

    /**
     * Same paging and error rules as the callback form, returned as an Observable.
     */
    @Override
    public Observable<List<Article>> getArticlesByTag(@Path("slug") String slug,
                                                      @Query("count") Integer count,
                                                      @Query("before") Long before) {
        int page = before == Long.MAX_VALUE ? 1 : 2;
        if ("*&^InvalidTag".equals(slug)) {
            RetrofitError retrofitError = buildHttpError("/api/tags", "", 404, String.class);
            return Observable.error(retrofitError);
        } else {
            return Observable.just(buildArticlesPage(count, page));
        }
    }

    /**
     * Ignores id, and every slug except the invalid one gets articles 1 to 10 from
     * buildArticlesPage. One fixed slug gets the topic from buildJokowiTopic, and slugs starting
     * with "smarttopic-" get a retitled copy of it. Other slugs leave the topic unset. slug must
     * be non-null once it passes the first two equals checks, since startsWith is called on it.
     */
    @Override
    public Observable<TopicContent> getArticlesByTopic(@Path("slug") String slug,
                                                       @Query("id") Long id) {
        if ("*&^InvalidTag".equals(slug)) {
            RetrofitError retrofitError = buildHttpError("/api/topics", "", 404, String.class);
            return Observable.error(retrofitError);
        } else {
            List<Article> articles = buildArticlesPage(10, 1);
            TopicContent topicContent = new TopicContent();
            if ("jokowi".equals(slug)) {
                topicContent.setTopic(buildJokowiTopic());
            } else if (slug.startsWith("smarttopic-")) {
                TopicContent.Topic smartTopic = buildJokowiTopic();
                // split with limit 2 keeps everything after the first hyphen. "smarttopic-4" gives
                // "Smart Topic 4", matching the name buildTags gives the tag with that slug, and
                // "smarttopic-a-b" gives "Smart Topic a-b".
                smartTopic.setTitle("Smart Topic " + slug.split("-",2)[1]);
                topicContent.setTopic(smartTopic);
            }
            topicContent.setArticles(articles);
            return Observable.just(topicContent);
        }
    }

    /**
     * Parses the embedded JSON with Gson, so the result depends on how TvStream's fields map to
     * the JSON keys. The three streams come back in the order listed, with ids 3, 2 and 1.
     */
    @Override
    public void getTvStreamingList(final Callback<List<TvStream>> callback) {
        if (tvStreamingEnabled) {
            tvStreamingEnabled = false;
            String json =
                    "[\n" +
                    "  {\n" +
                    "    \"id\": 3,\n" +
                    "    \"name\": \"OChannel\",\n" +
                    "    \"slug\": \"ochannel\",\n" +
                    "    \"url\": \"http://livestreaming.production.cdn.example/tv/ochannelstream300.m3u8\",\n" +
                    "    \"logo\": \"/assets/images/tv/mobile/ochannel.png\",\n" +
                    "    \"created_at\": \"2008-08-08 08:08:08\",\n" +
                    "    \"updated_at\": \"2008-08-08 08:08:08\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 2,\n" +
                    "    \"name\": \"Indosiar\",\n" +
                    "    \"slug\": \"indosiar\",\n" +
                    "    \"url\": \"http://livestreaming.production.cdn.example/tv/indosiarstream300.m3u8\",\n" +
                    "    \"logo\": \"/assets/images/tv/mobile/indosiar-logo.png\",\n" +
                    "    \"created_at\": \"2008-08-08 08:08:08\",\n" +
                    "    \"updated_at\": \"2008-08-08 08:08:08\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 1,\n" +
                    "    \"name\": \"SCTV\",\n" +
                    "    \"slug\": \"sctv\",\n" +
                    "    \"url\": \"http://livestreaming.production.cdn.example/tv/sctvstream300.m3u8\",\n" +
                    "    \"logo\": \"/assets/images/tv/mobile/sctv.png\",\n" +
                    "    \"created_at\": \"2008-08-08 08:08:08\",\n" +
                    "    \"updated_at\": \"2008-08-08 08:08:08\"\n" +
                    "  }\n" +
                    "]";
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic List<TvStream> type, which a
            // class literal cannot express. This makes Gson build TvStream elements rather than
            // maps.
            Type tvStreamListType = new TypeToken<List<TvStream>>(){}.getType();
            List<TvStream> tvStreamList = gson.fromJson(json, tvStreamListType);

            callback.success(tvStreamList, emptyResponse());
        }
    }

    /**
     * Builds a new topic on each call, with title, type, short description, image path and HTML
     * content. getArticlesByTopic can therefore retitle its copy without touching any other. The
     * content mixes HTML paragraphs, section headers and images with bracketed links that point at
     * other topic slugs.
     */
    private static TopicContent.Topic buildJokowiTopic() {
        TopicContent.Topic jokowiTopic = new TopicContent.Topic();
        jokowiTopic.setTitle("Jokowi");
        jokowiTopic.setType("Tokoh");
        jokowiTopic.setShortDescription(
                "Joko Widodo merupakan Presiden ke-7 Indonesia yang memenangi Pemilihan Presiden " +
                "bersama wakilnya Jusuf Kalla pada 2014.");
        jokowiTopic.setImagePath(
                "http://cdn1-a.staging.cdn.example/medias/669257/thumb-square/" +
                "062727900_1462264433-Jokowi.jpg"
        );
        jokowiTopic.setContent(
                "<p>Joko Widodo atau akrab dipanggil Jokowi (lahir di Surakarta, Jawa Tengah, " +
                "21 Juni 1961) terpilih sebagai Presiden ke-7 Republik Indonesia pada 20 Oktober " +
                "2014. Ia terpilih bersama Wakil Presiden Muhammad Jusuf Kalla dalam Pemilu " +
                "Presiden 2014. Jokowi pernah menjabat Gubernur DKI Jakarta sejak 15 Oktober 2012 " +
                "sampai dengan 16 Oktober 2014 didampingi Basuki Tjahaja Purnama sebagai" +
                " [wakil gubernur](#ahok). Sebelumnya, dia adalah Wali Kota Surakarta (Solo), " +
                "sejak 28 Juli 2005 sampai dengan 1 Oktober 2012 didampingi F.X. Hadi Rudyatmo " +
                "sebagai wakil wali kota.</p>\r\n" +
                "<p>Dua tahun menjalani periode keduanya menjadi Wali Kota Solo, Jokowi ditunjuk " +
                "oleh partainya, Partai Demokrasi Indonesia Perjuangan (PDIP), untuk bertarung " +
                "dalam pemilihan Gubernur DKI Jakarta berpasangan dengan Basuki Tjahaja " +
                "Purnama (Ahok).</p>\r\n" +
                "<p>Semenjak terpilih sebagai gubernur, popularitasnya terus melambung dan " +
                "menjadi sorotan media. Akibatnya, muncul wacana untuk menjadikannya calon " +
                "presiden untuk pemilihan umum presiden Indonesia 2014. Pada tanggal 14 Maret " +
                "2014, Jokowi menerima mandat dari Megawati untuk maju " +
                "[sebagai](jokowi)&nbsp;calon presiden, tiga minggu sebelum pemilihan umum " +
                "legislatif dan dua hari sebelum kampanye.</p>\r\n" +
                "<p>&nbsp;</p>\r\n" +
                "<h2 class=\"topics--content__section-header\">Kebijakan Sebagai Presiden</h2>\r\n" +
                "<p>Jokowi memulai masa kepresidenannya dengan meluncurkan Kartu Indonesia " +
                "Sehat, Kartu Indonesia Pintar, dan Kartu Keluarga Sejahtera. Upaya ini oleh " +
                "partai oposisi dianggap untuk meredam sementara kenaikan harga BBM. Jokowi " +
                "dikritik karena meluncurkan program yang tidak memiliki payung hukum dan " +
                "melanggar tertib anggaran.</p>\r\n" +
                "<p>Di bidang kelautan, Jokowi menginstruksikan perlakuan keras terhadap " +
                "pencuri ikan ilegal. Selain meminta diadakannya razia, ia juga berharap kapal " +
                "pelanggar aturan ditenggelamkan. Di bidang pertanian, Jokowi membagikan 1099 " +
                "unit traktor tangan di Subang dengan harapan menggenjot produksi petani.</p>\r\n" +
                "<p>Jokowi menuai dua kontroversi setelah menunjuk HM Prasetyo sebagai Jaksa " +
                "Agung. HM Prasetyo dinilai tidak punya pengalaman cukup baik di kejaksaan " +
                "dan dianggap sebagai titipan partai politik. Selain itu, Jokowi dianggap " +
                "tak berpihak kepada opini publik karena meloloskan Komjen (Pol) Budi " +
                "Gunawan sebagai salah satu calon Kepala Kepolisian Republik Indonesia.</p>\r\n" +
                "<h2 class=\"topics--content__section-header\">Blusukan&nbsp;Ala Jokowi</h2>\r\n" +
                "<p><img src=\"http://cdn0-a.production.cdn.example/medias/112663" +
                "/big/rudi121014a.jpg\" alt=\"\" /></p>\r\n" +
                "<p>Salah satu gaya kepemimpinan populer Jokowi adalah melakukan blusukan. " +
                "Ia kerap turun langsung ke lapisan terbawah masyarakat untuk mengambil 'potret' " +
                "kehidupan mereka sehari-hari. Jokowi menganggap blusukan sebagai solusi tepat " +
                "memecahkan masalah bangsa.</p>\r\n" +
                "<p>Selain blusukan, Jokowi dikenal juga sebagai humanis. Ia juga mendapat " +
                "penghargaan internasional dari Kemitraan Pemerintahan Lokal Demokratis Asia " +
                "Tenggara (Delgosea) ini atas keberhasilan Solo melakukan relokasi yang " +
                "manusiawi dan pemberdayaan pedagang kaki lima.gsung warga dan mendengar " +
                "keluh kesah mereka. Gaya yang unik ini dijuluki The New York Times " +
                "sebagai \"demokrasi jalanan\".</p>\r\n" +
                "<p>Transparansi juga merupakan kebijakan lain yang diusung Jokowi. Saat " +
                "menjabat sebagai Gubernur DKI Jakarta, Joko Widodo dan Basuki Tjahaja " +
                "Purnama sama-sama mengumumkan jumlah gaji bulanan dan Anggaran Pendapatan " +
                "dan Belanja Daerah kepada umum.</p>\r\n" +
                "<p>&nbsp;</p>\r\n" +
                "<h2 class=\"topics--content__section-header\">Menekuni Organisasi Hingga Jadi " +
                "Walikota Solo</h2>\r\n" +
                "<p><img src=\"http://cdn0-a.production.cdn.example/medias/112663" +
                "/big/rudi121014a.jpg\" alt=\"\" /></p>\r\n" +
                "<p>Kesuksesan atas bisnis mebel dan kemapanan finansial yang diraihnya " +
                "menggerakkan Jokowi untuk mulai mencurahkan energi pada ranah lain, yaitu " +
                "sosial. Ia melihat banyak usaha kecil masyarakat Solo yang sesungguhnya " +
                "memiliki potensi untuk maju, tapi belum berkembang dengan baik.</p>\r\n" +
                "<p>Dengan latar belakang masa lalunya yang sulit di bantaran sungai, ia dan " +
                "beberapa rekan pengusaha menggagas terbentuknya organisasi pengusaha mebel " +
                "nasional cabang Solo yang bernama Asosiasi Pengusaha Mebel Indonesia atau " +
                "akrab disebut Asmindo. Jokowi didaulat menjadi ketua organisasi dan memimpin " +
                "berbagai kegiatan yang berhasil mengangkat daya usaha para pengusaha kecil " +
                "dan menengah anggota Asmindo.</p>\r\n" +
                "<p>Setelah dua tahun suami Iriana ini memimpin Asmindo, para pengurus dan " +
                "anggota serikat pengusaha tersebut mulai melontarkan ide pencalonan diri " +
                "Jokowi pada Pilkada Kota Solo 2005. Saat ide itu muncul, Jokowi hanya " +
                "menanggapinya dengan tawa dan secara halus menolaknya.</p>\r\n" +
                "<p>Namun, aspirasi tersebut bertambah kuat dan dorongan dari dalam organisasi " +
                "untuk maju mencalonkan diri sebagai Walikota Solo terus meningkat. Joko Widodo " +
                "kemudian maju dalam pilkada bersama FX Hadi Rudyatmo dan terpilih menjadi " +
                "Walikota Solo periode 2005-2010.</p>\r\n" +
                "<p>Boleh dikatakan, Pilkada Solo 2005 adalah tonggak sejarah bagi Jokowi " +
                "terjun ke dunia politik. Dan, amanah yang dipercayakan masyarakat Kota " +
                "Solo pada Jokowi diemban dengan baik. Beberapa prestasi seperti tata lokasi " +
                "pedagang kaki lima (PKL), efisiensi birokrasi kota, dan peremajaan pasar-pasar " +
                "tradisional membuat dirinya menjadi sosok populer di kalangan warga Surakarta.</p>\r\n" +
                "<p>Pada pilkada langsung Walikota Solo periode 2010-2017, Jokowi terpilih " +
                "kembali dengan persentase perolehan suara sebanyak 90,09%.</p>\r\n" +
                "<p>Jokowi mulai dikenal dalam lingkup nasional setelah ia secara resmi " +
                "mengganti mobil dinasnya dengan mobil Esemka, yang merupakan buah karya para " +
                "pelajar SMK 2 dan SMK Warga Surakarta, pada Januari 2012. Pemberitaan " +
                "mengenai hal itu meluas dan menimbulkan berbagai tanggapan.</p>\r\n" +
                "<p>Salah satu komentar yang mendapat sorotan masyarakat ialah komentar Bibit " +
                "Waluyo, yang pada saat itu menjabat sebagai Gubernur Jawa Tengah, yang " +
                "menyebut langkah Jokowi mengganti mobil dinasnya sebagai sesuatu yang " +
                "sembrono. Hal ini justru membuat simpati publik atas Jokowi bertambah besar. " +
                "Namanya kemudian semakin dikenal.</p>\r\n" +
                "<p>Presiden Indonesia</p>"
        );

        return jokowiTopic;
    }

    /**
     * Builds fifteen headlines with ids 1000 to 1014, one second apart going back from
     * baseTimestamp. Each gets its loop index as its headline position, in home or in channel but
     * never both.
     */
    private List<Article> buildHeadlineArticles(int categoryId,
                                                boolean isForHome) {
        List<Article> articles = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            Article article = buildArticle(categoryId, "TextTypeArticle");
            article.setId(1000 + i);
            article.setTitle("Headline #" + i);
            article.setUpdatedAt(baseTimestamp - (i + 1) * 1000);
            article.setPublishDate(baseTimestamp - (i + 1) * 1000);
            // Only one of the two position fields is set here; the other keeps whatever Article
            // gives it by default.
            if (isForHome) {
                article.setHeadlinePositionInHome(i);
            } else {
                article.setHeadlinePositionInChannel(i);
            }
            articles.add(article);
        }
        return articles;
    }

    /**
     * Mirrors buildHeadlineArticles' ids, titles, dates and positions, but builds ArticleResponse2
     * values. The position that is not set stays at the builder default 9999.
     */
    private List<ArticleResponse2> buildHeadlineResponses(long categoryId, boolean isForHome) {
        List<ArticleResponse2> articles = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            // setId(1000 + i) replaces the seed id set by newArticleResponse2Builder, but the
            // canonical URL was already built from the seed and keeps it.
            ArticleResponse2Builder builder = newArticleResponse2Builder()
                    .setId(1000 + i)
                    .setCategoryId(categoryId)
                    .setType("TextTypeArticle")
                    .setContent(ArticleUtil.randomBody())
                    .setTitle("Headline #" + i)
                    .setUpdatedAt(baseTimestamp - (i + 1) * 1000)
                    .setPublishDate(baseTimestamp - (i + 1) * 1000);
            if (isForHome) {
                builder.setHeadlineInHome(i);
            } else {
                builder.setHeadlineInChannel(i);
            }
            articles.add(builder.build());
        }
        return articles;
    }

    /**
     * Prefills a builder with one random seed, used both as id and in the canonical URL, plus a
     * random sentence and generated editor profiles and images. Callers add the category, type,
     * content, title and dates.
     */
    private static ArticleResponse2Builder newArticleResponse2Builder() {
        long seed = TestRandomGeneratorKt.getSeed();
        return ArticleResponse2Builder.newBuilder()
                .setId(seed)
                .setShortDescription(TestRandomGeneratorKt.randomSentence())
                .setEditors(TestFactoryKt.generateProfiles())
                .setImages(TestFactoryKt.generateArticleImages())
                .setCanonicalUrl("http://m.news.example/read/" + seed);
    }

    /**
     * Builds ten articles dated 200000 ms before topStoriesTimestamp, plus 9 down to 0 ms, so
     * "Recent #0" is the newest and all are older than the reference. Example: a reference of
     * 1000000 gives 800009 down to 800000.
     */
    private static List<Article> buildRecentArticles(int categoryId,
                                                     long topStoriesTimestamp) {
        List<Article> articles = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Article article = buildArticle(categoryId, "TextTypeArticle");
            article.setTitle("Recent #" + i);
            article.setUpdatedAt(topStoriesTimestamp - 200000 + (10 - (i + 1)));
            article.setPublishDate(topStoriesTimestamp - 200000 + (10 - (i + 1)));
            articles.add(article);
        }
        return articles;
    }

    /**
     * Uses the same timing as buildRecentArticles but builds ArticleResponse2 values. Each keeps
     * the seed id from newArticleResponse2Builder.
     */
    private static List<ArticleResponse2> buildRecentResponses(long categoryId,
                                                               long topStoriesTimestamp) {
        List<ArticleResponse2> articles = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            articles.add(newArticleResponse2Builder()
                    .setCategoryId(categoryId)
                    .setType("TextTypeArticle")
                    .setContent(ArticleUtil.randomBody())
                    .setTitle("Recent #" + i)
                    .setUpdatedAt(topStoriesTimestamp - 200000 + (10 - (i + 1)))
                    .setPublishDate(topStoriesTimestamp - 200000 + (10 - (i + 1)))
                    .build());
        }
        return articles;
    }

    /**
     * Builds ten articles with random ids, dated 1 to 10 seconds before beforeTimestamp, newest
     * first.
     */
    private static List<Article> buildOlderArticles(int categoryId,
                                                    long beforeTimestamp) {
        List<Article> articles = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Article article = buildArticle(categoryId, "TextTypeArticle");
            article.setTitle("Older #" + i);
            article.setUpdatedAt(beforeTimestamp - (i + 1) * 1000);
            article.setPublishDate(beforeTimestamp - (i + 1) * 1000);
            articles.add(article);
        }
        return articles;
    }

    /**
     * Builds ten tags for i from 1 to 10. Even i become topics named "Smart Topic i" with slug
     * "smarttopic-i", and odd i become plain tags "Tag i" with slug "tag-i". getArticlesByTopic
     * reads the "smarttopic-" prefix back.
     */
    private static List<Tag> buildTags() {
        List<Tag> tags = new ArrayList<>();

        for(int i = 1; i <= 10; i++) {
            boolean isTopic = (i%2 == 0);

            Tag tag = new Tag();
            tag.setName(isTopic ? "Smart Topic " + i : "Tag "+ i);
            tag.setSlug(isTopic ? "smarttopic-"+ i : "tag-"+ i);
            tag.setTopic(isTopic);
            tags.add(tag);
        }
        return tags;
    }

    /**
     * Combines a page from buildSearchArticles with either the three fixed suggestion keywords or
     * an empty list. The corrected keyword, which may be null, and an empty map fill the remaining
     * arguments.
     */
    private static SearchResponse buildSearchResponse(
            int count, int page, boolean hasSuggestions, String correctedKeyword, String titlePrefix
    ) {
        return new SearchResponse(
                buildSearchArticles(count, page, titlePrefix),
                (hasSuggestions
                        ? Arrays.asList("#1 Suggestion Keyword", "#2 Suggestion Keyword", "#3 Suggestion Keyword")
                        : Arrays.<String>asList()),
                correctedKeyword,
                new HashMap()
        );
    }

    /**
     * Produces the items numbered (page - 1) * count + 1 through count * page. For example, count
     * 5 and page 3 give items 11 to 15, with ids 1011 to 1015 and titles "Article #11" onward.
     * Dates are now + count - i, so page 1 runs from now + 4 down to now, and page 3 from now - 6
     * to now - 10.
     */
    private static List<ArticleResponse> buildSearchArticles(int count, int page, String titlePrefix) {
        // A null prefix becomes empty, so titles never start with the text "null".
        if (titlePrefix == null)
            titlePrefix = "";

        List<ArticleResponse> articles = new ArrayList<>();
        long updatedAt = System.currentTimeMillis();
        for (int i = (page - 1) * count + 1; i <= count * page; i++) {
            // The category id follows the random type, and a type outside the five listed keeps 0.
            String articleType = ArticleUtil.randomArticleType();
            int categoryId = 0;
            if(articleType.equals("TextTypeArticle")) {
                categoryId = ArticleUtil.randomCount();
            } else if(articleType.equals("PhotoTypeArticle") || articleType.equals("PhotoGallery")) {
                categoryId = ArticleUtil.randomCategoryId();
            } else if(articleType.equals("VideoTypeArticle") || articleType.equals("VideoGallery")) {
                categoryId = ArticleUtil.randomSubCategoryId();
            }
            long id = ArticleUtil.randomId();
            // The canonical URL uses a separate random id, so it does not match the article id i +
            // 1000.
            articles.add(new ArticleResponse(
                    i + 1000,
                    titlePrefix + "Article #" + i,
                    TestRandomGeneratorKt.randomSentence(),
                    ArticleUtil.randomBody(),
                    null,
                    ArticleUtil.randomEditorName(),
                    ArticleUtil.randomReporterName(),
                    count-i + updatedAt,
                    count-i + updatedAt,
                    ArticleUtil.getRandomImagesJson(),
                    "",
                    categoryId,
                    -1 /* PageRequestCount */,
                    articleType,
                    "http://m.portal.example/read/" + id,
                    "",
                    "",
                    false,
                    false,
                    9999,
                    9999,
                    3
            ));
        }
        return articles;
    }

    /**
     * Uses the same numbering as buildSearchArticles, but builds Article objects whose id equals
     * the item number. Example: count 10 and page 2 give ids 11 to 20, dated now - 1 down to now -
     * 10. count and page are int here, so a null Integer from a caller fails on unboxing.
     */
    private static List<Article> buildArticlesPage(int count, int page) {
        List<Article> articles = new ArrayList<>();
        long updatedAt = System.currentTimeMillis();
        for (int i = (page-1)*count + 1; i <= count * page; i++) {
            String articleType = ArticleUtil.randomArticleType();
            int categoryId = 0;
            if(articleType.equals("TextTypeArticle")) {
                categoryId = ArticleUtil.randomCount();
            } else if(articleType.equals("PhotoTypeArticle") || articleType.equals("PhotoGallery")) {
                categoryId = ArticleUtil.randomCategoryId();
            } else if(articleType.equals("VideoTypeArticle") || articleType.equals("VideoGallery")) {
                categoryId = ArticleUtil.randomSubCategoryId();
            }

            // buildArticle receives the category chosen for the type. The setId below replaces the
            // id but leaves buildArticle's canonical URL, which holds the earlier random id.
            Article article = buildArticle(categoryId, articleType);
            article.setId(i);
            article.setTitle("Article #" + i);
            article.setUpdatedAt(count-i + updatedAt);
            article.setPublishDate(count-i + updatedAt);
            articles.add(article);
        }
        return articles;
    }

    /**
     * Builds four responses dated now + 4 down to now + 1, each with a new seed as id and in the
     * URL, and category 417 from withDefaultCategory. Content, reporters and videos stay null
     * because the builder has no setters for them.
     */
    private static List<ArticleResponse> buildRelatedArticles() {
        List<ArticleResponse> articles = new ArrayList<>();
        long updatedAt = System.currentTimeMillis();
        for (int i = 0; i < 4; i++) {
            long id = TestRandomGeneratorKt.getSeed();
            articles.add(ArticleResponseBuilder.newBuilder()
                    .setId(id)
                    .setShortDescription(TestRandomGeneratorKt.randomSentence())
                    .setEditors(ArticleUtil.randomEditorName())
                    .setImages(ArticleUtil.getRandomImagesJson())
                    .setCanonicalUrl("http://m.news.example/read/" + id)
                    .withDefaultCategory()
                    .setType("TextTypeArticle")
                    .setTitle("Related #" + i)
                    .setUpdatedAt(4-i + updatedAt)
                    .setPublishDate(4-i + updatedAt)
                    .build());
        }
        return articles;
    }

    /**
     * Builds twenty articles with page request counts 20 down to 1 and dates now + 20 down to now
     * + 1. "Popular #0" is thus both the most requested and the newest.
     */
    private static List<Article> buildPopularArticles(int categoryId) {
        List<Article> articles = new ArrayList<>();
        long updatedAt = System.currentTimeMillis();
        for (int i = 0; i < 20; i++) {
            Article article = buildArticle(categoryId, "TextTypeArticle");
            article.setTitle("Popular #" + i);
            article.setPageRequestCount(20 - i);
            article.setUpdatedAt(20-i + updatedAt);
            article.setPublishDate(20-i + updatedAt);
            articles.add(article);
        }
        return articles;
    }

    /**
     * Base for every Article built here: a random id, the given category and type, and a random
     * short description, body, editor name and images. The canonical URL is built from the id at
     * this point, so callers that change the id afterwards leave the URL pointing at the old one.
     */
    private static Article buildArticle(int categoryId, String articleType) {
        Article article = new Article();
        article.setId(ArticleUtil.randomId());
        article.setCategoryId(categoryId);
        article.setType(articleType);
        article.setShortDescription(TestRandomGeneratorKt.randomSentence());
        article.setContent(ArticleUtil.randomBody());
        article.setEditors(ArticleUtil.randomEditorName());
        article.setImages(ArticleUtil.getRandomImagesJson());
        article.setCanonicalUrl("http://m.portal.example/read/" + article.getId());

        return article;
    }

    /**
     * Copies the Article field by field in the constructor's argument order. The fifth argument is
     * always null and the last is always 3, the same value the builders use as their variant
     * default.
     */
    private static ArticleResponse toArticleResponse(Article source) {
        return new ArticleResponse(
                source.getId(),
                source.getTitle(),
                source.getShortDescription(),
                source.getContent(),
                null,
                source.getEditors(),
                source.getReporters(),
                source.getUpdatedAt(),
                source.getPublishDate(),
                source.getImages(),
                source.getVideos(),
                source.getCategoryId(),
                source.getPageRequestCount(),
                source.getType(),
                source.getCanonicalUrl(),
                source.getChannelName(),
                source.getCategoryName(),
                source.isAdvertorial(),
                source.isMultipage(),
                source.getHeadlinePositionInHome(),
                source.getHeadlinePositionInChannel(),
                3
        );
    }

    /**
     * Wraps an HTTP failure with the given status. responseBody is serialized to JSON bytes under
     * content type application/json, and the GsonConverter with responseType lets the receiver
     * turn that body back into an object. The Response carries a fixed URL and reason; only the
     * RetrofitError receives the url argument.
     */
    private static RetrofitError buildHttpError(String url, Object responseBody, int status,
                                                Type responseType) {
        return RetrofitError.httpError(url,
                new Response("https://www.portal.example", status, "something went wrong",
                        Arrays.<Header>asList(),
                        new TypedByteArray("application/json",
                                new Gson().toJson(responseBody).getBytes())
                ),
                new GsonConverter(new Gson(), "UTF-8"),
                responseType
        );
    }

    /**
     * On success the response carries only the fixed token; on failure it carries only the error
     * code and no token.
     */
    private static LoginApiResponse buildLoginResponse(boolean isSuccessful) {
        LoginApiResponse loginApiResponse = new LoginApiResponse();
        if(isSuccessful) {
            loginApiResponse.setToken(
                    "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXUyJ9.eyJpZCI6OTQsInVzZXJuYW1lIjoiSm9obl9Eb2UiLCJhdmF0YXIiOnsib3JpZ2luYWwiOiJodHRwOi8vY2RuMC1hLnN0YWdpbmcubGlwdXRhbjYuc3RhdGljNi5jb20vYXZhdGFycy85NC9vcmlnaW5hbC8wNzA5NTY3MDBfMTQyNzc4ODA5OC0xMDQ2NDQxNV84ODAzODU3MzUzMjMyNDJfOTA5ODgxMjg0MDA4ODUyMTgwM19uLmpwZyIsInRodW1ibmFpbCI6Imh0dHA6Ly9jZG4xLWEuc3RhZ2luZy5saXB1dGFuNi5zdGF0aWM2LmNvbS9hdmF0YXJzLzk0L3RodW1iLzA3MDk1NjcwMF8xNDI3Nzg4MDk4LTEwNDY0NDE1Xzg4MDM4NTczNTMyMzI0Ml85MDk4ODEyODQwMDg4NTIxODAzX24uanBnIn0sInN1YiI6OTQsImlzcyI6Imh0dHA6Ly93d3cuc3RhZ2luZy5saXB1dGFuNi5jb20vYXBpL2F1dGhlbnRpY2F0ZSIsImlhdCI6IjE0NDEzNTk1MDAiLCJleHAiOiIxNDQxMzYzMTAwIiwibmJmIjoiMTQ0MTM1OTUwMCIsImp0aSI6ImI4YWY3ZDcyMDJlMWUzMjE0ZGFmYWI4MDU0Njk4NGRmIn0.B-lH1HdxMQ-bas10HzH2TcxOmzrQsVp9fpw2SRUWpLU"
            );
        } else {
            loginApiResponse.setError("invalid_credentials");
        }

        return loginApiResponse;
    }

    /**
     * Always sets the token and an ErrorFields object, even when nothing is invalid. Each false
     * flag fills its own field with "Invalid Data", and any false flag also sets the top-level
     * error that register tests for.
     */
    private static RegisterApiResponse buildRegisterResponse(
            String token, boolean validFullName, boolean validUsername, boolean validEmail,
            boolean validPassword
    ) {
        RegisterApiResponse registerApiResponse = new RegisterApiResponse();
        registerApiResponse.setToken(token);
        boolean hasError = false;
        RegisterApiResponse.ErrorFields errorFields = new RegisterApiResponse.ErrorFields();
        registerApiResponse.setErrorFields(errorFields);

        if(!validFullName) {
            errorFields.setFullName(Arrays.asList("Invalid Data"));
            hasError = true;
        }

        if(!validUsername) {
            errorFields.setUsername(Arrays.asList("Invalid Data"));
            hasError = true;
        }

        if(!validEmail) {
            errorFields.setEmail(Arrays.asList("Invalid Data"));
            hasError = true;
        }

        if(!validPassword) {
            errorFields.setPassword(Arrays.asList("Invalid Data"));
            hasError = true;
        }

        if(hasError) {
            registerApiResponse.setError("Data yang Anda isi tidak valid");
        }

        return registerApiResponse;
    }

    /**
     * Builds a new profile on each call by parsing fixed JSON, then sets name, bio, phone, email,
     * cover images and token on top. JSON keys with no matching field in EditProfileApiResponse
     * are skipped by Gson.
     */
    private static EditProfileApiResponse buildProfile() {
        EditProfileApiResponse body = new Gson().fromJson("{\n" +
                "  \"id\": 94,\n" +
                "  \"username\": \"John_Doe\",\n" +
                "  \"avatar\": {\n" +
                "    \"original\": \"http://cdn0-a.staging.cdn.example/avatars/94/original/070956700_1427788098-10464415_880385735323242_9098812840088521803_n.jpg\",\n" +
                "    \"thumbnail\": \"http://cdn1-a.staging.cdn.example/avatars/94/thumb/070956700_1427788098-10464415_880385735323242_9098812840088521803_n.jpg\"\n" +
                "  },\n" +
                "  \"sub\": 94,\n" +
                "  \"iss\": \"http://www.staging.news.example/api/authenticate\",\n" +
                "  \"iat\": \"1441359500\",\n" +
                "  \"exp\": \"1441363100\",\n" +
                "  \"nbf\": \"1441359500\",\n" +
                "  \"jti\": \"b8af7d7202e1e3214dafab80546984df\"\n" +
                "}", EditProfileApiResponse.class);

        // Uses the same helper as editProfile, so the defaults here and later edits land in the
        // same three fields.
        applyProfileFields(body, "John Doe", "This is short bio", "987654321");
        body.setEmail("john.doe@mail.example");
        CoverApiResponse cover = new CoverApiResponse();
        cover.setBig("http://cdn1-a.staging.cdn.example/backgrounds/94/big/002075900_1442907858-Background.jpg");
        cover.setMedium("http://cdn0-a.staging.cdn.example/backgrounds/94/medium/002075900_1442907858-Background.jpg");
        cover.setThumbnail("http://cdn1-a.staging.cdn.example/backgrounds/94/imageUrl/002075900_1442907858-Background.jpg");
        body.setCover(cover);
        body.setToken(
                "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXUyJ9.eyJpZCI6OTQsInVzZXJuYW1lIjoiSm9obl9Eb2UiLCJhdmF0YXIiOnsib3JpZ2luYWwiOiJodHRwOi8vY2RuMC1hLnN0YWdpbmcubGlwdXRhbjYuc3RhdGljNi5jb20vYXZhdGFycy85NC9vcmlnaW5hbC8wNzA5NTY3MDBfMTQyNzc4ODA5OC0xMDQ2NDQxNV84ODAzODU3MzUzMjMyNDJfOTA5ODgxMjg0MDA4ODUyMTgwM19uLmpwZyIsInRodW1ibmFpbCI6Imh0dHA6Ly9jZG4xLWEuc3RhZ2luZy5saXB1dGFuNi5zdGF0aWM2LmNvbS9hdmF0YXJzLzk0L3RodW1iLzA3MDk1NjcwMF8xNDI3Nzg4MDk4LTEwNDY0NDE1Xzg4MDM4NTczNTMyMzI0Ml85MDk4ODEyODQwMDg4NTIxODAzX24uanBnIn0sInN1YiI6OTQsImlzcyI6Imh0dHA6Ly93d3cuc3RhZ2luZy5saXB1dGFuNi5jb20vYXBpL2F1dGhlbnRpY2F0ZSIsImlhdCI6IjE0NDEzNTk1MDAiLCJleHAiOiIxNDQxMzYzMTAwIiwibmJmIjoiMTQ0MTM1OTUwMCIsImp0aSI6ImI4YWY3ZDcyMDJlMWUzMjE0ZGFmYWI4MDU0Njk4NGRmIn0.B-lH1HdxMQ-bas10HzH2TcxOmzrQsVp9fpw2SRUWpLU"
        );
        return body;
    }

    /**
     * Chooses by id. 1337 gives ten comments with the first seven dated at staged ages, and
     * 1233214618 gives one comment whose user name is a random sentence. 321123 gives an empty
     * list, and any other id gives ten comments as createComments builds them.
     */
    @Override
    public void getArticleComments(@Path("id") int id, final Callback<List<CommentApiResponse>> callback) {
        if (articleCommentsEnabled) {
            articleCommentsEnabled = false;

            List<CommentApiResponse> comments;
            if (id == 1337) {
                comments = ArticleUtil.createComments(10);
                // Times are in seconds, hence the division by 1000. The offsets below are 10 s,
                // 300 s (5 min), 18000 s (5 h), 432000 s (5 days), 12960000 s (150 days) and
                // 155520000 s (1800 days). Comments 7 to 9 keep their own times, and
                // createComments must return at least seven items.
                long now = System.currentTimeMillis() / 1000L;

                comments.get(0).setCreatedAt(now);  // just now
                comments.get(1).setCreatedAt(now - 10L);  // seconds ago
                comments.get(2).setCreatedAt(now - 300L); // minutes ago
                comments.get(3).setCreatedAt(now - 18000L); // hours ago
                comments.get(4).setCreatedAt(now - 432000L);  // days ago
                comments.get(5).setCreatedAt(now - 12960000L); // more than 1 week ago
                comments.get(6).setCreatedAt(now - 155520000L); // more than 1 month ago
            } else if (id == 1233214618) { // comment whose user name is a random sentence
                comments = ArticleUtil.createComments(1);
                comments.get(0).getUser().setName(TestRandomGeneratorKt.randomSentence());
            } else if (id == 321123) {
                comments = new ArrayList<>();
            } else {
                comments = ArticleUtil.createComments(10);
            }

            callback.success(comments, emptyResponse());

        }
    }

    /**
     * Same four cases as the callback form but with no switch, so every call answers. The ids are
     * compared as longs, with 1233214618 widened from int.
     */
    @Override
    public Observable<List<CommentApiResponse>> getArticleComments(@Path("id") long id) {
        List<CommentApiResponse> comments;
        if (id == 321123l) {
            comments =new ArrayList<>();
        } else if (id == 1337l) {
            comments = ArticleUtil.createComments(10);
            long now = System.currentTimeMillis() / 1000L;

            comments.get(0).setCreatedAt(now);  // just now
            comments.get(1).setCreatedAt(now - 10l);  // seconds ago
            comments.get(2).setCreatedAt(now - 300l); // minutes ago
            comments.get(3).setCreatedAt(now - 18000l); // hours ago
            comments.get(4).setCreatedAt(now - 432000l);  // days ago
            comments.get(5).setCreatedAt(now - 12960000l); // more than 1 week ago
            comments.get(6).setCreatedAt(now - 155520000l); // more than 1 month ago
        } else if (id == 1233214618) { // comment whose user name is a random sentence
            comments = ArticleUtil.createComments(1);
            comments.get(0).getUser().setName(TestRandomGeneratorKt.randomSentence());
        } else {
            comments = ArticleUtil.createComments(10);
        }

        return Observable.just(comments);
    }

    /**
     * Always succeeds, passing back whatever ArticleUtil.createComment builds from the id and
     * content.
     */
    @Override
    public void postArticleComments(@Path("id") int id, @Field("content") String content,
                                    final Callback<CommentApiResponse> callback) {
        callback.success(ArticleUtil.createComment(id, content), emptyResponse());
    }

    @Override
    public Observable<CommentApiResponse> postArticleComments(@Path("id") int id,
                                    @Field("content") String content) {
        return Observable.just(ArticleUtil.createComment(id, content));
    }

    /**
     * Ignores id. Every call returns the one cached instance, so changes made through editProfile
     * show up here.
     */
    @Override
    public Observable<ProfileApiResponse> getProfile(@Path("id") long id) {
        if (cachedProfile == null) {
            cachedProfile = buildProfile();
        }
        return Observable.just(cachedProfile);
    }

    /**
     * Overwrites name, bio and phone on the cached profile, nulls included, and returns that same
     * instance. avatar, background and method are ignored.
     */
    @Override
    public Observable<EditProfileApiResponse> editProfile(@Part("avatar") TypedFile avatar,
                                                          @Part("background") TypedFile background,
                                                          @Part("full_name") String fullName,
                                                          @Part("short_bio") String shortBio,
                                                          @Part("phone") String phone,
                                                          @Part("_method") String method) {
        if (cachedProfile == null) {
            cachedProfile = buildProfile();
        }
        applyProfileFields(cachedProfile, fullName, shortBio, phone);
        return Observable.just(cachedProfile);
    }

    /**
     * Fails with 422 when the new password is under 7 characters or the current password differs
     * from the fixed one, and one response can carry both error fields. Success returns a newly
     * built profile rather than the cached one, so edits made through editProfile are absent from
     * it. Example: "abc123" (6 characters) fails, while "abc1234" passes when the current password
     * matches.
     */
    @Override
    public void changePassword(@Field("current_password") String oldPassword,
                               @Field("new_password") String newPassword,
                               final Callback<EditProfileApiResponse> callback) {
        if (isShortPassword(newPassword) || !oldPassword.equals("Password123456")) {
            EditProfileApiResponse errorResponse = new EditProfileApiResponse();
            EditProfileApiResponse.ErrorFields errorFields = new EditProfileApiResponse.ErrorFields();
            if (isShortPassword(newPassword)) {
                errorFields.setNewPassword(Arrays.asList("Invalid Password"));
            }
            if (!oldPassword.equals("Password123456")) {
                errorFields.setCurrentPassword(Arrays.asList("Invalid Current Password"));
            }
            errorResponse.setErrorFields(errorFields);
            callback.failure(buildHttpError("/api/users/update_password",
                            errorResponse, 422, EditProfileApiResponse.class));
        } else {
            callback.success(buildProfile(), emptyResponse());
        }
    }

    /**
     * Always answers with one ad unit for channel 417, placed as the same object in all three
     * lists, so mutating it through one list changes the others.
     */
    @Override
    public Observable<AdsResponse> getAdsMapping() {
        AdsResponse.AdsUnit adsUnit = new AdsResponse.AdsUnit();
        adsUnit.channelName = "Bola";
        adsUnit.channelId = 417L;
        adsUnit.adUnit = "this is ads unit";

        AdsResponse adsResponse = new AdsResponse();
        adsResponse.channels = Arrays.asList(adsUnit);
        adsResponse.articles = Arrays.asList(adsUnit);
        adsResponse.articlesMultipage = Arrays.asList(adsUnit);

        return Observable.just(adsResponse);
    }

    /**
     * Builds ten items, five for even i and five for odd i, which differ only in their fourth
     * argument. Every item shares the other fixed values, and its first argument is the current
     * time when it is created.
     */
    @Override
    public Observable<LiveStreamResponse> getLiveStream() {
        if (liveStreamEnabled) {
            liveStreamEnabled = false;
            List<LiveStreamResponseItem> liveStreamResponseItems = new ArrayList<>();
            for(int i=1; i<=10; i++) {
                if (i%2==0) {
                    liveStreamResponseItems.add(new LiveStreamResponseItem(
                            System.currentTimeMillis(),
                            "lorem",
                            "ipsum",
                            1482156000000L,
                            "dolor",
                            true,
                            1482080400000L,
                            "amet"
                    ));
                } else {
                    liveStreamResponseItems.add(new LiveStreamResponseItem(
                            System.currentTimeMillis(),
                            "lorem",
                            "ipsum",
                            1482073200000L,
                            "dolor",
                            true,
                            1482080400000L,
                            "amet"
                    ));
                }
            }

            LiveStreamResponse response = new LiveStreamResponse(liveStreamResponseItems);
            return Observable.just(response);
        } else {
            return Observable.empty();
        }
    }

    /**
     * A length under 7 counts as short, so six characters fail and seven pass; password must be
     * non-null.
     */
    private static boolean isShortPassword(String password) {
        return password.length() < 7;
    }

    /**
     * Typed to ProfileApi, so it serves both the newly built profile and the cached one. It sets
     * the three values exactly as given, nulls included.
     */
    private static void applyProfileFields(ProfileApi profile,
                                           String fullName,
                                           String shortBio,
                                           String phone) {
        profile.setFullName(fullName);
        profile.setShortBio(shortBio);
        profile.setPhone(phone);
    }

    /**
     * Fluent builder for ArticleResponse whose setters return this so calls chain. Content,
     * reporters, videos, channel and category names and both flags have no setters here, so they
     * stay null or false.
     */
    static class ArticleResponseBuilder {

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
         * These defaults, -1, 9999, 9999 and 3, match the literals buildSearchArticles passes in
         * the same argument positions.
         */
        private int pageRequestCount = -1;
        private int headlineInHome = 9999;
        private int headlineInChannel = 9999;
        private int variant = 3;

        /**
         * Private constructor, so newBuilder is the only way to get an instance.
         */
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
         * Fixes the category to 417, the same id getTopStories treats as home and getAdsMapping
         * gives its ad unit.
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

        /**
         * Passes null as the fifth constructor argument, as toArticleResponse does, and uses the
         * fields as they stand, unset ones included.
         */
        public final ArticleResponse build() {
            return new ArticleResponse(id, title, shortDescription, content, null, editors, reporters,
                    updatedAt, publishDate, images, videos, categoryId, pageRequestCount,
                    type, canonicalUrl, channelName, categoryName, advertorial, multipage,
                    headlineInHome, headlineInChannel, variant);
        }
    }

    /**
     * Same fluent pattern for ArticleResponse2, holding lists of structured objects instead of
     * JSON strings. Tags, reporters, videos, names and flags have no setters here and stay null or
     * false.
     */
    static class ArticleResponse2Builder {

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
        private int pageRequestCount = -1;
        private int headlineInHome = 9999;
        private int headlineInChannel = 9999;
        private int variant = 3;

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
         * Builds from the fields as they stand, so calling it twice gives two responses that share
         * the same list instances.
         */
        public final ArticleResponse2 build() {
            return new ArticleResponse2(id, title, shortDescription, content, tags, editors, reporters,
            updatedAt, publishDate, images, videos, categoryId, pageRequestCount, type, canonicalUrl,
            channelName, categoryName, advertorial, multipage, headlineInHome, headlineInChannel,
            variant);
        }
    }
}
