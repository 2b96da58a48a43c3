/*
 * Posts a comment on an article through the publishing service and maps the reply into a Comment
 * model with its author Profile. A null reply is turned into an error first, so the mapping step
 * only sees real responses. Nested avatar and cover data go through their static converters, and
 * failures are rewrapped as ApiErrorException through RxUtils.mapErrors, keeping the original as
 * cause.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.base.ProfileApi;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CommentApiResponse;
import com.talnora.liputan6.android.v3.converter.response.AvatarConverter;
import com.talnora.liputan6.android.v3.converter.response.CommentConverter;
import com.talnora.liputan6.android.v3.converter.response.CoverConverter;
import com.talnora.liputan6.android.v3.exception.ApiErrorException;
import com.talnora.liputan6.android.v3.model.Comment;
import com.talnora.liputan6.android.v3.model.Profile;
import com.talnora.liputan6.android.v3.util.RxUtils;

import rx.Observable;
import rx.functions.Func1;

public class CommentApiAdapterImpl implements CommentApiAdapter {

    private PublishingService publishingService;

    private CommentConverter commentConverter;

    public CommentApiAdapterImpl(PublishingService publishingService,
                                 CommentConverter commentConverter) {
        this.publishingService = publishingService;
        this.commentConverter = commentConverter;
    }


    @Override
    public final Observable<Comment> postComment(int articleIndex, String commentText) {
        return publishingService.postArticleComments(articleIndex, commentText)
                // a missing response becomes an error instead of a null item
                .flatMap(new Func1<CommentApiResponse, Observable<CommentApiResponse>>() {
                    @Override
                    public Observable<CommentApiResponse> call(CommentApiResponse object) {
                        // Without this check a null reply would reach map and be emitted as a null
                        // Comment; as an error it goes to the error mapping below instead.
                        if (object == null) {
                            return Observable.error(new NullPointerException("Null response returned"));
                        }
                        return Observable.just(object);
                    }
                })
                .map(new Func1<CommentApiResponse, Comment>() {
                    @Override
                    public Comment call(CommentApiResponse commentApiResponse) {
                        // Stays null only for a null response, which the flatMap above already
                        // rejects, so in practice a Comment is always built.
                        Comment comment = null;
                        if (commentApiResponse != null) {
                            comment = new Comment();
                            // The article id from the reply is cast to int to serve as the
                            // comment's index.
                            comment.setIndex((int) commentApiResponse.getArticleId());
                            comment.setText(commentApiResponse.getContent());
                            comment.setCreatedAt(commentApiResponse.getCreatedAt());

                            ProfileApi user = commentApiResponse.getUser();
                            // If the reply carries no user, the comment is still returned with a
                            // null author.
                            Profile profile = null;
                            if (user != null) {
                                profile = new Profile();
                                profile.setUserNumber(user.getId());
                                profile.setFullName(user.getFullName());
                                profile.setPhone(user.getPhone());
                                profile.setUsername(user.getUsername());
                                profile.setEmail(user.getEmail());
                                profile.setBio(user.getShortBio());
                                // Avatar and cover use their converters' static toModel methods;
                                // how a null input is handled is decided there.
                                profile.setAvatar(AvatarConverter.toModel(user.getAvatar()));
                                profile.setCover(CoverConverter.toModel(user.getCover()));
                            }
                            comment.setAuthor(profile);
                        }
                        return comment;
                    }
                })
                .compose(RxUtils.mapErrors(new Func1<Throwable, Throwable>() {
                    @Override
                    public Throwable call(Throwable e) {
                        return new ApiErrorException(e);
                    }
                }));
    }
}
