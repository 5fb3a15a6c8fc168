/*
 * Shows the top part of a task detail screen: teacher header, title, optional HTML content, an
 * optional deadline and optional voice, image, video and file attachments. Data arrives through
 * the activity-scoped view model's detailModelAction, and each emission rebinds every section of
 * the view. The fragment holds its own video player, while voice playback goes through
 * AudioPlayerUtil, and each of the two pauses the other when it starts playing. onPause records
 * which player was running and pauses both, onResume restarts only those, and onDestroyView
 * releases both players.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.previewOfficeFile
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import com.melvovan.welvora.databinding.FragmentTaskDetailTopLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils

class TopTaskFragment : BaseFragment() {
    /**
     * Scoped to the hosting activity, so a detail model posted there reaches this fragment and
     * outlives the fragment's own view.
     */
    private val viewModel: BabyCirclesDetailVM by activityViewModels()
    /**
     * Rebuilt for each emission that has a video URL; the previous instance is released first and
     * the last one is released in onDestroyView.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set in onPause only when video was playing, and cleared again in onResume after playback
     * restarts.
     */
    private var resumeVideoOnResume = false
    /**
     * Overwritten in every onPause and read in onResume; onResume never resets it.
     */
    private var audioWasPlaying = false
    /**
     * Assigned in createBinding; reading it before that throws.
     */
    private lateinit var mBinding: FragmentTaskDetailTopLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentTaskDetailTopLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initEvent() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; a null item only
        // fires detailShowAction and leaves the views as they were.
        viewModel.detailModelAction.observe(viewLifecycleOwner) { item: BabyCircleModel? ->
            viewModel.detailShowAction.setValue(Unit)
            val binding = mBinding
            item?.let { model ->
                //头像
                ImageUtil.loadPlaceholderImage(
                    requireContext(),
                    model.teacher_img,
                    binding.headImg,
                    model.teacher_sex == "男"
                )
                //Name
                binding.nameTxt.text = model.teacher_cnname ?: ""
                //className  time
                binding.classTimeTxt
                    .text = "${model.class_cnname ?: ""}｜${model.dynamic_createtime ?: ""}"
                //title
                binding.titleTxt.text = model.dynamic_title ?: ""
                //content
                if (model.dynamic_content.isNullOrEmpty()) {
                    binding.contentGroup.visibility = View.GONE
                } else {
                    binding.contentGroup.visibility = View.VISIBLE
                    // Raw newlines would collapse when parsed as HTML, so they are turned into
                    // <br> first to keep the line breaks.
                    val html = Html.fromHtml(
                        (model.dynamic_content ?: "").replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY
                    )
                    binding.contentTxt.text = html
                }
                //endTime
                if (model.dynamic_endtime.isNullOrEmpty()) {
                    binding.endTimeGroup.visibility = View.GONE
                } else {
                    binding.endTimeGroup.visibility = View.VISIBLE
                    // Expects a date, one space and then an HH:mm time, so a time part of 18:30
                    // puts 18 in the hour field and 30 in the minute field; a value without a
                    // space or a colon after it would fail at the index lookups.
                    val split = model.dynamic_endtime!!.split(" ")
                    binding.endDateTxt.text = split[0]
                    val timeSplit = split[1].split(":")
                    binding.endHourTxt.text = timeSplit[0]
                    binding.endMinuteTxt.text = timeSplit[1]
                }

                //audio video img other
                if (model.dynamic_audiourl.isNullOrEmpty() &&
                    model.dynamic_listimgurl.isNullOrEmpty() &&
                    model.dynamic_videourl.isNullOrEmpty() &&
                    model.fileurl.isNullOrEmpty()
                ) {
                    binding.mediaGroup.visibility = View.GONE
                    // Leaves the voice, image, video and file sections untouched, because the
                    // whole media group is hidden.
                    return@let
                } else {
                    binding.mediaGroup.visibility = View.VISIBLE
                }

                //audio
                if (model.dynamic_audiourl.isNullOrEmpty()) {
                    binding.voiceLayout.visibility = View.GONE
                } else {
                    // The duration label treats dynamic_audiotime as seconds and passes
                    // milliseconds, so "12" becomes 12000; a missing or non-numeric value shows as
                    // 0.
                    binding.voiceLayout.visibility = View.VISIBLE
                    binding.voicePlayImg.setOnClickListener {
                        // Tapping the clip that is already loaded toggles it; any other clip stops
                        // what is playing and starts this one from its URL.
                        AudioPlayerUtil.initAudio(
                            requireContext(), model.dynamic_audiourl, AudioCallback(binding, this@TopTaskFragment)
                        )
                    }
                    //duration
                    formatDuration(
                        binding.voiceTimeTxt, ((model.dynamic_audiotime?.toLongOrNull() ?: 0) * 1000),
                    )
                }

                //image
                if (model.dynamic_listimgurl.isNullOrEmpty()) {
                    binding.imgRecycler.visibility = View.GONE
                } else {
                    // Parses a JSON array of image URL strings; a null parse result falls back to
                    // an empty list.
                    val cache = JSON.parseArray(model.dynamic_listimgurl, String::class.java) ?: arrayListOf()
                    binding.imgRecycler.visibility = View.VISIBLE
                    binding.imgRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                    // only when no item decoration has been added yet
                    if (runCatching { binding.imgRecycler.getItemDecorationAt(0); false }.getOrElse { true }) {
                        // 6dp of padding goes on the left and bottom only; at a density of 3 this
                        // is 18px.
                        val px6: Int = DensityUtils.dipToPx(requireContext(), 6f)
                        binding.imgRecycler.setPadding(px6, 0, 0, px6)
                    }
                    binding.imgRecycler.visibility = View.VISIBLE
                    binding.imgRecycler.adapter = PicAdapter(requireContext(), cache, true)
                    binding.imgRecycler.overScrollMode = View.OVER_SCROLL_NEVER
                }

                //video
                if (model.dynamic_videourl.isNullOrEmpty()) {
                    binding.playerView.visibility = View.GONE
                } else {
                    binding.playerView.visibility = View.VISIBLE
                    val videoUrl = model.dynamic_videourl
                    // Releases any player from an earlier emission before building a new one, so
                    // repeated updates don't leave old decoders running.
                    exoPlayer?.release()
                    // Decoder fallback lets the renderer try another decoder when the preferred
                    // one fails to initialise.
                    exoPlayer = ExoPlayer.Builder(requireContext())
                        .setRenderersFactory(
                            DefaultRenderersFactory(requireContext())
                            .apply { setEnableDecoderFallback(true) }
                        ).build()
                    binding.playerView.player = exoPlayer
                    val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                    (exoPlayer as BasePlayer?)?.setMediaItem(mediaItem)
                    // Loads the media without starting it, because playWhenReady is still false on
                    // a new player.
                    exoPlayer?.prepare()
                    binding.playerView
                        .setFullscreenButtonClickListener(
                            {
                            }
                        )
                    exoPlayer?.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // At the end, playback rewinds to the start of the first window and
                            // stops, so the first frame shows and the next play starts from the
                            // beginning.
                            if (playbackState == Player.STATE_ENDED) {
                                exoPlayer?.seekTo(0, 0L)
                                exoPlayer?.playWhenReady = false
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                        }

                        override fun onIsPlayingChanged(isPlayingVideo: Boolean) {
                            if (isPlayingVideo) {
                                // Starting the video pauses any voice clip; AudioCallback.onPlay
                                // does the reverse for the video.
                                AudioPlayerUtil.pause()
                                binding.playerView.onPlayStarted()
                            }
                        }
                    })
                }

                //doc
                if (model.fileurl.isNullOrEmpty()) {
                    binding.fileLayout.visibility = View.GONE
                    // Disabling the background makes taps on it do nothing while there is no file.
                    binding.fileBgView.isEnabled = false
                } else {
                    // The file type is matched by substring, and the checks run in the order docx,
                    // xlsx, pdf, so a name such as a.docx.pdf ends up with the pdf style; a name
                    // that matches none keeps the layout's default icon and background.
                    if (model.filename?.contains("docx") == true) {
                        binding.fileBgView
                            .setBackgroundResource(
                                R.drawable.doc_bg,
                            )
                        binding.fileIconImg.setImageResource(R.mipmap.doc_icon)
                    }
                    if (model.filename?.contains("xlsx") == true) {
                        binding.fileBgView
                            .setBackgroundResource(
                                R.drawable.excel_bg,
                            )
                        binding.fileIconImg
                            .setImageResource(R.mipmap.xls_icon)
                    }
                    if (model.filename?.contains("pdf") == true) {
                        binding.fileBgView
                            .setBackgroundResource(
                                R.drawable.pdf_bg,
                            )
                        binding.fileIconImg
                            .setImageResource(R.mipmap.pdf_icon)
                    }
                    binding.fileLayout.visibility = View.VISIBLE
                    binding.fileNameTxt.text =
                        model.filename ?: ""
                    binding.fileBgView.isEnabled = true
                    // Storage permission is requested on every tap, and the file only opens when
                    // the request succeeds.
                    binding.fileBgView.setOnClickListener {
                        PermissionsHelper.request(
                            PermissionCodeEnum.CODE_STORAGE, OpenFileCallback(
                                this@TopTaskFragment, model
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {}

    /**
     * Drives the voice animation from the audio player's events and reaches into the fragment to
     * pause the video when a voice clip starts.
     */
    class AudioCallback(val binding: FragmentTaskDetailTopLayoutBinding, val fragment: TopTaskFragment) :
        AudioDefaultCallback() {
        override fun onCompletion() {
            binding.voiceAnim.cancelAnimation()
            // Progress 1f leaves the animation resting on its last frame instead of the frame
            // where it was cancelled.
            binding.voiceAnim.progress = 1f
        }

        override fun onPlay() {
            binding.voiceAnim.playAnimation()
            // Only a video that is actually playing is paused, by clearing playWhenReady so it can
            // be resumed later.
            if (fragment.exoPlayer != null) {
                if (fragment.exoPlayer != null) {
                    if ((fragment.exoPlayer as BasePlayer).isPlaying) {
                        if (fragment.exoPlayer != null) (fragment.exoPlayer as BasePlayer).playWhenReady = false
                    }
                }
            }
        }

        override fun onPause() {
            binding.voiceAnim.cancelAnimation()
            // Pausing the voice clip stops the animation the same way completion does.
            binding.voiceAnim.progress = 1f
        }
    }

    /**
     * Runs after the storage permission is granted and opens a preview of the model's file URL;
     * requireContext throws if the fragment has been detached by then.
     */
    class OpenFileCallback(val fragment: TopTaskFragment,val model: BabyCircleModel) : PermissionCallback() {
        override fun onSuccess() {
            fragment.requireContext().previewOfficeFile(model.fileurl)
        }
    }

    override fun onPause() {
        super.onPause()
        // Voice and video playback are paused whenever the fragment leaves the foreground.
        audioWasPlaying = AudioPlayerUtil.player?.isPlaying == true
        // The playing state is read before pausing, because pausing sets isPlaying to false.
        AudioPlayerUtil.pause()
        resumeVideoOnResume = exoPlayer?.isPlaying == true
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Voice playback resumes by setting playWhenReady on the shared player rather than calling
        // AudioPlayerUtil again.
        if (audioWasPlaying) AudioPlayerUtil.player?.playWhenReady = true
        if (resumeVideoOnResume) {
            resumeVideoOnResume = false
            exoPlayer?.play()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The video player is stopped and released together with the view, because its listener
        // holds this binding.
        if (exoPlayer != null) {
            exoPlayer!!.stop()
            exoPlayer!!.release()
        }
        // The shared voice player is released here too, since its callback also references this
        // view's binding.
        AudioPlayerUtil.release()
    }
}
