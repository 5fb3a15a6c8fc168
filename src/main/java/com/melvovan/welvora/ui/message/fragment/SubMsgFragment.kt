/*
 * Lists the notices of one message category and sends a tapped notice on to its target screen
 * through MsgSkipUtil. The list comes from the activity-scoped NoticeVM and is reloaded on every
 * resume. Each new msgSubListAction value replaces the contents of the items list and switches
 * between the list and the empty view. A tap marks an unread notice as read, stores it on
 * JPushSkipVM, then dispatches it. The dispatch calls back into this fragment (role switch,
 * registration, visit), and those callbacks hand work to JPushSkipVM, whose LiveData results are
 * observed in initEvent.
 */
package com.melvovan.welvora.ui.message.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.aboutSDK.push.IMsgDealCallback
import com.melvovan.welvora.aboutSDK.push.MsgSkipUtil
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.common.model.entity.NoticeSubModel
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.LiveDataBus
import com.melvovan.welvora.databinding.FragmentNoticeMsgLayoutBinding
import com.melvovan.welvora.ui.message.adapter.itemType.ItemCBType
import com.melvovan.welvora.ui.vm.JPushSkipVM
import com.melvovan.welvora.ui.vm.NoticeVM
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.ToastUtil2
import org.koin.android.ext.android.inject

/**
 * 各通知消息会进入这
 */
class SubMsgFragment : BaseFragment(), ItemCBType.ICallback, IMsgDealCallback {
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>
    private lateinit var mBinding: FragmentNoticeMsgLayoutBinding
    private val dataStorage by inject<DataStorage>()

    /**
     * Scoped to the activity, so the list, title and status bar height come from the same NoticeVM
     * instance other fragments of that activity use; pushSkipViewModel belongs to this fragment
     * alone.
     */
    private val noticeViewModel by activityViewModels<NoticeVM>()
    private val pushSkipViewModel by viewModels<JPushSkipVM>()

    /**
     * Refilled in place and never reassigned, because this is the list object handed to
     * MultiAdapter.
     */
    private val items = ArrayList<NoticeSubModel>()
    /**
     * Lazy, so requireContext runs only on first use in initWidgets, when the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        MultiAdapter(items).apply {
            setItems(arrayListOf(ItemCBType(requireContext(), this@SubMsgFragment)))
        }
    }

    override fun initView() {
        // Top Space
        mBinding.statusView.apply {
            // The spacer takes the status bar height, pushing the title bar below the system
            // status bar.
            val statusBarHeight = noticeViewModel.statusBarHeight
            layoutParams.also {
                it.height = statusBarHeight
                layoutParams = it
            }
        }
    }

    override fun initEvent() {
        noticeViewModel.msgSubListAction.observe(viewLifecycleOwner) { data ->
            items.apply {
                clear()
                addAll(data)
            }
            mAdapter.notifyDataSetChanged()

            if (data.isNotEmpty()) {
                mBinding.emptyView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
            }
        }
        pushSkipViewModel.babyCircleListLiveData.observe(viewLifecycleOwner) { data ->
            MsgSkipUtil.openCircleDetail(requireContext(), (data as List<*>).firstOrNull() as BabyCircleModel?)
        }
        // After a role sync, the message stored by onNoticeClick is dispatched again. If
        // messageModel is null, nothing is posted or dispatched.
        pushSkipViewModel.syncRoleInfoLiveData.observe(viewLifecycleOwner) {
            pushSkipViewModel.messageModel?.let { msg ->
                LiveDataBus.with<Boolean>("SWITCH_ROLE_KEY").post()
                MsgSkipUtil.dispatchMessage(msg, dataStorage, this)
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Registered during widget setup, before the fragment starts, as the result API requires;
        // the result itself is ignored.
        launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        mBinding.titleView.text = noticeViewModel.title

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 1)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPaddingRelative(0, 0, 0, DensityUtils.dipToPx(requireContext(), 10f))
            adapter = mAdapter
        }

        mBinding.actionView.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentNoticeMsgLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Reloading on each resume picks up read states changed while another screen was
                // open.
                noticeViewModel.getMsgList()
            }
        }
    }

    override fun onMessage(model: JMessageModel) {
        MsgSkipUtil.navigateVisit(requireContext(), model, launcherActivity)
    }

    override fun onNoticeClick(model: NoticeSubModel) {
        model.mateData?.also { msg ->
            if (msg.is_read == "0") {
                noticeViewModel.readMsg(msg.message_id)
                // 切换到已读
                msg.is_read = "1"
                mAdapter.notifyDataSetChanged()
            }
            // Kept so syncRoleInfoLiveData can dispatch the same message again after a role
            // switch.
            pushSkipViewModel.messageModel = msg
            MsgSkipUtil.dispatchMessage(msg, dataStorage, this)
        }
    }

    override fun switchRoleBind(roleType: Int, bbName: String, roleName: String) {
        val title = getString(R.string.warming)
        val content = getString(R.string.switch_identity)
        CommonDialog(title, content).apply {
            // Cannot be dismissed outside its buttons; the role switch through doSwitchRoleBaby
            // runs only from cancelCallback.
            isCancelable = false
            confirmCallback = {
                ToastUtil2.showToast("已取消")
            }
            cancelCallback = {
                pushSkipViewModel.doSwitchRoleBaby(roleType, roleName, bbName, dataStorage)
            }
        }.show(parentFragmentManager, null)

    }

    override fun onRegistered(id: String) {
        // The id passed through the registration callback is forwarded to
        // JPushSkipVM.remoteDynamic.
        pushSkipViewModel.remoteDynamic(id)
    }
}
