/*
 * One click listener for MyWorkDetailActivity whose action code picks the behaviour: 0 submits a
 * comment, 1 closes the screen, 2 opens MyWorkActivity, and 3 toggles video playback. Any other
 * value opens the share dialog. All values are read from the activity when the click happens, not
 * when the listener is built.
 */
package com.melvovan.welvora.ui.myWorks

import android.content.Intent
import android.view.View

import com.melvovan.welvora.R
import com.melvovan.welvora.ui.shareDialog.SharePlatformDialog
import com.ms123.enginesdk.utils.ToastUtil2

class DetailClickListener(
    private val activity: MyWorkDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val content = activity.mBinding.commentEdit.text.toString()
                when {
                    // Only a truly empty comment is rejected with a toast; whitespace-only text
                    // passes on to submission.
                    content.isEmpty() -> ToastUtil2.showToast(activity.getString(R.string.myWorksDetailFragmentM015))
                    // Without a review log id, nothing is submitted and no message is shown.
                    activity.reviewLogId.isNullOrEmpty() -> Unit
                    else -> {
                        activity.viewModel.submitComment(
                            activity.workType,
                            activity.workId,
                            activity.reviewLogId,
                            content
                        )
                    }
                }
            }

            // 按钮的行为
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.startActivity(Intent(activity, MyWorkActivity::class.java))
            }
            3 -> {
                // Does nothing when the player has no media loaded.
                if (activity.mExoPlayer.mediaItemCount > 0) {
                    if (activity.mExoPlayer.isPlaying) {
                        activity.mExoPlayer.pause()
                    } else {
                        // Does not resume from where playback paused: it restarts from position 0
                        // of the first item.
                        activity.mExoPlayer.seekTo(0, 0)
                        activity.mExoPlayer.play()
                    }
                }
            }
            else -> {
                val sharePlatformDialog = SharePlatformDialog(
                    activity.workId,
                    activity.workType,
                    activity.viewModel.workSchool
                )
                sharePlatformDialog.position = 74497
                sharePlatformDialog.show(activity.supportFragmentManager, null)
            }
        }
    }
}
