/*
 * RxJava transformers and a cursor source: joining items into one string, streaming database rows,
 * and turning errors into a null, an empty stream or app-specific exceptions. mapErrors recognises
 * Retrofit failures and produces TokenExpiredException, which retryOnTokenExpired then acts on, so
 * retryOnTokenExpired belongs after mapErrors in a chain.
 */
package com.talnora.liputan6.android.v3.util;

import android.database.Cursor;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ErrorApiResponse;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.exception.DbErrorException;
import com.talnora.liputan6.android.v3.exception.NetworkErrorException;
import com.talnora.liputan6.android.v3.exception.TokenExpiredException;

import retrofit.RetrofitError;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.operators.OperatorScan;

public class RxUtils {
    public static <T> Observable.Transformer<T, String> joinWith(final String separator) {
        return o -> {
          // A separator goes before every item except the first; for "a", "b", "c" and ", " the
          // result is "a, b, c".
          final Func2<StringBuilder, Object, StringBuilder> accumulate = (text, item) -> {
            if (text.length() > 0) text.append(separator);
            return text.append(item);
          };

          // defer gives each subscription its own StringBuilder, so resubscribing does not append
          // onto text from an earlier run.
          return Observable.defer(() -> {
            final StringBuilder builder = new StringBuilder();
            // scan emits its seed first, so an empty source still yields an empty string; last
            // keeps only the final builder.
            return o.lift(new OperatorScan<>(builder, accumulate))
                .last()
                .map(text -> text.toString());
          });
        };
    }

    public static Observable<Cursor> fromCursor(final Cursor cursor) {
        // Every onNext receives the same Cursor moved to the next row, so columns must be read
        // inside onNext; finally closes it after completion or when a subscriber throws.
        return Observable.create((Subscriber<? super Cursor> subscriber) -> {
            try {
                while (cursor.moveToNext()) {
                    subscriber.onNext(cursor);
                }
                subscriber.onCompleted();
            } finally {
                cursor.close();
            }
        });
    }

    public static <T> Observable.Transformer<T, T> nullOnError() {
        // Any error becomes one null item followed by completion.
        return o -> o.onErrorResumeNext((error) -> Observable.just(null));
    }

    public static <T> Observable.Transformer<T, T> emptyOnError() {
        return o -> o.onErrorResumeNext((error) -> Observable.empty());
    }

    public static <T, E extends Throwable> Observable.Transformer<T, T> mapErrors(final Func1<Throwable, E> func) {
        // The checks run in order: network failure, then a 401 whose body error is token_expired,
        // then a 400 with token_not_provided. Both token cases become TokenExpiredException.
        // Anything else goes to func, for example a 401 with another body error.
        return o -> o.onErrorResumeNext((error) -> {
            if (error instanceof RetrofitError) {
                RetrofitError retrofitError = (RetrofitError) error;
                if (ResponseUtils.isNetworkError(retrofitError)) {
                    return Observable.error(new NetworkErrorException(error));
                }
                if (ResponseUtils.isUnauthorized(retrofitError)) {
                    final ErrorApiResponse apiError = ResponseUtils.extractBody(retrofitError, ErrorApiResponse.class);
                    if (apiError != null
                            && "token_expired".equals(apiError.getError())) {
                        return Observable.error(new TokenExpiredException(error));
                    }
                }
                if (ResponseUtils.isBadRequest(retrofitError)) {
                    final ErrorApiResponse apiError = ResponseUtils.extractBody(retrofitError, ErrorApiResponse.class);
                    if (apiError != null
                            && "token_not_provided".equals(apiError.getError())) {
                        return Observable.error(new TokenExpiredException(error));
                    }
                }
            }
            return Observable.error(func.call(error));
        });
    }

    public static <T> Observable.Transformer<T, T> wrapDbErrors() {
        return o -> o.onErrorResumeNext(error -> Observable.error(new DbErrorException(error)));
    }

    public static <T> Observable.Transformer<T, T> retryOnTokenExpired(final PreferenceAdapter preferenceAdapter) {
        // Only TokenExpiredException clears the stored token; the same error is then re-emitted,
        // so the stream still ends in error.
        return o -> o.onErrorResumeNext(t -> t instanceof TokenExpiredException
                ? preferenceAdapter.clearToken().flatMap(result -> Observable.error(t))
                : Observable.error(t));
    }
}
