/*
 * Shows the content and reply list held in the activity-scoped FamilyConnectionVM, so this
 * fragment shares data with its host activity. mBidning is lateinit and is set only in
 * createBinding, so the observer in initData relies on that binding already existing. Each
 * emission of dataReplyAction updates the content block and the reply block separately. Null or
 * empty content hides llContent, and a null or empty replylist hides llReply. Replies appear in a
 * one-column grid along with the current role's head image from DataStorage.
 */
package com.melvovan.welvora.ui.familyConnection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.FragmentFamilyConnectionReplyLayoutBinding
import com.melvovan.welvora.ui.familyConnection.FamilyConnectionVM
import com.melvovan.welvora.ui.familyConnection.itemType.FamilyConnectionReplyAdapter
import org.koin.android.ext.android.inject

class DiscussReplyFragment : BaseFragment() {
    /**
     * Injected lazily through Koin and read only when there are replies to show.
     */
    val dataStorage:DataStorage by inject();
    lateinit var mBidning : FragmentFamilyConnectionReplyLayoutBinding;
    /**
     * activityViewModels returns the activity's instance, so values the activity posts reach this
     * fragment.
     */
    val viewModel: FamilyConnectionVM by activityViewModels()
    override fun initWidgets(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so mBidning
        // is not touched afterward.
        viewModel.dataReplyAction.observe(viewLifecycleOwner) {
            val context = it?.content
            if(context == null || context.isEmpty()){
                mBidning.llContent.visibility = View.GONE
            }else{
                mBidning.llContent.visibility = View.VISIBLE
                // The content block's title uses R.string.like.
                mBidning.tvContentTitle.text = getString(R.string.like)
                mBidning.tvContent.text = context
            }

            val list = it?.replylist
            if(list == null || list.isEmpty()){
                mBidning.llReply.visibility = View.GONE
            }else{
                mBidning.tvReplyTitle.text =  getString(R.string.reply_detail);
                mBidning.llReply.visibility = View.VISIBLE
                // replylist has already been checked as non-empty, and let passes it on as a
                // non-null list.
                it?.replylist?.let {
                    val role =dataStorage.getRoleInfo();
                    // member_imghead is null when getRoleInfo returns null, and the adapter then
                    // receives null.
                    val member_imghead = role?.member_imghead;
                    // A span count of 1 makes the grid lay out as a single vertical list.
                    val gridLayoutManager = GridLayoutManager(requireContext(), 1)
                    mBidning.rvReply.layoutManager = gridLayoutManager
                    // Each emission builds a new adapter that replaces the previous one.
                    mBidning.rvReply.adapter= FamilyConnectionReplyAdapter(requireContext(), it, member_imghead)
                    // 去掉滑动到尽头时的阴影
                    mBidning.rvReply.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }

    /**
     * 解析资源ID
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFamilyConnectionReplyLayoutBinding {
        // attachToParent is false, so the container only supplies layout params and the fragment
        // manager attaches the view.
        mBidning = FragmentFamilyConnectionReplyLayoutBinding.inflate(inflater,container, false);
        return mBidning;
    }
}
