/*
 * Shows a previously completed signature task. The fragment observes taskSignDetailAction on the
 * activity-scoped BabyCirclesDetailVM and fills the avatar, name, completion time and signature
 * image from each emitted value. The view binding is built by hand in createBinding, which
 * inflates the layout, looks up each required child and fails fast when one is missing. initEvent
 * then writes through that binding, so createBinding must have run before it.
 */
package com.melvovan.welvora.ui.dynamic.signNameTask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentClassSignNameHistoryLayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject

class SignNameHistoryFragment : BaseFragment() {

    lateinit var mBinding: FragmentClassSignNameHistoryLayoutBinding
    /**
     * Scoped to the host activity, so this is the same instance any other fragment of that
     * activity gets when it requests this view model.
     */
    private val viewModel: BabyCirclesDetailVM by activityViewModels()
    private val dataStorage: DataStorage by inject()
    override fun initWidgets(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        val signModel=viewModel.taskSignDetailAction
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed. A
        // null emitted value is tolerated by the safe calls below.
        signModel.observe(viewLifecycleOwner){
            with(mBinding) {
                // student photo first, then the member's own avatar, else the default head
                if (!it?.student_img.isNullOrEmpty()) {
                    ImageUtil.loadImage(requireContext(), it?.student_img, headImg)
                } else {
                    val memberImgHead = dataStorage.getRoleInfo()?.member_imghead
                    if (!memberImgHead.isNullOrEmpty()) {
                        ImageUtil.loadImage(requireContext(), memberImgHead, headImg)
                    } else {
                        headImg.setImageResource(R.mipmap.default_head)
                    }
                }
                // toString on a null name yields the text "null" rather than an empty string.
                nameText.text=it?.name.toString()
                timeText.text=it?.completelog_time
                ImageUtil.loadImage(requireContext(), it?.completelog_signatureurl, historyImg)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_class_sign_name_history_layout, parent, false)
        // Each lookup throws NullPointerException naming the missing ID, so a layout that lacks a
        // required view fails at inflation instead of later.
        val gray = ViewBindings.findChildViewById<CircleImageView>(root, R.id.headImg)
            ?: throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.headImg)
            )
        val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.historyImg)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.historyImg)
            )
        val name = ViewBindings.findChildViewById<BabyTextView>(root, R.id.nameText)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.nameText)
            )
        // titleText is only checked for presence, because the binding constructor takes no title
        // view.
        ViewBindings.findChildViewById<BabyTextView>(root, R.id.titleText)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.titleText)
            )
        val time = ViewBindings.findChildViewById<BabyTextView>(root, R.id.timeText)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.timeText)
            )

        // Arguments follow the binding's constructor order: root, head image, history image, name,
        // time. The cast requires the layout root to be a ConstraintLayout.
        mBinding = FragmentClassSignNameHistoryLayoutBinding(
            root as ConstraintLayout,
            gray,
            icon,
            name,
            time
        )
        return mBinding
    }

}
