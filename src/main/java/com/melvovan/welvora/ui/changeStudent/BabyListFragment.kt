/*
 * Shows a list of baby roles in a RecyclerView and lets the user switch to one of them,
 * coordinating with an activity-scoped MainVM and a fragment-scoped BabyRoleVM. Any showMenuFlag
 * event with non-null data reloads the list, first from local storage and then through doRoleList
 * on the IO dispatcher. The roleListCallback result switches between the list and an empty layout
 * with a loading animation. A row tap comes back through onRoleSelected, which launches
 * doSwitchRoleBaby. When syncChooseRoleInfo fires, the fragment sets pendingFlag on MainVM and
 * posts false to showMenuFlag. mBinding is assigned in createBinding, so it must run before
 * initWidgets and initEvent touch it.
 */
package com.melvovan.welvora.ui.changeStudent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.databinding.FragmentBabyListRoleBinding
import com.melvovan.welvora.ui.switchRole.IRoleCallback
import com.melvovan.welvora.ui.switchRole.RoleAdapter
import com.melvovan.welvora.ui.vm.BabyRoleVM
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BabyListFragment : BaseFragment(), IRoleCallback {

    private lateinit var mBinding: FragmentBabyListRoleBinding
    private val mainVm: MainVM by activityViewModel()
    private val babyRoleVm: BabyRoleVM by viewModel()
    /**
     * Lazy because requireContext throws before the fragment is attached; passing this as the
     * IRoleCallback routes row taps to onRoleSelected.
     */
    val adapter by lazy {
        RoleAdapter(this, requireContext())
    }


    override fun initWidgets(savedInstanceState: Bundle?) {

        mBinding.run {

            // 12dp is converted to pixels and used only as the bottom gap under each row.
            val space = DensityUtils.dipToPx(requireContext(), 12f)
            val spaceLr = RecyclerViewSpacesItemDecoration().also {
                it.top = 0
                it.right = 0
                it.bottom = space
                it.left = 0
            }

            rvBabyRoleList.run {

                addItemDecoration(spaceLr)//分割线
                layoutManager = LinearLayoutManager(
                    requireContext()
                )
                adapter = this@BabyListFragment.adapter
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }


            // A tap on the background posts false to showMenuFlag, the same signal used after a
            // successful switch.
            root.setOnClickListener {
                mainVm.showMenuFlag.postValue(VmEvent.success(false))
            }
            roleChangeMoke.setOnClickListener {
                mainVm.requestMokeRoleInfo()
            }
        }

    }

    override fun initEvent() {


        with(babyRoleVm) {
            // A non-empty list shows the RecyclerView and stops the animation; a null or empty
            // list hides it and plays the animation in the empty layout.
            roleListCallback.observe(viewLifecycleOwner) {//role列表信息
                val roleList: List<RoelResponse>? =
                    it.data as List<RoelResponse>?

                if (!roleList.isNullOrEmpty()) {
                    with(mBinding) {
                        rvBabyRoleList.visibility = View.VISIBLE
                        llRoleEmpty.visibility = View.GONE
                        cBabyLoading.cancelAnimation()
                        adapter.items = it.data as ArrayList<RoelResponse>
                        // Rebinds every row, since the whole list is replaced at once.
                        adapter.notifyDataSetChanged()
                    }

                } else {
                    with(mBinding) {
                        rvBabyRoleList.visibility = View.GONE
                        llRoleEmpty.visibility = View.VISIBLE
                        cBabyLoading.playAnimation()
                    }

                }
            }
            // Fires after a switch; pendingFlag is set before the menu-close event is posted.
            syncChooseRoleInfo.observe(viewLifecycleOwner) {//通知mainvm同步切换学生
                mainVm.pendingFlag = true
                mainVm.showMenuFlag.postValue(VmEvent.success(false))
            }
        }
        // Observed with the fragment as owner rather than viewLifecycleOwner, so it follows the
        // fragment's lifecycle, not the view's.
        mainVm.showMenuFlag.observe(this) {//角色弹窗反馈初始化
            it.data?.let {
                babyRoleVm.loadLocalRoleList()

                // The local list is loaded first, then doRoleList runs on IO, with failures going
                // to the ViewModel's exceptionHandler.
                babyRoleVm.viewModelScope.launch(Dispatchers.IO + babyRoleVm.exceptionHandler) {
                    babyRoleVm.doRoleList()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentBabyListRoleBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            /**
             * Empty onResume, so this observer adds no lifecycle behaviour.
             */
            override fun onResume(owner: LifecycleOwner) {}
        }
    }


    /**
     * Checks run in order: an already bound item only shows a toast. A null role or an empty
     * student_id shows a failure toast. Otherwise the switch starts with studentId passed twice
     * and the row position.
     */
    override fun onRoleSelected(position: Int, item: RoelResponse) {

        if(item.isBind){
            ToastUtil2.showToast("当前已经绑定该宝宝")
            return
        }

        babyRoleVm.apply {
            currentRole = item
            if (currentRole == null) {
                ToastUtil2.showToast("切换失败！")
                return
            }
            val tmpRole = currentRole
            if (tmpRole?.student_id.isNullOrEmpty()) {
                ToastUtil2.showToast("切换失败！")
                return
            }

            currentRole?.student_id?.let { studentId ->
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    doSwitchRoleBaby(studentId, position, studentId)
                }
            }

        }

    }
}
