/*
 * Shows each child's points entry in a one-column list, driven by the activity-scoped PointsVm.
 * initWidgets wires the buttons, sets up the RecyclerView and asks for the list. initEvent
 * observes the view model to switch between the empty state and the content, launch a mini
 * program, finish the activity, or reload the list after a withdrawal. Adapter callbacks open a
 * history screen or a withdraw dialog, whose confirmation calls back into the same view model
 * after kidId has been set on it.
 */
package com.melvovan.welvora.ui.integral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.utils.WXTools
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentPointsLayoutBinding
import com.melvovan.welvora.ui.integral.PointHistoryListActivity
import com.melvovan.welvora.ui.integral.adapter.PointsBabyAdapter
import com.melvovan.welvora.ui.integral.dialog.PointsWithdrawDialog
import com.melvovan.welvora.ui.vm.PointsVm
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class PointsFragment : BaseFragment(), PointsBabyAdapter.ICallback {

    private lateinit var mBinding: FragmentPointsLayoutBinding
    /**
     * activityViewModels returns the instance scoped to the host activity, so statusBarHeight,
     * integral and kidId are shared with that activity's other users of PointsVm.
     */
    val viewModel: PointsVm by activityViewModels()
    private val dataStorageDelegate by inject<DataStorage>()

    /**
     * Lazy, so requireContext is only called on first use in initWidgets, once the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        PointsBabyAdapter(requireContext(), this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The lateinit binding is read by every init method, so createBinding must run before
        // them.
        mBinding = FragmentPointsLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initView() {
        setViewHeight(getViewModel().statusBarHeight, mBinding.statusView)
    }

    override fun initEvent() {
        getViewModel().finishAction.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        getViewModel().pointsAction.observe(viewLifecycleOwner) {
            // A null or empty list shows empty state 0 and hides the content, while networkAction
            // shows state 1 instead.
            if (it.isNullOrEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.emptyView.showState(0)
                mBinding.emptyView.apply {
                    this.animalRootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                mBinding.contentLayout.visibility = View.GONE
            } else {
                mBinding.emptyView.visibility = View.GONE
                mBinding.contentLayout.visibility = View.VISIBLE

                mAdapter.apply {
                    // Replaces the whole list in place, and notifyDataSetChanged redraws every
                    // row.
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }

                mBinding.tvCountDesc.text = getViewModel().integral

                // With three entries this gives the pointDetail text followed by "（3）", using
                // full-width parentheses.
                val content = "${getString(R.string.pointDetail)}（${it.size}）"
                mBinding.tvBabyDes.text = content
            }
        }

        getViewModel().miniAppInfoAction.observe(viewLifecycleOwner) {
            WXTools.launchMiniProgram(it.originalId, it.path)
        }

        getViewModel().networkAction.observe(viewLifecycleOwner) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.emptyView.apply {
                this.animalRootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            mBinding.contentLayout.visibility = View.GONE
        }

        // Reloads the list after a withdrawal, so the new totals come back through pointsAction.
        getViewModel().withdrawSuccessAction.observe(viewLifecycleOwner) {
            getViewModel().pointsList()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.backBtn.setOnClickListener {
            getViewModel().back()
        }

        mBinding.exchangeBtn.setOnClickListener {
            getViewModel().toExChange()
        }

        mBinding.useBtn.setOnClickListener {
            getViewModel().use()
        }

        val layoutManager = GridLayoutManager(requireContext(), 1)
        mBinding.rv.apply {
            adapter = mAdapter
            this.layoutManager = layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            // Adds a 10dp gap on one side of each item; the other three sides get zero.
            this.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    0, 0, 0, DensityUtils.dipToPx(requireContext(), 10f)
                )
            )
        }
        getViewModel().pointsList()
    }

    /**
     * Without the rename, this method would clash on the JVM with the generated getter of the
     * viewModel property, which is also getViewModel().
     */
    @JvmName("viewModelOf")
    private fun getViewModel(): PointsVm {
        return viewModel
    }

    override fun onDetailClick(model: PointsModel) {
        // isKidNature is true only when school_nature is exactly "kid".
        PointHistoryListActivity.startActivity(
            context = requireContext(),
            studentId = model.student_id,
            studentBranch = model.student_branch,
            schoolId = model.school_id,
            schoolBranch = model.school_branch,
            isKidNature = model.school_nature == "kid"
        )
    }

    override fun onIntegralClick(model: PointsModel) {
        // Stored on the shared view model before any check, so kidId changes even when no dialog
        // opens.
        getViewModel().kidId = model.student_id

        // If the role info is null or has no mobile number, tel is empty and the dialog is
        // skipped.
        val tel = dataStorageDelegate.getRoleInfo()?.member_mobile ?: ""
        if (tel.isEmpty()) return
        // An integral of "0" or "0.00" stops here. A null integral is not equal to 0f, so the
        // dialog still opens and shows "0".
        if (model.integral?.toFloat() == 0f) return

        // Fields are filled in apply before show, and confirming calls withdrawPoints on the
        // shared view model.
        PointsWithdrawDialog().apply {
            confirmAction = { getViewModel().withdrawPoints() }
            schoolName = model.school_cnname ?: ""
            nameDesc = model.student_cnname
            countDesc = model.integral ?: "0"
            telDesc = tel
        }.show(childFragmentManager, "PointsWithdrawDialog")
    }

    interface ICallback
}
