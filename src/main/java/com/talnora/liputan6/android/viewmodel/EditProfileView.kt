/*
 * Declares the callbacks an edit-profile screen implements, through which its view model toggles
 * loading, reports each outcome, opens the image picker and other screens, and fetches string
 * resources.
 */
package com.talnora.liputan6.android.viewmodel

/**
 * Screen-side contract of EditProfileViewModel.
 */
interface EditProfileView {
    fun setLoading(isLoading: Boolean)
    fun showGetProfileError()
    fun showOpenImageError()
    fun showEditProfileSuccess()
    fun showEditProfileFailed()
    fun showError(errorMessage: String)
    fun openImagePicker(type: EditProfileViewModel.OpenImageType)
    fun openChangePassword()
    fun openLogin()
    fun finishScreen()
    fun getStringById(stringRes: Int): String
}
