/*
 * Shows the account's babies in a single-column list and lets the user pick one to change its
 * photo. Data comes from the activity-scoped SettingVm: initWidgets requests pointsList(), and the
 * observers set up in initData switch between the empty view and the list depending on the result
 * or on a network event. Each item is marked as bound when its student_id matches the one in the
 * stored role info, and tapping an item opens SwitchPhotoActivity through activityLauncher. Back
 * and add taps go to the optional callback through FragmentClickListener.
 */
package com.melvovan.welvora.ui.myBaby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.databinding.FragmentSettingMyBabyBinding
import com.melvovan.welvora.ui.setting.SwitchPhotoActivity
import com.melvovan.welvora.ui.setting.adapter.BabyAdapter
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import app.dispatch.MultiplexedListener
import org.koin.android.ext.android.inject

/**
 * Setting My Baby页面
 */
class BabyManagerFrag : BaseFragment(), BabyAdapter.ICallback {
    lateinit var mBinding: FragmentSettingMyBabyBinding
    /**
     * Set by the host; while it is null, back and add taps do nothing.
     */
    var callback: ICallback? = null
    /**
     * Scoped to the activity, so this fragment shares one SettingVm instance with its host
     * activity.
     */
    val viewModel: SettingVm by activityViewModels()

    private val dataStorage: DataStorage by inject()
    /**
     * Read from DataStorage once, on first access, and reused for every later list; if there is no
     * role info it is null, so only items whose own student_id is null count as bound.
     */
    private val studentId = lazy { dataStorage.getRoleInfo()?.student_id }

    /**
     * Registered in initWidgets, and it must be registered before any item tap, because
     * onBabySelected launches through it.
     */
    lateinit var activityLauncher:ActivityResultLauncher<Intent>
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val babyAdapter by lazy { BabyAdapter(requireContext(), this) }

    override fun initView() {

        // Sizes the placeholder view to the status bar height so that the content starts below the
        // status bar.
        mBinding.statusView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = viewModel.statusBarHeight
        }
    }

    override fun initData() {
        viewModel.pointsAction.observe(viewLifecycleOwner) {
            // Unchecked cast; a null payload leaves the views as they were.
            val list = it.data as List<PointsModel>?
            if (list != null) {
                when {
                    list.isEmpty() -> {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.emptyView.showState(0)
                        mBinding.recyclerView.visibility = View.GONE
                    }

                    else -> {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        // For example, if the stored student_id is 7, only the item whose
                        // student_id is 7 is marked bound.
                        list.forEach { item ->
                            item.isBind = item.student_id == studentId.value
                        }
                        babyAdapter.models = list
                        // Full refresh, since the whole list is replaced.
                        babyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Any network event hides the list and shows the empty view in state 1, whatever was shown
        // before.
        viewModel.networkAction.observe(viewLifecycleOwner) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.recyclerView.visibility = View.GONE

        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MultiplexedListener(this, 21)
        );

        // A span count of 1 gives a plain vertical list; the 10dp spacing is converted to px for
        // the current density.
        val layoutManager = GridLayoutManager(requireContext(), 1)
        val spaces = RecyclerViewSpacesItemDecoration(
            0, DensityUtils.dipToPx(requireContext(), 10f), 0, 0
        )
        mBinding.recyclerView.run {
            addItemDecoration(spaces)
            setLayoutManager(layoutManager)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = babyAdapter
        }

        // Kind 0 goes to onBack; any other kind goes to onAddClick.
        mBinding.backButton.setOnClickListener(FragmentClickListener(this, 0))
        mBinding.addButton.setOnClickListener(FragmentClickListener(this, 1))

        // Starts the load whose result arrives through the pointsAction observer.
        viewModel.pointsList()

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Stored in mBinding so the other methods can reach the views; attachToParent is false, so
        // adding the view to the parent is left to the caller.
        mBinding = FragmentSettingMyBabyBinding.inflate(inflater, parent, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver? {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {

            }
        }
    }

    interface ICallback {
        fun onBack()
        fun onAddClick()
    }



    /**
     * Passes the chosen baby's student_id, with the role flag set to true, to SwitchPhotoActivity.
     */
    override fun onBabySelected(model: PointsModel) {
        val intent = Intent(requireContext(), SwitchPhotoActivity::class.java)
        intent.putExtra("CHANGE_PHOTO_ROLE_KEY",true)
        intent.putExtra("CHANGE_PHOTO_STUDENT_ID",model.student_id)
        activityLauncher.launch(intent)
    }
}
