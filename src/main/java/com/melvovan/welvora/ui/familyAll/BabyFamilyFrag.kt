/*
 * Shows a family's members in two two-column grids, with guardians in one and everyone else in the
 * other, all driven by LiveData on the activity-scoped SettingVm. initWidgets wires the back
 * button and asks for the tip text and the family list. The observers in initEvent then render
 * each result, and a successful relation break or invite triggers a fresh list request, so the
 * grids rebuild. mBinding is assigned only in createBinding, and every other method reads it, so
 * they all depend on that having run first.
 */
package com.melvovan.welvora.ui.familyAll

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.model.entity.FamilyModel
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentSettingMyFamilyBinding
import com.melvovan.welvora.ui.setting.adapter.FamilyRoleAdapter
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.DensityUtils
import org.koin.android.ext.android.inject

class BabyFamilyFrag: BaseFragment(), FamilyRoleAdapter.ICallback {

    private lateinit var mBinding:FragmentSettingMyFamilyBinding

    private val settingVmLazy by activityViewModels<SettingVm>()
    private val dataStorageLazy by inject<DataStorage>()

    /**
     * Host listener for back and invite clicks; while it is null those clicks do nothing.
     */
    var callback:ICallback ?= null
    private fun getSettingVm(): SettingVm {
        return settingVmLazy
    }

    override fun onRoleSelected(model: FamilyModel) {
        val commonDialog = CommonDialog(getString(R.string.family_role4))
        // The break request for this member is attached to the dialog's cancel callback, not a
        // confirm action.
        commonDialog.cancelCallback = {
            getSettingVm().requestRelaBreak(model.member_id)
        }
        commonDialog.show(childFragmentManager, "CommonDialog")
    }

    override fun onInviteClicked() {
        callback?.onAdd()
    }

    override fun initView() {
        val setHeight = getSettingVm().statusBarHeight
        // Sizes the status placeholder view to the status bar height stored in the view model.
        setViewHeight(setHeight,mBinding.statusView)
    }

