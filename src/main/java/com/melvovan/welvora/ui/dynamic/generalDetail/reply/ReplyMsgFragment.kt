/*
 * Shows a post's likes and replies in a fragment, using data from the BabyCirclesDetailVM it
 * shares with its activity, and lets a tapped comment become the reply target. Two LiveData
 * streams from that view model each drive one section, and a section is hidden when its list is
 * null or empty. Incoming comments are copied into commentList, which the lazily built
 * MultiAdapter wraps. Selecting a comment writes its review ids back to the view model and asks
 * the window to show the keyboard.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.model.CircleCommentModel
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.databinding.FragmentClassReplyDetailListLayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.FirstCommentItem
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.ICallback
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.SecondCommentItem

//回复消息界面
class ReplyMsgFragment : BaseFragment(), ICallback {
    private lateinit var mBinding: FragmentClassReplyDetailListLayoutBinding
    /**
     * Scoped to the activity, so this fragment and its host read and write the same view model
     * instance.
     */
    val viewModel by activityViewModels<BabyCirclesDetailVM>()
    private val commentList = ArrayList<CircleCommentListEntity>()
    /**
     * Built on first access, which needs the fragment attached because requireContext is called;
     * both comment levels are registered as item types.
     */
    private val mAdapter by lazy {
        MultiAdapter(commentList).apply {
            addItem(FirstCommentItem(requireContext(),this@ReplyMsgFragment))
            addItem(SecondCommentItem(requireContext(),this@ReplyMsgFragment))

        }
    }




    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentClassReplyDetailListLayoutBinding.inflate(inflater,container,false)
        return mBinding
    }

    override fun initEvent() {
        viewModel.likeListAction.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                mBinding.llLike.visibility=View.VISIBLE
                val builder = StringBuilder()
                // Names are joined with "、" but not after the last one, e.g. [A, B, C] gives
                // "A、B、C", then "等3" and the counter string are appended.
                it.withIndex().forEach { item ->
                    builder.append(item.value?.name)
                    if (item.index < (it.size - 1)) {
                        builder.append("、")
                    }
                }

                mBinding.tvLikeNames.text=
                    builder.toString() + "等${it.size}" + getString(com.melvovan.welvora.R.string.one_dot_counter)
            } else {
                mBinding.llLike.visibility=View.GONE
            }
        }
        viewModel.commentAction.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                mBinding.llComment.visibility=View.VISIBLE
                // The list is changed in place because the adapter keeps this same list reference.
                commentList.clear()
                commentList.addAll(it)
                mAdapter.notifyDataSetChanged()
                // For two replies the title becomes the reply string followed by "（2）".
                mBinding.tvCommentTitle.text =getString(com.melvovan.welvora.R.string.reply)+ "（${it.size}）"
            } else {
                mBinding.llComment.visibility=View.GONE
            }
        }
    }
    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.rvComment.apply {
            // A span count of 1 lays the items out in a single column.
            layoutManager = GridLayoutManager(context,1)
            adapter = mAdapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        mBinding.groupReply.visibility=View.VISIBLE
    }

    override fun onCommentSelected(model: CircleCommentModel) {
        // Stores the selected comment's ids on the shared view model, where other code can read
        // them.
        viewModel.firstReviewlogId = model.first_reviewlog_id
        viewModel.fromReviewlogId = model.from_reviewlog_id
        // The non-null assertion throws if the activity has no content view.
        ViewCompat.getWindowInsetsController(requireActivity().findViewById(android.R.id.content)!!)?.show(WindowInsetsCompat.Type.ime())
    }

    override fun onReplyAction(type: Int, url: String) {

    }

}
