/*
 * Defines mutable payload objects, one nested class per event type, that are posted on an event
 * bus and told apart by class. A publisher creates an event with its no-argument constructor,
 * fills it through setters and then posts it. Subscribers read the fields back through getters.
 * Classes without fields act as bare signals. OnSubmitFormFailed instead takes its data in the
 * constructor and is generic over the form type.
 */
package com.talnora.liputan6.android.events;

import android.os.Bundle;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;
import com.talnora.liputan6.android.v3.model.Comment;
import java.util.List;

/**
 * Holder of the event types posted on the EventBus, each a nested class.
 */
public class BusEvents {

    public static class OnApiFailure {
        /**
         * Both values stay 0 until a publisher sets them.
         */
        private long timestamp;
        public final long getTimestamp() {
            return this.timestamp;
        }

        public final void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        private int errorCode;
        public final int getErrorCode() {
            return this.errorCode;
        }

        public final void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }


        public OnApiFailure() {
        }
    }

    /**
     * Carries no data; subscribers react to the event type alone, as with the other field-less
     * events below.
     */
    public static class OnArticleNotFound {

        public OnArticleNotFound() {
        }
    }

    /**
     * Carries a batch of articles with its index; articles is null until set.
     */
    public static class OnArticlesStored {
        private int index;

        public final int getIndex() {
            return this.index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        private boolean hasMore;

        public final void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public final boolean isHasMore() {
            return this.hasMore;
        }

        private List<Article> articles;

        public final List<Article> getArticles() {
            return this.articles;
        }

        public final void setArticles(List<Article> articles) {
            this.articles = articles;
        }


        public OnArticlesStored() {
            // Defaults to true, so a publisher that never calls setHasMore reports that more
            // articles are available.
            this.hasMore = true;
        }

        public enum ApiCallType {
            REFRESH, LOAD_MORE
        }
    }

    public static class OnCategoriesStored {

        public OnCategoriesStored() {
        }
    }

    public static class OnChangePasswordSuccess {
        /**
         * Holds the profile API response from a successful password change, or null if never set.
         */
        private EditProfileApiResponse response;

        public final EditProfileApiResponse getResponse() {
            return this.response;
        }

        public final void setResponse(EditProfileApiResponse response) {
            this.response = response;
        }


        public OnChangePasswordSuccess() {
        }
    }

    public static class OnCloseExploreDrawerClicked {

        public OnCloseExploreDrawerClicked() {
        }
    }

    public static class OnFinishArticleViewContainerActivity {

        public OnFinishArticleViewContainerActivity() {
        }
    }

    public static class OnMenuClicked {
        private DrawerMenu menu;

        public final DrawerMenu getMenu() {
            return this.menu;
        }

        public final void setMenu(DrawerMenu menu) {
            this.menu = menu;
        }


        public OnMenuClicked() {
        }
    }

    public static class OnMenuDrawerRefresh {

        public OnMenuDrawerRefresh() {
        }
    }

    public static class OnNetworkConnectivityStateChanged {
        /**
         * Defaults to false until a publisher sets it.
         */
        private boolean connected;

        public final boolean isConnected() {
            return this.connected;
        }

        public final void setConnected(boolean connected) {
            this.connected = connected;
        }


        public OnNetworkConnectivityStateChanged() {
        }
    }

    public static class OnNextArticle {

        public OnNextArticle() {
        }
    }

    /**
     * Fields are write-only in the code shown; a publisher fills them before posting.
     */
    public static class OnPhotoItemClicked {
        private String imageUrl;

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        private int position;

        public final void setPosition(int position) {
            this.position = position;
        }

        private int photoIndex;

        public final void setPhotoIndex(int photoIndex) {
            this.photoIndex = photoIndex;
        }


        public OnPhotoItemClicked() {
        }
    }

    public static class OnPreviousArticle {

        public OnPreviousArticle() {
        }
    }

    public static class OnReceiveTvStreamList {

        public OnReceiveTvStreamList() {
        }
    }

    /**
     * The setter stores the Bundle reference itself, so later changes to it by the sender are
     * visible to subscribers.
     */
    public static class OnRelatedArticleOpened {
        public final Bundle getArguments() {
            return this.arguments;
        }

        public final void setArguments(Bundle arguments) {
            this.arguments = arguments;
        }

        private Bundle arguments;

        public OnRelatedArticleOpened() {
        }
    }

    public static class OnRequestArticleFromApi {
        /**
         * Stays 0 until a publisher sets it.
         */
        private int articleId;

        public final int getArticleId() {
            return this.articleId;
        }

        public final void setArticleId(int articleId) {
            this.articleId = articleId;
        }


        public OnRequestArticleFromApi() {
        }
    }

    /**
     * The only event here built through its constructor; EF lets each form type carry its own form
     * object, and both fields are assigned only there.
     */
    public static class OnSubmitFormFailed<EF> {

        private String reason;
        private EF form;

        public OnSubmitFormFailed(String reason, EF form) {
            this.reason = reason;
            this.form = form;
        }

        public final EF getForm() {
            return form;
        }
    }

    /**
     * Pairs an article id with an index, and both stay 0 until set.
     */
    public static class OnTrackArticleOpened {
        private int articleId;

        public final int getArticleId() {
            return this.articleId;
        }

        public final void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        private int index;

        public final int getIndex() {
            return this.index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }


        public OnTrackArticleOpened() {
        }
    }

    public static class PostArticleComment {
        /**
         * Null until a publisher calls setComment.
         */
        private Comment comment;

        public final void setComment(Comment comment) {
            this.comment = comment;
        }

        public final Comment getComment() {
            return this.comment;
        }


        public PostArticleComment() {
        }
    }

    public static class getRelatedArticles {
        private int articleId;

        public final int getArticleId() {
            return this.articleId;
        }

        public final void setArticleId(int articleId) {
            this.articleId = articleId;
        }


        public getRelatedArticles() {
        }
    }
}
