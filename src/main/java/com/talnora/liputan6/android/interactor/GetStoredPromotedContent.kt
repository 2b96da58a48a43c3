/*
 * Contract that loads the promoted content tied to one article id.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

interface GetStoredPromotedContent {
    operator fun invoke(articleId: Long): Observable<PromotedContent>
}
