/*
 * Keeps the voice-note animation in step with audio playback: it runs on play and stops at its
 * final frame on completion or pause.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import com.melvovan.welvora.databinding.FragmentTaskDetailEditLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback

class AudioPlaybackCallback(private val binding: FragmentTaskDetailEditLayoutBinding,
                            private val fragment: InputEditFragment):AudioDefaultCallback(){
    override fun onCompletion() {
        binding.apply {
            voiceAnim.cancelAnimation()
            voiceAnim.setProgress(1f)
        }
    }
    override fun onPlay() {
        binding.apply {
            voiceAnim.playAnimation()
        }
        fragment.apply {
            // Starting audio also pauses the fragment's video player if it holds an item and is
            // playing. Reading player builds that player if it does not exist yet.
            if(player.mediaItemCount> 0){
                if(player.isPlaying){
                    player.pause()
                }
            }
        }
    }

    override fun onPause() {
        binding.apply {
            voiceAnim.cancelAnimation()
            voiceAnim.setProgress(1f)
        }
    }
}
