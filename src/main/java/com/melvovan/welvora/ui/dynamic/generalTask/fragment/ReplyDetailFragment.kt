/*
 * Shows one task reply in full: the poster header, its text, a voice clip, a three-column photo
 * grid and an ExoPlayer video, followed by the reply's comment list. Data arrives through LiveData
 * on the activity-scoped BabyCirclesDetailVM. initWidgets requests the reply detail, and the
 * detail observer fills the views, stores taskreply_id and loads the comments; a successful reply
 * reloads the comments by that stored id. Voice clips go through the shared AudioPlayerUtil, whose
 * callbacks drive either the header animation or per-comment isPlayAudio flags, and starting the
 * video pauses that audio.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.model.CircleCommentModel
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.databinding.FragmentTaskDetailReplyLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.FirstCommentItem
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.ICallback
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.SecondCommentItem
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration

class ReplyDetailFragment : BaseFragment(), ICallback {

    /**
     * Assigned in createBinding, so createBinding has to run before initEvent, initWidgets or any
     * callback reads it.
     */
    private lateinit var mBinding: FragmentTaskDetailReplyLayoutBinding
    /**
     * Records in onPause whether the voice clip was audible, so onResume restarts only audio the
     * user had left playing.
     */
    private var audioWasPlaying = false
    val detailViewModel: BabyCirclesDetailVM by activityViewModels()

    /**
     * Created on first access and needs an attached context. Decoder fallback lets ExoPlayer try a
     * lower-priority decoder when the preferred one fails to initialise.
     */
    val mExoPlayer by lazy {
        ExoPlayer.Builder(requireContext())
            .setRenderersFactory(DefaultRenderersFactory(requireContext()).apply {
                setEnableDecoderFallback(true)
            })
            .build()
    }

    val comments = arrayListOf<CircleCommentListEntity>()
    /**
     * Registers the first-level and second-level comment item types. The fragment is passed as
     * their ICallback, so taps on a comment come back to onReplyAction and onCommentSelected.
     */
    val mAdapter by lazy {
        MultiAdapter(comments).apply {
            addItem(FirstCommentItem(requireContext(), this@ReplyDetailFragment))
            addItem(SecondCommentItem(requireContext(), this@ReplyDetailFragment))
        }
    }

    /**
     * Kept so onPause can reset a recording that is still in progress in the reply dialog.
     */
    var audioDialog: InputAudioFragmentDialog? = null

    override fun initEvent() {
        detailViewModel.replyCommentSuccessAction.observe(viewLifecycleOwner) {
            // Reuses the taskReplyId stored by the detail observer, so a new comment only
            // refreshes the list once a detail has been shown.
            detailViewModel.loadTaskCommentList(detailViewModel.taskReplyId)
            hideSystemBars(requireActivity())
        }
        // A null detail hides the whole header. Otherwise each media section is shown or hidden on
        // its own, and contentLayout is only ever switched on here, by whichever section has data.
        detailViewModel.taskGeneralDetailAction.observe(viewLifecycleOwner) { model ->
            if (model == null) {
                mBinding.parentLayout.isVisible = false
                return@observe
            }
            run {
                // The avatar comes from the logged-in role's stored info, not from the reply
                // model; a null or empty URL falls back to the default head image.
                val url = App.dataStorage?.getRoleInfo()?.member_imghead
                if (url.isNullOrEmpty()) {
                    mBinding.parentImg.setImageResource(R.mipmap.ic_mine_head_default)
                } else {
                    ImageUtil.loadImage(requireContext(), url, mBinding.parentImg)
                }
            }
            mBinding.parentNameTxt.text = model.name
            mBinding.timeTxt.text = getString(R.string.text_posted_at) + " " + model.taskreply_time
            mBinding.parentLayout.isVisible = true
            // Stored before loading the comments, because the reply-success observer reloads by
            // this id.
            detailViewModel.taskReplyId = model.taskreply_id
            detailViewModel.loadTaskCommentList(model.taskreply_id)
            if (!model.taskreply_content.isNullOrEmpty()) {
                mBinding.textLayout.isVisible = true
                mBinding.contentTxt.text = model.taskreply_content ?: ""
                mBinding.contentLayout.isVisible = true
            } else {
                mBinding.textLayout.isVisible = false
            }
            if (!model.taskreply_audioourl.isNullOrEmpty()) {
                mBinding.audioLayout.isVisible = true
                mBinding.contentLayout.isVisible = true
                // The duration is read as whole seconds, with null treated as "0", so "15" becomes
                // 15000 ms for formatDuration.
                val voiceTime = (model.taskreply_audiotime ?: "0").toLong() * 1000
                formatDuration(mBinding.voiceTimeTxt, voiceTime)
                // A new ReplyAudioCallback is built on each tap, so the header animation follows
                // whichever clip AudioPlayerUtil is currently playing.
                mBinding.voiceLayout.setOnClickListener {
                    AudioPlayerUtil.initAudio(
                        requireContext(),
                        model.taskreply_audioourl,
                        ReplyAudioCallback(mBinding),
                    )
                }
            } else {
                mBinding.audioLayout.isVisible = false
            }
            if (!model.taskreply_listimgurl.isNullOrEmpty()) {
                // Fall back to a comma separated list when the value is not a JSON array
                val pics = runCatching {
                    // A null parse result becomes an empty list, which hides photoLayout below.
                    // When parsing throws, "a.jpg,b.jpg" is split into two URLs.
                    JSON.parseArray(model.taskreply_listimgurl, String::class.java) ?: arrayListOf()
                }.getOrElse {
                    model.taskreply_listimgurl.split(",")
                }
                if (pics.isEmpty()) {
                    mBinding.photoLayout.isVisible = false
                } else {
                    mBinding.photoLayout.isVisible = true
                    mBinding.contentLayout.isVisible = true
                    mBinding.photoRV.apply {
                        if (pics.isNotEmpty()) {
                            layoutManager = GridLayoutManager(requireContext(), 3)
                            // Add the spacing decoration only when none is set yet
                            runCatching {
                                // getItemDecorationAt throws when index 0 holds nothing. Only the
                                // first binding therefore reaches getOrElse and adds the 6dp
                                // spacing, and later bindings do not stack more spacing.
                                mBinding.photoRV.getItemDecorationAt(0)
                            }.getOrElse {
                                DensityUtils.dipToPx(requireContext(), 6f).run {
                                    mBinding.photoRV.addItemDecoration(RecyclerViewSpacesItemDecoration(this, 0, 0, this))
                                }
                            }
                            isVisible = true
                            PicAdapter(requireContext(), pics, true).apply {
                                mBinding.photoRV.overScrollMode = View.OVER_SCROLL_NEVER
                                mBinding.photoRV.adapter = this
                            }
                        }
                    }
                }
            } else {
                mBinding.photoLayout.isVisible = false
            }
            with(mBinding) {
                if (!model.taskreply_videourl.isNullOrEmpty()) {
                    videoLayout.isVisible = true
                    contentLayout.isVisible = true
                    videoPView.apply {
                        val url = model.taskreply_videourl
                        // The view is bound, and the player is given the item and prepared without
                        // starting, so playback waits for the user to press play.
                        player = mExoPlayer
                        val mediaItem = MediaItem.fromUri(Uri.parse(url))
                        mExoPlayer.setMediaItem(mediaItem)
                        mExoPlayer.prepare()
                        // Fullscreen passes only the URL, so the activity starts playback from the
                        // beginning on its own and does not reuse this player.
                        setFullscreenButtonClickListener {
                            FullVideoActivity.start(requireContext(), 0L, url, null)
                        }
                        mExoPlayer.addListener(object : Player.Listener {
                            override fun onPlayerError(error: PlaybackException) {
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                // Video and voice audio are kept from sounding together: as soon
                                // as the video plays, the voice clip is paused and the controls
                                // hide.
                                if (isPlaying) {
                                    AudioPlayerUtil.pause()
                                    hideController()
                                }
                            }
                        })
                    }
                } else {
                    videoLayout.isVisible = false
                }
            }
        }
        detailViewModel.commentAction.observe(viewLifecycleOwner) {
            mBinding.apply {
                // A non-empty list replaces the contents of comments in place. An empty or null
                // list only hides commentRV, and the previous entries stay in comments.
                if (!it.isNullOrEmpty()) {
                    mBinding.commentRV.isVisible = true
                    comments.clear()
                    comments.addAll(it)
                    mAdapter.notifyDataSetChanged()
                } else {
                    commentRV.isVisible = false
                }
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.commentRV.apply {
            // A one-column grid gives a plain vertical list of comments.
            layoutManager = GridLayoutManager(context, 1)
            adapter = mAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        detailViewModel.loadTaskGeneralReplyDetail(detailViewModel.dynamicId)

        mBinding.commentInputLayout.setOnClickListener(EditFragmentClickListener(this, 2))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        mBinding = FragmentTaskDetailReplyLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * Called from a comment item when its voice clip is tapped. It first stops the header
     * animation, so only one clip looks active at a time.
     */
    override fun onReplyAction(position: Int, url: String) {
        mBinding.voiceAnim.cancelAnimation()
        mBinding.voiceAnim.progress = 1f
        // Reset the play state of every comment that has audio
        comments.forEach {
            if (!it.model?.reviewlog_audiourl.isNullOrEmpty()) {
                it.isPlayAudio = false
            }
        }
        // The callbacks set or clear isPlayAudio for the tapped position, and a full redraw shows
        // the change. For example, playing the comment at index 3 sets comments[3].isPlayAudio to
        // true, and completion or pause sets it back to false.
        AudioPlayerUtil.initAudio(
            requireContext(),
            url,
            object : AudioDefaultCallback() {
                override fun onCompletion() {
                    comments[position].isPlayAudio = false
                    mAdapter.notifyDataSetChanged()
                }

                override fun onPlay() {
                    comments[position].isPlayAudio = true
                    mAdapter.notifyDataSetChanged()
                }

                override fun onPause() {
                    comments[position].isPlayAudio = false
                    mAdapter.notifyDataSetChanged()
                }
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the player is a fragment field, so playback only stops here, and
        // the player is released in onDestroy.
        mExoPlayer.stop()
        // Releases the shared voice player together with the view, since its callbacks point into
        // this binding.
        AudioPlayerUtil.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mExoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        mExoPlayer.pause()
        // A null player counts as not playing. The state has to be read before the pause below,
        // which would otherwise always make it false.
        audioWasPlaying = AudioPlayerUtil.player?.isPlaying == true
        AudioPlayerUtil.pause()
        // A recording in progress in the reply dialog is reset when the fragment leaves the
        // screen.
        if (audioDialog?.dialog?.isShowing == true) {
            audioDialog?.resetRecording()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only audio that was playing resumes on return. The video paused in onPause stays paused.
        if (audioWasPlaying) AudioPlayerUtil.player?.playWhenReady = true
    }

    override fun onCommentSelected(comment: CircleCommentModel) {
        // Both ids are set to the selected comment's id before the reply dialog opens.
        detailViewModel.firstReviewlogId = comment.reviewlog_id
        detailViewModel.fromReviewlogId = comment.reviewlog_id
        // Kept in audioDialog so that onPause can reach the dialog while it is showing.
        audioDialog = InputAudioFragmentDialog().apply {
            replyMode = true
            position = 74497
        }
        audioDialog?.show(childFragmentManager, "InputAudioFragment")
    }
}
