package com.talnora.liputan6.android.ui.profile.fragment

import android.view.View

import com.talnora.liputan6.android.viewmodel.EditProfileViewModel

/**
 * Supplies the binding with one ActionHandler per image slot. Each handler ignores the view it
 * receives and calls onImagePickerDismissed with its own image type.
 */
class Handlers(private val viewModel: EditProfileViewModel) {

  val avatarHandler = object : ActionHandler {
    override fun handle(view: View) {
      viewModel.onImagePickerDismissed(EditProfileViewModel.OpenImageType.AVATAR)
    }
  }

  val coverHandler = object : ActionHandler {
    override fun handle(view: View) {
      viewModel.onImagePickerDismissed(EditProfileViewModel.OpenImageType.COVER)
    }
  }

}
