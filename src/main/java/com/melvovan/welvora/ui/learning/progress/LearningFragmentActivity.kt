/*
 * Shows a lesson's learning-progress details as a single-column list backed by a view model.
 * onInit reads the title and lesson id from the launching intent, attaches the adapter to the list
 * and asks the view model to load details. initView observes the view model's result and switches
 * between the empty view and the list.
 */
package com.melvovan.welvora.ui.learning.progress

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityLearningFragmentBinding
import com.melvovan.welvora.ui.learning.progress.adapter.LearningProgressDetailsAdapter
import com.melvovan.welvora.ui.vm.LearningProgressVM

class LearningFragmentActivity : BaseActivity() {
    private val viewModel : LearningProgressVM by viewModels()

    private val binding: ActivityLearningFragmentBinding by
        lazy { ActivityLearningFragmentBinding.inflate(layoutInflater) }

    private val adapter: LearningProgressDetailsAdapter by lazy {
        LearningProgressDetailsAdapter().apply {
            items = null
        }
    }
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onInit(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("LESSON_TITLE_KEY")
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // loadDetail unchanged.
        val lessonId = intent.getStringExtra("LESSON_TIME_ID_KEY")

        binding.tvTitle.text = title
        // A span count of 1 lays the grid out as one column.
        val layoutManager = GridLayoutManager(applicationContext, 1)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The loaded result comes back through detailAction, which initView observes.
        viewModel.loadDetail(lessonId)

        binding.ivBack.setOnClickListener { finish() }
    }

    // Sizes the status bar placeholder view to the given height.
    override fun onStatusBarHeightChanged(height: Int) {
        with(binding.statusView) {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
    }
    override fun isLightStatusBar(): Boolean {
        return true
    }
    override fun isLightNavigationBar(): Boolean {
        return true
    }

    /**
     * The first access to the lazy binding inflates the layout here.
     */
    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        viewModel.detailAction.observe(this) { learningDetail ->
            val res = learningDetail?.res ?: run {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@observe
            }
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.items = res
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
