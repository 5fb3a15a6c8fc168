/*
 * Shows the points-gain history in a one-column RecyclerView, refetching it each time the view's
 * lifecycle resumes. The observer from registerDefaultLifecycleObserver builds a request map from
 * the activity-scoped PointsVm and calls either pointsDetailKid or pointsDetailSchool. The result
 * comes back through pointsDetailGainAction, which initEvent filters and then either passes to the
 * adapter or replaces with the empty view. initWidgets and initEvent both read the lateinit
 * mBinding, which only createBinding assigns, so calling either first throws
 * UninitializedPropertyAccessException.
 */
package com.melvovan.welvora.ui.integral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.FragmentPointsGainLayoutBinding
import com.melvovan.welvora.ui.integral.adapter.PointsHistoryAdapter
import com.melvovan.welvora.ui.vm.PointsVm
import com.ms123.enginesdk.utils.RecycleViewDividerForList
import org.koin.android.ext.android.inject

class PointsGainFragment : BaseFragment() {
    /**
     * activityViewModels returns the PointsVm owned by the host activity, so the kid id, filter
     * and search values read in onResume are whatever other screens of that activity last set.
     */
    private val pointsVm by activityViewModels<PointsVm>()

    /**
     * Built on first access, which is in initWidgets; requireContext throws if that first access
     * happens while the fragment is detached.
     */
    private val historyAdapter by lazy { PointsHistoryAdapter(requireContext()) }

    private val dataStorage by inject<DataStorage>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Read once on first use and cached, so a later change to dataStorage.getLoginInfo() is not seen by
     * this fragment.
     */
    private val loginInfo by lazy {
        dataStorage.getLoginInfo()
    }

    lateinit var mBinding: FragmentPointsGainLayoutBinding

    override fun initEvent() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. As a worked case
        // of the filter, an amount "0.00" parses to 0f and is dropped, while a non-numeric amount
        // such as "abc" parses to null, which is not 0f, so it is kept.
        pointsVm.pointsDetailGainAction.observe(viewLifecycleOwner) {
            // Skip entries with no amount or a zero amount
            val list = it?.filter { model ->
                !model.integrallog_playamount.isNullOrEmpty() &&
                    model.integrallog_playamount?.toFloatOrNull() != 0f
            }
            // A null payload and a list whose entries were all filtered out both lead here and
            // show the empty view.
            if (list.isNullOrEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.llContent.visibility = View.GONE
            } else {
                mBinding.emptyView.visibility = View.GONE
                mBinding.llContent.visibility = View.VISIBLE
                historyAdapter.refresh(list)
            }
        }

    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        val layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        val adapter = historyAdapter
        with(mBinding.recyclerView){
            this.adapter = adapter
            this.layoutManager = layoutManager
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER;
            addItemDecoration(RecycleViewDividerForList(requireContext()))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentPointsGainLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            /**
             * Runs on every resume, so returning to this screen from another one issues a fresh
             * request.
             */
            override fun onResume(owner: LifecycleOwner) {
                val map = HashMap<String, String>()

                map["re_student_id"] = pointsVm.kidId
                map["student_id"] = pointsVm.kidId
                map["student_branch"] = pointsVm.filterType

                map["school_id"] = pointsVm.searchText
                map["school_branch"] = pointsVm.schoolId
                // The same flag picks both the school_nature value and the call: true sends "2" to
                // pointsDetailKid with no token, false sends "1" plus a token to
                // pointsDetailSchool.
                map["school_nature"] = if (pointsVm.isLoading) "2" else "1"
                if (pointsVm.isLoading) {
                    pointsVm.pointsDetailKid(map)
                } else {
                    // With no login info or no token, an empty string is sent as the token.
                    map["token"] = loginInfo?.parenter_tokenencrypt ?: ""
                    pointsVm.pointsDetailSchool(map)
                }
            }

        }
    }
}
