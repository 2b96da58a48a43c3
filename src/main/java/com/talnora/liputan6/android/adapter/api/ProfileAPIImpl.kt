/*
 * Reads and edits user profiles through PublishingService and converts each response with
 * toProfile. Read failures become ApiErrorException. Edit failures become an
 * EditProfileFailureException that carries per-field error lists parsed from the server body. Two
 * private extensions handle file wrapping and that error conversion.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toProfile
import com.talnora.liputan6.android.entity.Profile
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.exception.EditProfileFailureException
import com.talnora.liputan6.android.v3.util.ResponseUtils
import com.talnora.liputan6.android.v3.util.RxUtils
import java.io.File
import retrofit.RetrofitError
import retrofit.mime.TypedFile
import rx.Observable

class ProfileAPIImpl(private val publishingService: PublishingService) : ProfileAPI {

    override fun getProfile(id: Long): Observable<Profile> {
        return publishingService.getProfile(id)
                .map { it.toProfile() }
                .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }

    /**
     * The argument order here differs from this method's signature: the files come first and
     * shortBio comes before phone. Any reordering must still match editProfile's parameters, and
     * the fixed "PUT" string is always the last argument.
     */
    override fun changeProfile(fullname: String, phone: String, shortBio: String, avatar: File?, cover: File?): Observable<Profile> {
        return publishingService.editProfile(
                avatar.toTypedFile(),
                cover.toTypedFile(),
                fullname,
                shortBio,
                phone,
                "PUT")
                .map { it.toProfile() }
                .compose(
                        RxUtils.mapErrors {
                            it.toEditProfileFailure()
                        }
                )
    }

    private fun File?.toTypedFile(): TypedFile? {
        return if (this == null) {
            null
        } else {
            TypedFile("image/*", this)
        }
    }

    /**
     * Only a RetrofitError body is parsed. For any other throwable, or a body without those
     * fields, the message falls back to an empty string and each field list to an empty list, so
     * the exception never receives nulls. The original throwable is passed last.
     */
    private fun Throwable.toEditProfileFailure(): EditProfileFailureException {
        val response = if (this is RetrofitError) {
            ResponseUtils.extractBody(this, EditProfileApiResponse::class.java)
        } else {
            null
        }

        return EditProfileFailureException(
                response?.message ?: "",
                response?.errorFields?.fullName ?: emptyList(),
                response?.errorFields?.phone ?: emptyList(),
                response?.errorFields?.shortBio ?: emptyList(),
                response?.errorFields?.avatar ?: emptyList(),
                response?.errorFields?.cover ?: emptyList(),
                this
        )
    }

}
