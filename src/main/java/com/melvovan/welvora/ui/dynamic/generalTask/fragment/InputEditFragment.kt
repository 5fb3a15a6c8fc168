/*
 * Edits a task's text and shows its voice, photo and video attachments, all through the
 * activity-scoped view model. Typed text is written into the view model's content. The view
 * model's voice, photo and video events show and fill the matching sections. One lazily built
 * ExoPlayer is reused for every video, emptied in onDestroyView and released in onDestroy. Video
 * and shared audio are kept from playing together, and onPause and onResume pause both but resume
 * only the audio.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.databinding.FragmentTaskDetailEditLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.SelectPhotoAdapter
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import app.option.listeners.DispatchClickListener
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.ms123.enginesdk.utils.DensityUtils

class InputEditFragment : BaseFragment() {
    lateinit var mBinding:FragmentTaskDetailEditLayoutBinding
    val viewModel:BabyCirclesDetailVM by activityViewModels()
    private var photoAdapter :SelectPhotoAdapter?= null
    /**
     * Set in onPause from the shared audio player's state and read in onResume. Its false start
     * value means a first resume plays nothing.
     */
    private var audioWasPlaying = false
    /**
     * Built on first access. Because it calls requireContext, the fragment must be attached by
     * then. Decoder fallback lets Media3 try a lower-priority decoder when the first one fails to
     * initialise.
     */
    val player by lazy {
        val renderersFactory =  DefaultRenderersFactory(requireContext()).apply {
            setEnableDecoderFallback(true)
        }
        ExoPlayer.Builder(requireContext())
            .setRenderersFactory(renderersFactory)
            .build()
    }
    override fun createBinding (inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        // mBinding is lateinit, so reading it before this assignment throws.
        mBinding= FragmentTaskDetailEditLayoutBinding.inflate(inflater,container,false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
       mBinding.run {
           voiceLayout.setOnClickListener(DispatchClickListener(11, this@InputEditFragment, this))
           photoBtn.setOnClickListener {
               photo()
           }
           videoBtn.setOnClickListener {
               video()
           }
           // While the field has focus its hint is "#". When focus leaves, the hint returns to the
           // string resource.
           editView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
               editView.hint = if (hasFocus) {
                              "#"
               } else {
                   v.context.getString(R.string.activity_input)
               }
           }

           editView.addTextChangedListener (object : TextWatcher {
               override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

               override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

               override fun afterTextChanged(s: Editable?) {
                  // A null Editable becomes an empty string. Every edit overwrites content with
                  // the full current text.
                  viewModel.content= (s ?: "").toString()
               }
           })
          KeyBordUtil.addKeyBordHeightChangeCallBack(root){
              // When both the photo and video sections are visible, the spacer keeps its current
              // height.
              if (photoLayout.isVisible && videoLayout.isVisible) return@addKeyBordHeightChangeCallBack
               keyboardSpace.updateLayoutParams {
                   // A height of zero or less collapses the spacer to 1dp rather than 0. A
                   // positive height, e.g. 800, makes it 800 px tall, focuses the field and asks
                   // the host to scroll to it. This code assumes the host is
                   // GeneralTaskDetailActivity.
                   if (it<= 0) {
                       height= DensityUtils.dipToPx(requireContext(), 1f)
                   }else {
                       height = it
                       editView.requestFocus()
                       (requireActivity() as GeneralTaskDetailActivity).scrollToDownBottom(editView)
                   }
               }
           }
       }
    }

    override fun initEvent() {
     viewModel.apply {
         voiceSuccessAction.observe(viewLifecycleOwner){
             mBinding.voiceLayout.isVisible=true
             // audioTime is scaled by 1000 and truncated to Long, e.g. 2.5 gives 2500.
             formatDuration(mBinding.voiceTimeTxt, audioTime.times(1000).toLong())
         }
         photoSuccessAction.observe(viewLifecycleOwner) { url ->
             mBinding.photoLayout.isVisible=true
             // The first event with a non-empty list builds the grid and adapter. Later events
             // append to the adapter's list.
             if (photoAdapter == null) {
                 val photoRV = mBinding.photoRV
                 // An empty first list leaves photoAdapter null, so the next event runs this setup
                 // again.
                 if (url.isNotEmpty()) {
                     photoRV.layoutManager= GridLayoutManager(requireContext(), 3)
                     // Only add the spacing decoration once
                     runCatching {
                         // getItemDecorationAt(0) throws when the RecyclerView has no decorations.
                         // onFailure therefore adds the 6dp spacing only when none is present yet.
                         photoRV.getItemDecorationAt(0)
                     }.onFailure {
                         val space = DensityUtils.dipToPx(requireContext(), 6f)
                         photoRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                             override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                 // Each cell is inset by space on its left and bottom.
                                 outRect.set(space, 0, 0, space)
                             }
                         })
                     }
                     // onDelete reads the same list passed to the adapter here. If that list is
                     // empty, imageUrls is cleared and the section is hidden. Otherwise imageUrls
                     // becomes the list's JSON array text.
                     photoAdapter = SelectPhotoAdapter(requireContext(),url,object :
                         SelectPhotoAdapter.IDelete {
                         override fun onDelete() {
                             if (url.isEmpty()) {
                                 imageUrls= ""
                                 mBinding.photoLayout.isVisible=false
                             } else {
                                 imageUrls = JSON.toJSONString(url)
                             }
                         }
                     })
                     photoRV.overScrollMode = View.OVER_SCROLL_NEVER
                     photoRV.adapter = photoAdapter
                 }
             } else {
                 photoAdapter?.apply {
                     val start = photos.size
                     (photos as ArrayList<String>).addAll(url)
                     notifyItemRangeInserted(start, url.size)
                 }
             }
         }
         videoShowAction.observe(viewLifecycleOwner) {
             // A null videoFile hides the video section instead.
             if (videoFile != null) {
                 mBinding.videoLayout.isVisible=true
                 (mBinding.videoPView).let { view ->
                     videoFile?.let {file->
                         val uri = Uri.fromFile(file)
                         // A player that already holds an item is already bound to the view, so it
                         // is paused, stopped and cleared before the new file is loaded. Otherwise
                         // this is the first load, and the player is attached to the view first.
                         if (player.mediaItemCount != 0) {
                             if (player.isPlaying) {
                                 player.pause()
                             }
                             player.stop()
                             player.clearMediaItems()
                             player.setMediaItem(MediaItem.fromUri(uri))
                             player.prepare()
                         }else {
                             view.setPlayer(player)
                             player.setMediaItem(MediaItem.fromUri(uri))
                             player.prepare()
                         }
                         view.setFullscreenButtonClickListener {
                             // Passes the player's current position and the file path to
                             // FullVideoActivity.
                             FullVideoActivity.start(requireContext(), player.currentPosition, null, file.path)
                         }
                         player.addListener(object :Player.Listener{
                             override fun onPlaybackStateChanged(state:Int) {
                                 // When playback ends, the player seeks back to the start of item
                                 // 0 and pauses there.
                                 if (state== Player.STATE_ENDED) {
                                     player.seekTo(0,0L)
                                     player.pause()
                                 }
                             }
                             override fun onPlayerError(error: PlaybackException) {
                             }
                             override fun onIsPlayingChanged(playing: Boolean) {
                                 // When the video starts playing, the shared audio player is
                                 // paused and the controls are hidden.
                                 if (playing) {AudioPlayerUtil.pause()
                                     view.hideController()
                                 }
                             }
                         })
                     }
                 }
             }else {
                 mBinding.videoLayout.isVisible=false
             }
         }
     }
    }
    /**
     * The photo and video buttons run the pickers of the reply panel beside this fragment
     * (SelectFragment), which fill the shared view model shown here.
     */
    private fun photo() {
        // If the activity has no view with this id, the safe call makes nothing happen.
        requireActivity().findViewById<View>(R.id.select_photo_btn)?.performClick()
    }

    private fun video() {
        requireActivity().findViewById<View>(R.id.select_video_btn)?.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy player cannot be reset, so only its items are dropped here, and the same
        // instance serves the next view. Reading player here builds it if it was never used.
        player.stop()
        player.clearMediaItems()
        photoAdapter = null
        AudioPlayerUtil.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only once the fragment itself is destroyed, after the last onDestroyView.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        if (player.isPlaying) {
            player.pause()
        }
       // Records whether audio was playing before pausing it. A null shared player counts as not
       // playing.
       audioWasPlaying = AudioPlayerUtil.player?.isPlaying == true
       AudioPlayerUtil.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only resumes audio that was playing when the screen paused and while AudioPlayerUtil holds a player.
        if (audioWasPlaying) {
            AudioPlayerUtil.player?.play()
        }
    }
}
