/*
 * Declares the publishing HTTP API as a Retrofit interface, so each method only maps its arguments
 * to a path, query string or body, and maps the JSON reply to a response type. Most endpoints
 * appear twice. One form returns an RxJava Observable. The other returns void and takes a Callback
 * as its last parameter, which Retrofit invokes when the call completes. Overloads of one endpoint
 * sometimes differ in id width (int or long) or in the type the body is parsed into, such as
 * Article against ArticleResponse. The base URL comes from whichever RestAdapter creates the
 * implementation.
 */
package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.apis.response.GcmDeviceApiResponse;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Tag;
import com.talnora.liputan6.android.models.TopicContent;
import com.talnora.liputan6.android.models.TvStream;
import com.talnora.liputan6.android.response.ArticleResponse;
import com.talnora.liputan6.android.response.LiveStreamResponse;
import com.talnora.liputan6.android.response.SearchResponse;
import com.talnora.liputan6.android.response.TopStoriesArticleResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AdsResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CommentApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.LoginApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.RegisterApiResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rx.Observable;

/**
 * Defines the methods that call the publishing API
 *
 */
public interface PublishingService {

    @GET("/api/categories")
    Observable<List<CategoryApiResponse>> getCategories();

    @GET("/api/categories")
    void getCategories(Callback<List<CategoryApiResponse>> callback);

    /**
     * Pages backwards through a category: before takes the id of the oldest article already held.
     * The reply is parsed into ArticleResponse, while getOlderArticles parses the same path into
     * Article.
     */
    @GET("/api/articles/{categoryId}")
    Observable<List<ArticleResponse>> getMoreArticles(@Path("categoryId") long categoryId,
                                                      @Query("before") long beforeId);

    @GET("/api/articles/{categoryId}")
    Observable<List<Article>> getOlderArticles(@Path("categoryId") int categoryId,
                                               @Query("before") long beforeId);

    @GET("/api/articles/{categoryId}")
    void getOlderArticles(@Path("categoryId") int categoryId,
                          @Query("before") long beforeId,
                          Callback<List<Article>> callback);

    /**
     * count is a boxed Integer, and Retrofit leaves a query parameter out of the URL when its
     * value is null, so passing null sends no count at all.
     */
    @GET("/api/articles/{categoryId}")
    void getLatestArticles(@Path("categoryId") int categoryId,
                           @Query("count") Integer count,
                           Callback<List<Article>> callback);

    /**
     * The lookup by a single id is still typed as a List. The Observable form takes a long id and
     * the Callback form an int.
     */
    @GET("/api/articles/id/{articleId}")
    Observable<List<ArticleResponse>> getArticle(@Path("articleId") long articleId);

    @GET("/api/articles/id/{articleId}")
    void getArticle(@Path("articleId") int articleId,
                    Callback<List<Article>> callback);

    /**
     * Follows the same category-and-count pattern as getTopStories, but against the terpopuler
     * path.
     */
    @GET("/api/articles/terpopuler/{categoryId}")
    Observable<List<Article>> getPopularArticles(@Path("categoryId") int categoryId,
                                                 @Query("count") Integer count);

    @GET("/api/articles/terpopuler/{categoryId}")
    void getPopularArticles(@Path("categoryId") int categoryId,
                            @Query("count") Integer count,
                            Callback<List<Article>> callback);

    /**
     * Reads the category's headlines path into a plain list, whereas getHeadlineAndPromotedContent
     * reads promoted_articles into one TopStoriesArticleResponse.
     */
    @GET("/api/categories/{categoryId}/headlines")
    Observable<List<Article>> getTopStories(@Path("categoryId") int categoryId,
                                            @Query("count") Integer count);

    @GET("/api/categories/{categoryId}/headlines")
    void getTopStories(@Path("categoryId") int categoryId,
                       @Query("count") Integer count,
                       Callback<List<Article>> callback);

    @GET("/api/categories/{categoryId}/promoted_articles")
    Observable<TopStoriesArticleResponse> getHeadlineAndPromotedContent(@Path("categoryId") long categoryId);

    @GET("/api/categories/{categoryId}/trending_tags")
    Observable<List<Tag>> getTrendingTags(@Path("categoryId") long categoryId);

    @GET("/api/categories/{categoryId}/trending_tags")
    void getTrendingTags(@Path("categoryId") int categoryId,
                         Callback<List<Tag>> callback);

    /**
     * The tag slug goes in the path. count and before are boxed, so either may be null and is then
     * dropped from the query, which lets the first page be fetched without a before id.
     */
    @GET("/api/tags/{slug}")
    void getArticlesByTag(@Path("slug") String tagSlug,
                          @Query("count") Integer count,
                          @Query("before") Long beforeId,
                          Callback<List<Article>> callback);

    @GET("/api/tags/{slug}")
    Observable<List<Article>> getArticlesByTag(@Path("slug") String tagSlug,
                                               @Query("count") Integer count,
                                               @Query("before") Long beforeId);

    /**
     * id is optional in the same way, so null sends only the slug.
     */
    @GET("/api/topics/{slug}")
    Observable<TopicContent> getArticlesByTopic(@Path("slug") String topicSlug,
                                                @Query("id") Long id);

    @GET("/api/livestreamings")
    Observable<LiveStreamResponse> getLiveStream();

    @GET("/api/articles/{id}/comments")
    Observable<List<CommentApiResponse>> getArticleComments(@Path("id") long id);

    @GET("/api/articles/{id}/comments")
    void getArticleComments(@Path("id") int id, Callback<List<CommentApiResponse>> callback);

    @GET("/api/articles/{id}/related")
    Observable<List<ArticleResponse>> getRelatedArticles(@Path("id") int articleId);

