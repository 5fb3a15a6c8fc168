/*
 * Shows a work's reply comments in a single-column list and plays a comment's audio when the
 * adapter calls back through ICommentAudioListener. The list is refilled from the activity-shared
 * view model's replyListAction. Playing a comment marks it read once, pauses the hosting
 * activity's ExoPlayer and clears every row's play flag. It then lets AudioPlayerUtil callbacks
 * flip isPlayAudio on the chosen row.
 */
package com.melvovan.welvora.ui.myWorks.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.response.ReplyCommentModel
import com.melvovan.welvora.databinding.FragmentMyWorkReplyDetailLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.myWorks.MyWorkDetailActivity
import com.melvovan.welvora.ui.myWorks.MyWorkVM
import com.melvovan.welvora.ui.myWorks.adapter.ICommentAudioListener
import com.melvovan.welvora.ui.myWorks.adapter.ReplyWorkAdapter

class WorkReplyFragment : BaseFragment(), ICommentAudioListener {
    /**
     * Set only in createBinding, so initWidgets must run after it or this lateinit access throws.
     */
    lateinit var mBinding: FragmentMyWorkReplyDetailLayoutBinding
    /**
     * Scoped to the activity, so this fragment shares the same MyWorkVM instance with the
     * activity.
     */
    private val viewModel: MyWorkVM by activityViewModels()
    /**
     * Lazy, so requireContext runs on first use once the fragment is attached rather than at
     * construction.
     */
    private val mReplyWorkAdapter by lazy { ReplyWorkAdapter(requireContext(), this) }

    override fun initEvent() {

        // Bound to the view lifecycle, so list updates stop arriving once the fragment's view is
        // destroyed.
        viewModel.replyListAction.observe(viewLifecycleOwner) {
            getReplyAdapter().updateListItem(it)
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.run {
            recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 1)
            recyclerView.adapter = getReplyAdapter()
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentMyWorkReplyDetailLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    fun getReplyAdapter() = mReplyWorkAdapter

    override fun playCommentAudio(
        commentList: ArrayList<ReplyCommentModel>,
        url: String,
        i: Int
    ) {
        // i must be a valid index into commentList, or this throws.
        val selectedItem = commentList[i]
        // Mark an unheard comment audio as read before playing it
        if (selectedItem.reviewlog_audioisread == "0") {
            val rId = selectedItem.reviewlog_id
            if (!rId.isNullOrEmpty()) {
                viewModel.readAudio(rId)
                // Setting the flag locally shows the row as read at once, and a second tap will
                // not call readAudio again.
                selectedItem.reviewlog_audioisread = "1"
                getReplyAdapter().notifyItemChanged(i)
            }
        }
        (requireActivity() as MyWorkDetailActivity).apply {
            if (mExoPlayer.isPlaying) {
                mExoPlayer.pause()
            }
            // Rows without an audio URL keep their flag untouched.
            for (item in commentList) {
                if (!item.reviewlog_audiourl.isNullOrEmpty())
                    item.isPlayAudio = false
            }

            AudioPlayerUtil.initAudio(requireContext(),
                url,
                object : AudioDefaultCallback() {
                    override fun onCompletion() {
                        commentList[i].isPlayAudio = false
                        // Redraws every row, since flags on other rows were cleared before
                        // playback started.
                        getReplyAdapter().notifyDataSetChanged()
                    }

                    override fun onPlay() {
                        commentList[i].isPlayAudio = true
                        getReplyAdapter().notifyDataSetChanged()
                    }

                    override fun onPause() {
                        commentList[i].isPlayAudio = false
                        getReplyAdapter().notifyDataSetChanged()
                    }
                })
        }
    }

}
