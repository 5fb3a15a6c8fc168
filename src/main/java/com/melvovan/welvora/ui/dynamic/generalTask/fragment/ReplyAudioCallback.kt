/*
 * Drives the voice-clip animation of a reply from AudioPlayerUtil events: playing runs the
 * animation, and pausing or finishing stops it on its last frame.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import com.melvovan.welvora.databinding.FragmentTaskDetailReplyLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback

class ReplyAudioCallback(private val binding: FragmentTaskDetailReplyLayoutBinding) :
    AudioDefaultCallback() {
    override fun onCompletion() {
        binding.voiceAnim.cancelAnimation()
        binding.voiceAnim.progress = 1f
    }

    override fun onPlay() {
        binding.voiceAnim.playAnimation()
    }

    override fun onPause() {
        binding.voiceAnim.cancelAnimation()
        binding.voiceAnim.progress = 1f
    }
}
