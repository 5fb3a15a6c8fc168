/*
 * Mirrors audio playback on the sign-name screen's signNameAudioProgressBar: starting playback
 * runs its animation, while pausing or finishing stops the animation and sets progress to 1f, so
 * both cases leave the same resting frame.
 */
package com.melvovan.welvora.ui.dynamic.signNameTask

import com.melvovan.welvora.databinding.ActivitySignNameBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback

/**
 * 音频播放回调，更新播放动画
 * @param binding 界面绑定
 * */
class SignNameAudioCallback(private val binding: ActivitySignNameBinding) :
    AudioDefaultCallback() {

    override fun onCompletion() {
        with(binding) {
            signNameAudioProgressBar.cancelAnimation()
            signNameAudioProgressBar.setProgress(1f)
        }
    }

    override fun onPlay() {
        binding.signNameAudioProgressBar.playAnimation()
    }

    override fun onPause() {
        with(binding) {
            signNameAudioProgressBar.cancelAnimation()
            signNameAudioProgressBar.setProgress(1f)
        }
    }

}
