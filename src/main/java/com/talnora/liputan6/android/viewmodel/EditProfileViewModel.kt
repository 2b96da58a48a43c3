/*
 * Holds the edit-profile form state for data binding, loads the user's profile and submits
 * changes. onLoad reads the stored profile, refreshes it from the API and saves it, keeping the
 * stored copy if the refresh fails, then copies it into bindable properties on uiScheduler.
 * Setters of email, address and phone clear their matching error. onSaveButtonClick checks email
 * and phone locally, submits them with any newly picked images, and maps server failures onto the
 * error properties or view messages.
 */
package com.talnora.liputan6.android.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.net.Uri
import com.talnora.bola.android.BR
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Profile
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApi
import com.talnora.liputan6.android.interactor.GetUserProfile
import com.talnora.liputan6.android.interactor.SaveUserProfile
import com.talnora.liputan6.android.interactor.SubmitProfileChange
import com.talnora.liputan6.android.tracker.ProfileTracker
import com.talnora.liputan6.android.v3.exception.EditProfileFailureException
import com.talnora.liputan6.android.v3.exception.TokenExpiredException
import com.talnora.liputan6.android.v3.exception.TokenNotExistsException
import java.io.File
import java.util.NoSuchElementException
import rx.Observable
import rx.Scheduler
import rx.functions.Action0

