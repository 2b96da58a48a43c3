/*
 * Declares a profile edit with text fields and optional avatar and cover files, answered by a Unit
 * stream.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable
import java.io.File

interface SubmitProfileChange {
    fun submit(
            fullName: String,
            phone: String,
            shortDescription: String,
            avatar: File?,
            cover: File?): Observable<Unit>
}