    @GET("/api/articles/{id}/related")
    void getRelatedArticles(@Path("id") int articleId, Callback<List<ArticleResponse>> callback);

    @GET("/api/tv_streaming")
    void getTvStreamingList(Callback<List<TvStream>> callback);

    /**
     * Search pages by page number and count rather than by a before id. The autocorrect variant
     * uses another path and returns a SearchResponse wrapper instead of a bare list.
     */
    @GET("/api/articles/search")
    void searchArticles(@Query("q") String keyword,
                        @Query("count") Integer count,
                        @Query("page") Integer page,
                        Callback<List<Article>> callback);

    @GET("/api/articles/search_with_autocorrect")
    Observable<SearchResponse> searchArticlesWithAutoCorrect(@Query("q") String keyword,
                                                             @Query("count") Integer count,
                                                             @Query("page") Integer page);

    @GET("/api/articles/search")
    Observable<List<Article>> searchArticles(@Query("q") String keyword,
                                             @Query("count") Integer count,
                                             @Query("page") Integer page);

    /**
     * Form-encoded, so content travels as a url-encoded body field, not in the query, for the
     * article named by the path id.
     */
    @FormUrlEncoded
    @POST("/api/articles/{id}/comments")
    void postArticleComments(@Path("id") int articleId,
                             @Field("content") String content,
                             Callback<CommentApiResponse> callback);

    @FormUrlEncoded
    @POST("/api/articles/{id}/comments")
    Observable<CommentApiResponse> postArticleComments(@Path("id") int articleId,
                                                       @Field("content") String content);

    /**
     * Username and password go in the form body of a POST rather than in the URL. All the login
     * variants reply with LoginApiResponse.
     */
    @FormUrlEncoded
    @POST("/api/users/authenticate")
    void login(@Field("username") String username,
               @Field("password") String password,
               Callback<LoginApiResponse> callback);

    @FormUrlEncoded
    @POST("/api/users/authenticate")
    Observable<LoginApiResponse> login(@Field("username") String username,
                                       @Field("password") String password);

    /**
     * These token-based sign-ins post either a uid with an access token or a single id_token to
     * their own paths under /api/users/authenticate. They share the same response type.
     */
    @FormUrlEncoded
    @POST("/api/users/authenticate/facebook")
    Observable<LoginApiResponse> loginFacebook(@Field("uid") String uid,
                                               @Field("access_token") String accessToken);

    @FormUrlEncoded
    @POST("/api/users/authenticate/google")
    Observable<LoginApiResponse> loginGoogle(@Field("id_token") String accessToken);

    /**
     * register and editProfile share POST /api/users. register sends a url-encoded form, while
     * editProfile sends multipart parts.
     */
    @FormUrlEncoded
    @POST("/api/users")
    void register(@Field("full_name") String fullName,
                  @Field("username") String username,
                  @Field("email") String email,
                  @Field("password") String password,
                  Callback<RegisterApiResponse> callback);

    @FormUrlEncoded
    @POST("/api/users")
    Observable<RegisterApiResponse> register(@Field("full_name") String fullName,
                                             @Field("username") String username,
                                             @Field("email") String email,
                                             @Field("password") String password);

    @GET("/api/users/{id}")
    Observable<ProfileApiResponse> getProfile(@Path("id") long userId);

    /**
     * Multipart lets the two TypedFile images travel with the text parts in one request. _method
     * is sent as an ordinary part holding whatever string the caller passes, while the request
     * line itself stays POST.
     */
    @Multipart
    @POST("/api/users")
    Observable<EditProfileApiResponse> editProfile(@Part("avatar") TypedFile file,
                                                   @Part("background") TypedFile fileBackground,
                                                   @Part("full_name") String fullName,
                                                   @Part("short_bio") String shortBio,
                                                   @Part("phone") String phoneNumber,
                                                   @Part("_method") String method);

    /**
     * The only PUT in this interface; both the current and the new password go in the form body.
     */
    @FormUrlEncoded
    @PUT("/api/users/update_password")
    void changePassword(@Field("current_password") String currentPassword,
                        @Field("new_password") String newPassword,
                        Callback<EditProfileApiResponse> callback);

    /**
     * Sends both the previous and the current registration id together with an int
     * app_version_code. The Observable overload below posts the same three fields.
     */
    @FormUrlEncoded
    @POST("/api/gcm_devices")
    void addRegistrationIdToWoi(@Field("old_registration_id") String oldRegintrationId,
                                @Field("registration_id") String currentRegistrationId,
                                @Field("app_version_code") int currentVersion,
                                Callback<GcmDeviceApiResponse> callback);

    @FormUrlEncoded
    @POST("/api/gcm_devices")
    Observable<GcmDeviceApiResponse> addRegistrationIdToWoi(@Field("old_registration_id") String oldRegintrationId,
                                                            @Field("registration_id") String currentRegistrationId,
                                                            @Field("app_version_code") int currentVersion);

    /**
     * Unregistering posts only the current token and version code to a separate path.
     */
    @FormUrlEncoded
    @POST("/api/gcm_devices_unregister")
    void removeRegistrationIdFromWoi(@Field("registration_id") String gcmToken,
                                     @Field("app_version_code") int currentVersion,
                                     Callback<GcmDeviceApiResponse> callback);

    @FormUrlEncoded
    @POST("/api/gcm_devices_unregister")
    Observable<GcmDeviceApiResponse> removeRegistrationIdFromWoi(@Field("registration_id") String gcmToken,
                                                                 @Field("app_version_code") int currentVersion);

    /**
     * Reads the ads mapping from the publishing API, while S3Service.getAds reads a static
     * ads.json from another host into the same AdsResponse type.
     */
    @GET("/api/ads")
    Observable<AdsResponse> getAdsMapping();
}