class EditProfileViewModel constructor(
    private val getUserProfile: GetUserProfile,
    private val saveUserProfile: SaveUserProfile,
    private val fetchUserProfileFromApi: FetchUserProfileFromApi,
    private val submitProfileChange: SubmitProfileChange,
    private val tracker: ProfileTracker,
    private val uiScheduler: Scheduler
) : BaseObservable() {

    /**
     * Every use goes through ?., so until setView is called with a view, UI effects are skipped
     * while state still changes.
     */
    private var view: EditProfileView? = null

    fun setView(view: EditProfileView?) {
        this.view = view
    }

    /**
     * Images picked since the last successful submit; both are reset after success, so a later
     * submit sends null for an image not picked again.
     */
    private var avatarFile: File? = null
    private var coverFile: File? = null

    /**
     * Only one preview is kept: picking twice and then failing to load restores the first pick's
     * preview, not the profile's.
     */
    private var avatarUriBackup: Uri? = null
    private var coverUriBackup: Uri? = null

    @get:Bindable
    var avatarUri: Uri? = null
        /**
         * Private setters leave the previews to this class, and each change notifies the binding.
         */
        private set(avatarUri) {
            field = avatarUri
            notifyPropertyChanged(BR.avatarUri)
        }

    @get:Bindable
    var coverUri: Uri? = null
        private set(coverUri) {
            field = coverUri
            notifyPropertyChanged(BR.coverUri)
        }

    @get:Bindable
    var name: String = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            // The check avoids a needless notification when no error is shown; typing after a
            // failed save hides the error at once.
            if (emailError.isNotEmpty()) {
                emailError = ""
            }
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var bio: String = ""
        /**
         * This setter does not notify, so applyProfile notifies BR.bio itself after assigning it.
         */
        private set

    @get:Bindable
    var address: String = ""
        set(value) {
            field = value
            if (addressError.isNotEmpty()) {
                addressError = ""
            }
            notifyPropertyChanged(BR.address)
        }

    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            if (phoneError.isNotEmpty()) {
                phoneError = ""
            }
            notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    var emailError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    @get:Bindable
    var addressError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressError)
        }

    @get:Bindable
    var phoneError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneError)
        }

    fun onImageSelected(file: File?, openImageType: OpenImageType) {
        when (openImageType) {
            OpenImageType.AVATAR -> {
                // The current preview is backed up before being replaced, so
                // onImagePickerDismissed can revert it.
                avatarUriBackup = avatarUri
                avatarFile = file
                avatarUri = Uri.fromFile(file)
            }
            OpenImageType.COVER -> {
                coverUriBackup = coverUri
                coverFile = file
                coverUri = Uri.fromFile(file)
            }
        }
    }

    /**
     * Called when the picked image fails to load. Any type other than AVATAR restores the cover
     * preview.
     */
    fun onImagePickerDismissed(openImageType: OpenImageType) {
        view?.showOpenImageError()
        if (openImageType == OpenImageType.AVATAR) {
            avatarUri = avatarUriBackup
        } else {
            coverUri = coverUriBackup
        }
    }

    fun openChangePassword() = view?.openChangePassword()

    fun openAvatarPicker() = view?.openImagePicker(OpenImageType.AVATAR)

    fun openCoverPicker() = view?.openImagePicker(OpenImageType.COVER)

    fun trackScreen() {
        tracker.trackEditProfile()
    }

    fun onLoad() {
        view?.setLoading(true)

        // An empty stored profile becomes a NoSuchElementException, which, like any other error
        // here, calls showGetProfileError before onErrorResumeNext ends the stream.
        getUserProfile.observeProfile()
            .switchIfEmpty(Observable.error(NoSuchElementException("User profile not found")))
            .flatMap { data ->
                fetchUserProfileFromApi.fetchProfile(data.id)
                    .flatMap { profile ->
                        saveUserProfile.saveUserProfile(profile)
                            .map { profile }
                    }
                    // Fall back to the stored profile when the refresh fails
                    .onErrorReturn { data }
            }
            .observeOn(uiScheduler)
            .doOnTerminate(Action0 { view?.setLoading(false) })
            .doOnNext { applyProfile(it) }
            .doOnError({ view?.showGetProfileError() })
            .onErrorResumeNext { error ->
                if (error is TokenNotExistsException || error is TokenExpiredException) {
                    // A missing or expired token leaves the session unusable, so the user is sent
                    // to login and this screen closes.
                    view?.openLogin()
                    // Login is opened before this screen closes.
                    view?.finishScreen()
                }
                // All errors end as an empty stream, so the bare subscribe() never receives
                // onError.
                Observable.empty()
            }
            .subscribe()
    }

    /**
     * The properties' names don't match what they hold: name holds the (read-only) email, email the
     * full name, address the short bio and bio the username; submit sends them the same way.
     */
    private fun applyProfile(profile: Profile) {
        name = profile.email
        email = profile.fullName
        phone = profile.phone
        address = profile.shortBio
        bio = profile.username
        // Needed because bio's setter does not notify.
        notifyPropertyChanged(BR.bio)

        // Server URLs replace the previews, including any local image picked before the load
        // finished.
        avatarUri = Uri.parse(profile.avatarOriginal)
        coverUri = Uri.parse(profile.coverBig)
    }

    fun onSaveButtonClick() {
        tracker.trackProfileSubmit()

        // Both checks run before returning, so email and phone errors can show together.
        var hasError = false

        if (email.isEmpty()) {
            // Without a view the error text is empty, yet hasError still blocks the submit.
            emailError = view?.getStringById(R.string.required_field) ?: ""
            hasError = true
        }

        // Optional leading "+" followed by digits only
        if (phone.isEmpty() || !"^\\+?[0-9]+$".toRegex().matches(phone)) {
            // For example "+62812" passes, while "+62 812" (space) or "62-812" fails.
            phoneError = view?.getStringById(R.string.phone_invalid) ?: ""
            hasError = true
        }

        if (hasError) {
            tracker.trackProfileValidationError()
            return
        }

        view?.setLoading(true)
        // avatarFile and coverFile are null unless an image was picked since the last successful
        // submit.
        submitProfileChange.submit(email, phone, address, avatarFile, coverFile)
            .observeOn(uiScheduler)
            .doOnNext {
                avatarFile = null
                coverFile = null
                tracker.trackProfileSuccess()
                view?.showEditProfileSuccess()
            }
            .doOnError {
                when {
                    it is EditProfileFailureException -> {
                        // Each field's server errors are joined one per line; an empty list sets
                        // "" and clears the field's error.
                        emailError = it.emailErrors.joinToString("\n")
                        phoneError = it.phoneErrors.joinToString("\n")
                        addressError = it.addressErrors.joinToString("\n")
                        val avatarErrors = it.avatarErrors
                        val coverErrors = it.coverErrors
                        // Image errors have no bound field, so avatar then cover messages go to
                        // one showError, and the message fallback is skipped.
                        if (!avatarErrors.isNullOrEmpty() || !coverErrors.isNullOrEmpty()) {
                            view?.showError((avatarErrors.orEmpty() + coverErrors.orEmpty()).joinToString("\n"))
                        } else if (emailError.isEmpty() && phoneError.isEmpty() && addressError.isEmpty()) {
                            // A failure without field errors shows the server's message, or the
                            // generic one when it sent none.
                            if (it.message.isNullOrEmpty()) view?.showEditProfileFailed() else view?.showError(it.message!!)
                        }
                    }
                    // Unlike onLoad, an expired token here only closes the screen without opening
                    // login.
                    it is TokenExpiredException -> view?.finishScreen()
                    else -> view?.showEditProfileFailed()
                }
                // Every failure is tracked; onErrorReturn below then turns the error into Unit so
                // subscribe() completes normally.
                tracker.trackProfileFailure()
            }
            .doOnTerminate(Action0 { view?.setLoading(false) })
            .onErrorReturn { Unit }
            .subscribe()
    }

    /**
     * Tells the image callbacks which preview, file and backup to update.
     */
    enum class OpenImageType {
        AVATAR, COVER
    }
}
