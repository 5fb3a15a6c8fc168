package com.melvovan.welvora.ui.setting.fragment

import android.view.View

/**
 * Handles the upload new photo and save event
 * 0 for back, other for photo upload and save
 */
class SwitchPhotoClickListener(
    private val fragment: SwitchPhotoFrag,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {

            0 -> fragment.callback?.onClose()
            else -> fragment.apply {
                // A custom photo goes through the view model's upload.
                if (isCustomPhoto) {
                    viewModel.uploadImg()
                } else {
                    // A preset head image is saved only when its URL is non-null and non-empty.
                    // Otherwise the click does nothing.
                    selectedHeadUrl?.let {
                        if (it.isNotEmpty()) {
                            fragment.saveHeadImg(it)
                        }
                    }

                }
            }
        }
    }
}
