/*
 * Handles suggestion page clicks: leaving the page by finishing the activity, requesting storage
 * permission to pick an image, previewing the chosen image, and submitting feedback.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.common.base.PermissionsFragment
import com.melvovan.welvora.common.utils.ImageUtil

/**
 * Handles the suggestion page click event
 * 0 for back, 1 for picking an image, 2 for previewing the image,
 * other for submitting the feedback
 */
class SuggestionClickListener(
    private val fragment: SuggestionFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {

        when (action) {

            0 -> fragment.requireActivity().finish()
            1 -> with(fragment as PermissionsFragment) {
                applyStoragePermission()
            }
            2 -> {
                // imageFile may be null before an image is picked, in which case a null path is
                // passed to previewImage.
                val path = fragment.feedBackVm.imageFile?.path
                ImageUtil.previewImage(
                    fragment.requireActivity(),
                    path
                )
            }
            else -> {
                val content = fragment.mBinding.etContent.text?.toString() ?: ""
                // The content is stored in feedbackParams first, next to the theme set by the
                // label listener, and only then is submitFeedback called.
                fragment.feedBackVm.feedbackParams["feedback_content"] = content
                fragment.feedBackVm.submitFeedback()
            }
        }
    }
}
