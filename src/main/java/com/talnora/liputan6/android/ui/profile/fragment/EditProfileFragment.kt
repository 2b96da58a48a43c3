/*
 * Shows and edits the user's profile, acting as the EditProfileView that EditProfileViewModel
 * drives through callbacks. The view model is built once per fragment instance from interactors,
 * attached in onCreateView, detached in onDestroyView, and bound into the layout together with
 * Handlers. Toolbar and menu actions either close the activity or forward to the view model.
 * Choosing an avatar or cover passes through openImagePicker, then the chooser result, an optional
 * storage permission request, the crop activity and finally onImageSelected. The fields
 * openImageType and imageUri carry state between these separate results.
 */
package com.talnora.liputan6.android.ui.profile.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.databinding.EditProfileFragmentBinding
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.showFragmentToast
import com.talnora.liputan6.android.extension.showFragmentToastResId
import com.talnora.liputan6.android.ui.BaseFragment
import com.talnora.liputan6.android.ui.profile.activities.ChangePasswordActivity
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import com.talnora.liputan6.android.viewmodel.EditProfileView
import com.talnora.liputan6.android.viewmodel.EditProfileViewModel

import java.io.File

import rx.android.schedulers.AndroidSchedulers

class EditProfileFragment : BaseFragment(), EditProfileView {

    /**
     * Created in init rather than per view, so it survives view recreation while the fragment
     * instance lives.
     */
    private val viewModel: EditProfileViewModel
    private lateinit var binding: EditProfileFragmentBinding

    /**
     * Non-null only while the loading dialog is on screen, which lets setLoading avoid showing a
     * second dialog.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the picked image only while a storage permission request is pending, so
     * onRequestPermissionsResult can resume cropping.
     */
    private var imageUri: Uri? = null
    /**
     * Set by openImagePicker. When it is null, a finished crop is ignored and startCrop applies no
     * shape settings.
     */
    private var openImageType: EditProfileViewModel.OpenImageType? = null

    init {
        val getUserProfile = interactorComponent.getUserProfile()
        val saveUserProfile = interactorComponent.saveUserProfile()
        val fetchUserProfileFromApi = interactorComponent.fetchUserProfileFromApi()
        val submitProfileChange = interactorComponent.submitProfileChange()
        val tracker = interactorComponent.profileTracker()
        val mainScheduler = AndroidSchedulers.mainThread()

        viewModel = EditProfileViewModel(
            getUserProfile,
            saveUserProfile,
            fetchUserProfileFromApi,
            submitProfileChange,
            tracker,
            mainScheduler
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is registered before the layout is inflated and bound, so callbacks from the
        // view model can reach this fragment; onDestroyView unregisters it.
        viewModel.setView(this)
        return EditProfileFragmentBinding.inflate(inflater, container).apply {
            viewModel = this@EditProfileFragment.viewModel
            handlers = Handlers(this@EditProfileFragment.viewModel)
            // Assigns the lateinit binding here, so it must not be read before onCreateView has
            // run.
            this@EditProfileFragment.binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            // Toolbar setup, including the options menu, runs only when the nested binding exposes
            // a non-null toolbar.
            toolbar?.let { toolbar ->
                // handle options menu
                setHasOptionsMenu(true)

                // set toolbar
                toolbar.navigationIcon = AndroidUtils.getBackIcon(context)
                toolbar.overflowIcon = AndroidUtils.getMoreIcon(context)
                toolbar.setTitle(R.string.profile)
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
        // Loading is triggered only after the toolbar and action bar are in place.
        viewModel.onLoad()
    }

    override fun onDestroyView() {
        // Dismisses any loading dialog and then stops view model callbacks, so nothing touches a
        // view that is being destroyed.
        setLoading(false)
        viewModel.setView(null)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Handles two result codes: a picked image leads on to cropping, and a finished crop hands
        // the file to the view model.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(context, intent)
            val requirePermissions = CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)

            if (requirePermissions) {
                // request permissions and handle the result in onRequestPermissionsResult()
                this.imageUri = imageUri
                // The answer arrives in onRequestPermissionsResult under the same request code,
                // which then reads the stored imageUri.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
            } else {
                startCrop(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                openImageType?.let {
                    // The cropped image's URI is converted to a local File through its path before
                    // it goes to the view model, together with the type chosen when the picker was
                    // opened.
                    val uri = CropImage.getActivityResult(intent).getUri()
                    val file = File(uri.path)
                    viewModel.onImageSelected(file, it)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showFragmentToastResId(R.string.unable_crop_image)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            val uri = imageUri
            // Only the first grant result is checked, because a single permission was requested.
            // An empty array or a missing imageUri falls through to the error toast.
            if (uri != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startCrop(uri)
            } else {
                showFragmentToastResId(R.string.read_storage_permission_error)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every item returns true, including ids that match no branch.
            android.R.id.home -> activity!!.finish()
            R.id.menu_item_change_password -> viewModel.openChangePassword()
            R.id.menu_item_save -> viewModel.onSaveButtonClick()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_profile_menu, menu)
    }

    private fun startCrop(uri: Uri) {
        // AVATAR crops to a fixed 1:1 oval. COVER starts at a 16:9 rectangle, but fixed aspect
        // ratio is not set for it.
        val builder = CropImage.activity(uri)
        when (openImageType) {
            EditProfileViewModel.OpenImageType.AVATAR -> builder.setCropShape(CropImageView.CropShape.OVAL).setFixAspectRatio(true).setAspectRatio(1, 1)
            EditProfileViewModel.OpenImageType.COVER -> builder.setCropShape(CropImageView.CropShape.RECTANGLE).setAspectRatio(16, 9)
            else -> {}
        }
        // Passing this fragment routes the crop result to onActivityResult with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        builder.start(context, this)
    }

    override val isLoginRequired get() = true

    override fun onLoginRequired() {
        // Closes the hosting activity instead of showing the screen without a login.
        activity!!.finish()
    }

    /**
     * Showing is idempotent because an existing dialog is kept. Hiding when no dialog exists does
     * nothing. The dialog cannot be cancelled, so only setLoading(false) removes it.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(activity, null, getString(R.string.loading))
                progressDialog?.setCancelable(false)
            }
        } else {
            progressDialog?.let {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    override fun showGetProfileError() {
        AndroidUtils.makeToast(context, getString(R.string.get_profile_error)).show()
    }

    override fun showOpenImageError() {
        showFragmentToastResId(R.string.failed_to_open_image)
    }

    override fun showEditProfileSuccess() {
        showFragmentToastResId(R.string.edit_profile_success)
    }

    override fun showEditProfileFailed() {
        showFragmentToastResId(R.string.edit_profile_failed)
    }

    override fun showError(errorMessage: String) {
        showFragmentToast(errorMessage)
    }

    override fun openImagePicker(type: EditProfileViewModel.OpenImageType) {
        // Stored before launching, because the chooser result arrives later and needs the type to
        // pick the crop shape and to tag the selected image.
        openImageType = type
        startActivityForResult(CropImage.getPickImageChooserIntent(context), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE)
    }

    override fun openChangePassword() {
        startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    override fun openLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    override fun finishScreen() {
        activity!!.finish()
    }

    /**
     * Needs the fragment to be attached, because activity!! throws when it is null.
     */
    override fun getStringById(stringRes: Int): String = activity!!.getString(stringRes)

}
