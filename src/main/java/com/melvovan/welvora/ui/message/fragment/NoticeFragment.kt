/*
 * Shows a notices screen: a horizontal strip of bound children, a vertical list of message types
 * and a banner prompting the user to enable system notifications. Data arrives through two
 * LiveData streams on the activity-scoped NoticeVM, which this fragment observes and asks to
 * reload. Every resume re-checks notification permission and reloads both lists with the current
 * studentId and schoolId. Picking a child replaces those ids and reloads the type list. Picking a
 * type opens SubNoticeActivity.
 */
package com.melvovan.welvora.ui.message.fragment

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.lifecycleScope
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.MsgTypeModel
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentNoticeLayoutBinding
import com.melvovan.welvora.ui.message.SubNoticeActivity
import com.melvovan.welvora.ui.message.SwitchSubRoleActivity
import com.melvovan.welvora.ui.message.adapter.BabyMsgAdapter
import com.melvovan.welvora.ui.message.adapter.NoticeTypeAdapter
import com.melvovan.welvora.ui.message.adapter.SwitchMsgRole
import com.melvovan.welvora.ui.vm.NoticeVM
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.ToastUtil2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class NoticeFragment : BaseRefreshFragment(), NoticeTypeAdapter.ICallback, SwitchMsgRole {

    private val viewModel: NoticeVM by activityViewModels()

    private val dataStorage: DataStorage by inject()
    private val babyMsgAdapter by lazy { BabyMsgAdapter(requireContext(), this) }
    private val msgTypeAdapter by lazy { NoticeTypeAdapter(requireContext(), this) }

    private var studentId: String? = null
    private var schoolId: String? = null

    private lateinit var binding: FragmentNoticeLayoutBinding

    override fun initView() {
        setViewHeight(viewModel.statusBarHeight, binding.statusView)
    }

    override fun initEvent() {
        binding.emptyView.visibility = View.GONE
        //观察切换身份之后的学生列表
        viewModel.msgBabyAction.observe(viewLifecycleOwner) {
            // The second check alone decides the case, since a size above 1 implies a non-empty
            // list.
            if (it.isNotEmpty() && it.size > 1) {
                //说明绑定了多个宝宝,显示
                binding.babyRecyclerView.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                //多绑定了一个宝宝，显示底部的切换身份
                babyMsgAdapter.responses = it
                babyMsgAdapter.notifyDataSetChanged()

                // 记录最后一个选中的宝宝的位置，没有选中时为0
                var chooseIndex = 0
                // If several entries are chosen, the last one wins. For a list of three with only
                // index 1 chosen, chooseIndex becomes 1; with none chosen it stays 0.
                it.forEachIndexed { index, response ->
                    if (response.isChoose) {
                        chooseIndex = index
                    }
                }
                // 创建Handler对象
                val handler = Handler(Looper.getMainLooper())
                // 延迟1秒后执行Runnable
                handler.postDelayed({ binding.babyRecyclerView.scrollToPosition(chooseIndex) }, 1000L)
            }else{
                // With zero or one child, the bottom layout is shown only when notifications are
                // disabled.
                binding.babyRecyclerView.visibility = View.GONE
                //没有权限，显示开启系统通知
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()){
                    binding.bottomLayout.visibility = View.GONE
                }else{
                    binding.bottomLayout.visibility = View.VISIBLE
                }
            }
        }

        viewModel.msgTypeListAction.observe(viewLifecycleOwner) {
            // The cast requires the emitted list to be an ArrayList; any other List type throws
            // here.
            msgTypeAdapter.items = it as ArrayList<MsgTypeModel>
            msgTypeAdapter.notifyDataSetChanged()
        }
    }


    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)

        binding.babyRecyclerView.run {
            // getItemDecorationAt(0) throws when no decoration exists, so the 20 dp spacing is
            // added only once, even if this method runs again on the same RecyclerView.
            if (runCatching { getItemDecorationAt(0) }.isFailure) {
                addItemDecoration(RecyclerViewSpacesItemDecoration(
                    0, 0,
                    DensityUtils.dipToPx(requireContext(), 20f), 0
                ))
            }
            // A span count of 1 with horizontal orientation gives a single row that scrolls
            // sideways.
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
            adapter = babyMsgAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // A span count of 1 with the default vertical orientation gives a single column.
        val layoutManager = GridLayoutManager(requireContext(), 1)
        binding.typeRecyclerView.run {
            this.layoutManager = layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = msgTypeAdapter
        }

        // 切换
        binding.switchImageView.setOnClickListener {
            //显示切换学生的界面
            startActivity(Intent(requireContext(), SwitchSubRoleActivity::class.java))
        }

        binding.clearImageView.setOnClickListener {
            //清空
            ToastUtil2.showToast("清空")
        }

        binding.notifySettingTextView.setOnClickListener {
            //打开系统通知设置
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }

        // A missing role leaves both ids as empty strings rather than null. Loads that happen
        // later use these stored values until a child is picked.
        studentId = dataStorage.getRoleInfo()?.student_id?:""
        schoolId = dataStorage.getRoleInfo()?.school_id?:""
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Every other member reads the lateinit binding, so this must run before any of them.
        return FragmentNoticeLayoutBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // This is re-checked on each resume, so the banner updates after the user returns
                // from the settings screen.
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()){
                    binding.notifyLayout.visibility = View.GONE
                }else{
                    binding.notifyLayout.visibility = View.VISIBLE
                }
                // Both lists are reloaded on every resume, not only on the first.
                onLoadMore()
            }
        }
    }

    override fun createRefreshLayout(): SmartRefreshLayout = binding.mSmartRefreshLayout

    override fun onRefresh() {
        // Pull-to-refresh only ends the indicator and does not reload any data; reloading happens
        // in onLoadMore.
        refreshLayout.finishRefresh()
    }

    override fun isPaged(): Boolean = false

    override fun onLoadMore() {
        startRefresh()

        //获取消息通知类型列表
        viewModel.getMsgTypeList(studentId)

        //获取孩子最近一次消息数据
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMsgBabyList(studentId = studentId.orEmpty(), schoolId = schoolId.orEmpty())
        }
    }

    override fun onTypeSelected(response: MsgTypeModel) {
        // 无论点击何种其类型得通知，都不影响右边的学生选中
        //点击某一个通知类型，要跳转到子Activity，携带子Activity的数据过去
        val intent = Intent(requireContext(), SubNoticeActivity::class.java)
        // The current studentId is sent as it stands, which may be the value set by
        // onResponseSelected.
        intent.putExtra("re_studentId", studentId)
        intent.putExtra("type", response.message_type)
        intent.putExtra("title", response.message_type_name)
        startActivity(intent)
    }

    /**
     * 切换某一个宝宝，替换studentId和schoolId，并重新获取类型列表
     */
    override fun onResponseSelected(response: RoelResponse) {
        // Only the type list is reloaded here. The child list picks up the new ids on the next
        // onLoadMore.
        studentId = response.student_id
        schoolId = response.school_id
        viewModel.getMsgTypeList(response.student_id)
    }
}
