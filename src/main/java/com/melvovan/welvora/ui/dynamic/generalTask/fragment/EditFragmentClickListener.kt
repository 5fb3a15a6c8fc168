/*
 * Handles clicks for two host fragments and picks its action from the index fixed at construction.
 * Index 0 clears the recorded audio, its photo URL and its duration on an InputEditFragment. Index
 * 1 clears and stops its video. Any other index opens InputAudioFragmentDialog in reply mode on a
 * ReplyDetailFragment. The host is cast to the type each index needs, so pairing an index with the
 * wrong host throws ClassCastException on click.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.view.View
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil

//View clicks of the input edit fragment and the reply detail fragment
class EditFragmentClickListener(
    private val host: BaseFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            //点击删除录音按钮
            0 -> (host as InputEditFragment).apply {
                viewModel.audioUrl = ""
                viewModel.photoUrl = ""
                viewModel.audioTime = 0L
                mBinding.voiceLayout.visibility = View.GONE
                AudioPlayerUtil.release()
            }
            //点击删除文件小窗口
            1 -> (host as InputEditFragment).apply {
                viewModel.videoUrl = ""
                mBinding.videoLayout.visibility = View.GONE
                // Pausing only while playing, then clearing items and stopping, leaves the player
                // empty but not released, so the same player can take another video later.
                if (player.isPlaying) player.pause()
                player.clearMediaItems()
                player.stop()
                viewModel.videoFile = null
            }
            //点击回复按钮
            else -> {
                val fragment = host as ReplyDetailFragment
                // Both review log ids are reset before the dialog opens, so the reply dialog
                // starts without ids left over from earlier.
                fragment.detailViewModel.firstReviewlogId = null
                fragment.detailViewModel.fromReviewlogId = null
                val dialog = InputAudioFragmentDialog().apply {
                    isCancelable = false
                    replyMode = true
                    position = 74497
                }
                fragment.audioDialog = dialog
                dialog.show(fragment.childFragmentManager, "InputAudioFragment")
            }
        }
    }
}
