/*
 * Shows one class's learning courses as a single-column list and sends taps on them to a lesson
 * screen or a web page. The class id comes from the fragment arguments in onCreate, and
 * initWidgets uses it to ask LearningProgressVM for the list. initData observes the view model's
 * progressBodyList and either fills LearningProgressAdapter or shows the empty state. classId must
 * be set before initWidgets runs, or reading the lateinit throws. Item taps come back from the
 * adapter through clickEvent.
 */
package com.melvovan.welvora.ui.learning.progress.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.response.LearningCourses
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.databinding.LearningProgressListFragLayoutBinding
import com.melvovan.welvora.ui.learning.progress.LearningFragmentActivity
import com.melvovan.welvora.ui.learning.progress.LearningItemType
import com.melvovan.welvora.ui.learning.progress.adapter.LearningProgressAdapter
import com.melvovan.welvora.ui.vm.LearningProgressVM
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration

class ProgressListFrag : BaseFragment() {
    lateinit var mBinding: LearningProgressListFragLayoutBinding
    private val viewModel: LearningProgressVM by viewModels<LearningProgressVM> ()
    private lateinit var classId: String
/**
 * The lazy delegate builds the adapter on first use, after construction, so clickEvent (declared
 * further down) is already set when it is passed in.
 */
private val adapter by lazy { LearningProgressAdapter(context as Activity,clickEvent) }
    companion object {}
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = LearningProgressListFragLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getString returns null and toString() turns it into the text
            // "null". If there are no arguments at all, classId stays uninitialized.
            classId = it.getString("CLASS_ID").toString()
        }
    }
    override fun initWidgets(savedInstanceState: Bundle?) {
        // With a span count of 1, the grid behaves as a plain vertical list.
        val layoutManager = GridLayoutManager(context, 1)
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val divPx = DensityUtils.dipToPx(context as Activity, 10f)
        val verticalGap = RecyclerViewSpacesItemDecoration("top_decoration", divPx)
        mBinding.recyclerView.addItemDecoration(verticalGap)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        // Only starts the load. The result arrives asynchronously through progressBodyList, which
        // initData observes.
        viewModel.doBodyList(classId)
    }
    /**
     * A null item is ignored. Each type opens a different destination.
     */
    private val clickEvent: (LearningCourses?, LearningItemType) -> Unit = { item, type ->
        item?.let {
            when (type) {
                LearningItemType.LESSON_ITEM -> {
                    val context = requireContext()
                    val intent = Intent(context, LearningFragmentActivity::class.java).apply {
                        putExtra("LESSON_TITLE_KEY", item.times_name)
                        putExtra("LESSON_TIME_ID_KEY", item.times_id)
                    }
                    context.startActivity(intent)
                }

                // Summary and practice items send the same week and class id parameters and differ
                // only in the URL: reportUrl here, taskUrl below.
                LearningItemType.SUMMARY_ITEM -> {
                    val robotbindparams = HashMap<String, String>()
                    robotbindparams["cur_week_id"] = item.times_id.toString()
                    robotbindparams["cur_class_id"] = item.class_id.toString()
                    requireContext().openWebWithParams("",item.reportUrl,robotbindparams)
                }

                LearningItemType.PRACTICE_ITEM -> {
                    val robotbindparams = HashMap<String, String>()
                    robotbindparams["cur_week_id"] = item.times_id.toString()
                    robotbindparams["cur_class_id"] = item.class_id.toString()
                    requireContext().openWebWithParams("",item.taskUrl,robotbindparams)
                }
            }
        }
    }

    override fun initData() {
        viewModel.progressBodyList.observe(viewLifecycleOwner) { event ->
            val response = event.data
            response?.let { it ->
                if (it.list.isNullOrEmpty()){
                    mBinding.emptyState.visibility=View.VISIBLE
                }else{
                    mBinding.emptyState.visibility=View.GONE
                    val newList = it.list
                    adapter.items = newList
                    adapter.selectedTimesId = it.classtimes.toString()
                    adapter.notifyDataSetChanged()
                    // Scroll to the last lesson matching the current class time
                    var index = 0
                    adapter.items?.forEachIndexed { i, courses ->
                        if (!adapter.selectedTimesId.isNullOrEmpty() && courses.times_id == adapter.selectedTimesId) {
                            index = i
                        }
                    }
                    // An index of 0 means either no match or a match at the top, and in both cases
                    // no scroll is needed. Otherwise the scroll runs on the main thread after 700
                    // ms.
                    if (index > 0) {
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            mBinding.recyclerView.scrollToPosition(index)
                        }, 700)
                    }
                }

            }
        }
    }
}
