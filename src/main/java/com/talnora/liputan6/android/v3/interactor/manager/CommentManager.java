package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.CommentApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.exception.TokenNotExistsException;
import com.talnora.liputan6.android.v3.model.Comment;
import com.talnora.liputan6.android.v3.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class CommentManager {
    CommentApiAdapter apiAdapter;
    private PreferenceAdapter preferenceAdapter;
    private Scheduler scheduler;

    @Inject
    public CommentManager(CommentApiAdapter apiAdapter, PreferenceAdapter preferenceAdapter,
                          Scheduler scheduler) {
        this.apiAdapter = apiAdapter;
        this.preferenceAdapter = preferenceAdapter;
        this.scheduler = scheduler;
    }

    /**
     * Posts text on the article and emits the posted Comment. Only the presence of a stored token
     * is checked here, and an empty string counts as missing.
     */
    public final Observable<Comment> postComment(final int articleId, final String text) {
        return preferenceAdapter.getToken()
                .flatMap(new Func1<String, Observable<Comment>>() {
                    @Override
                    public Observable<Comment> call(String savedToken) {
                        // The request is only made when a token is stored
                        return (savedToken != null && !savedToken.isEmpty()) ?
                                apiAdapter.postComment(articleId, text) :
                                Observable.error(new TokenNotExistsException());
                    }
                })
                .compose(RxUtils.retryOnTokenExpired(preferenceAdapter))
                .observeOn(scheduler);
    }
}