    override fun initEvent() {
        getSettingVm().tipDescAction.observe(viewLifecycleOwner){
            mBinding.tvTipDesc.text = it
        }

        // A true result re-fetches the list, and the familyAction observer then rebuilds both
        // grids.
        getSettingVm().breakRelaAction.observe(viewLifecycleOwner){
            if (it){
                getSettingVm().requestFamilyList()
            }
        }

        getSettingVm().invitedResultAction.observe(viewLifecycleOwner){
            if (it){
                getSettingVm().requestFamilyList()
            }
        }

        // Each emission hides the empty state, shows the content and builds both adapters again
        // from the new data. If the data is null, only the visibility changes.
        getSettingVm().familyAction.observe(viewLifecycleOwner){
            mBinding.emptyView.visibility = View.GONE
            mBinding.llContent.visibility = View.VISIBLE
            val adminList = ArrayList<FamilyModel>()
            val familyList = ArrayList<FamilyModel>()

            (it.data as List<FamilyModel>?)?.let { resultModels ->
                mBinding.tvFamilyCount.text = "${getString(R.string.account)}(${resultModels.size})"
                // Guardians are models with isguardian "1", and none of them can be broken. The
                // default guardian (isdefault "1") goes first, and the rest follow in received
                // order. For example, guardians [A(0), B(1), C(0)] give adminList [B, A, C].
                resultModels.filter { f-> f.isguardian == "1" }.also { guardians ->

                    guardians.firstOrNull { f-> f.isdefault == "1" }?.let { first ->
                        first.canBreak = false
                        first.itemType = 1
                        adminList.add(first)
                    }

                    guardians.forEach { developer ->
                        if (developer.isdefault != "1") {
                            developer.canBreak = false
                            developer.itemType = 1
                            adminList.add(developer)
                        }
                    }
                    applySpacing(adminList)
                }

                // This blank model with itemType 0 takes the first cell of the family grid, ahead
                // of members with itemType 1. It also counts toward that grid's spacing.
                val fillModel = FamilyModel("","","","","","","","")
                fillModel.itemType = 0
                familyList.add(fillModel)

                // Non-guardian members are the only ones marked as breakable.
                resultModels.filter { f-> f.isguardian != "1" }.forEach { gerual ->
                    gerual.canBreak = true
                    gerual.itemType = 1
                    familyList.add(gerual)
                }
                applySpacing(familyList)

                // Falls back to the app name when no role info or student name is stored.
                val roleAdapter = FamilyRoleAdapter(requireContext(), dataStorageLazy.getRoleInfo()?.student_cnname ?:getString(R.string.app_name),adminList,this)
                val mLayoutManager = GridLayoutManager(requireContext(), 2)
                // getItemDecorationAt(0) throws when no decoration exists, so success means
                // spacing was already added. Without this check, every list emission would stack
                // another 15dp decoration.
                val checkDecoration = runCatching {
                    mBinding.rvGuardian.getItemDecorationAt(0)
                }.isSuccess
                if (!checkDecoration) {
                    mBinding.rvGuardian.addItemDecoration(RecyclerViewSpacesItemDecoration(DensityUtils.dipToPx(requireContext(), 15F), 0, 0, 0))
                }
                mBinding.rvGuardian.layoutManager = mLayoutManager
                mBinding.rvGuardian.overScrollMode = View.OVER_SCROLL_NEVER
                mBinding.rvGuardian.isFocusableInTouchMode = false
                mBinding.rvGuardian.isNestedScrollingEnabled = false
                mBinding.rvGuardian.setHasFixedSize(true)
                mBinding.rvGuardian.adapter = roleAdapter

                val roleAdapter2 = FamilyRoleAdapter(requireContext(), dataStorageLazy.getRoleInfo()?.student_cnname ?:getString(R.string.app_name),familyList,this)
                val mLayoutManager2 = GridLayoutManager(requireContext(), 2)
                val checkDecoration2 = runCatching {
                    mBinding.rvFamily.getItemDecorationAt(0)
                }.isSuccess
                if (!checkDecoration2) {
                    mBinding.rvFamily.addItemDecoration(RecyclerViewSpacesItemDecoration(DensityUtils.dipToPx(requireContext(), 15F), 0, 0, 0))
                }
                mBinding.rvFamily.layoutManager = mLayoutManager2
                mBinding.rvFamily.overScrollMode = View.OVER_SCROLL_NEVER
                mBinding.rvFamily.isFocusableInTouchMode = false
                mBinding.rvFamily.isNestedScrollingEnabled = false
                mBinding.rvFamily.setHasFixedSize(true)
                mBinding.rvFamily.adapter = roleAdapter2

            }




        }

        // A network failure swaps the content for the empty view in state 1.
        getSettingVm().networkAction.observe(viewLifecycleOwner) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.llContent.visibility = View.GONE
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            callback?.onBack()
        }
        tipDescFastRequest()
        getSettingVm().requestFamilyList()
    }

    private fun tipDescFastRequest(){
        getSettingVm().familyTipDesc()
    }
    companion object {
        // In a two-column grid, every item except those in the last row gets spacing
        private fun applySpacing(array:ArrayList<FamilyModel>){
            if (array.size <= 2) {
                array.forEach { it.space = false }
            } else {
                // The last row holds two items for an even count and one for an odd count. With 5
                // items, reducedList is 4, so indexes 0 to 3 get spacing and index 4 does not.
                // With 6 items, reducedList is also 4, so indexes 4 and 5 do not.
                val reducedList = if (array.size % 2 == 0) array.size - 2 else array.size - 1
                array.forEachIndexed { index, role ->
                    role.space = index < reducedList
                }
            }
        }
    }

    /**
     * Implemented by the host to handle back navigation and the add action raised by
     * onInviteClicked.
     */
    interface ICallback {
        fun onBack()
        fun onAdd()
    }

    /**
     * Inflates without attaching to the container and keeps the binding in mBinding for the other
     * methods.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSettingMyFamilyBinding.inflate(inflater, container, false).apply { mBinding = this }
}
