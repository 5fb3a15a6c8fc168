/*
 * Shows a one-column list of teachers for selection. onInit wires back handling and the list,
 * copies the token and ids from DataStorage into StudentWarmVM, passes the intent's selection
 * JSON, then requests the teacher list. initEvent observes teacherAction and replaces the
 * adapter's items with each result. The select button hands off to KidWarmTeacherClickListener.
 */
package com.melvovan.welvora.ui.studentWarm

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.KddTeacherModel
import com.melvovan.welvora.databinding.ActivityKidWarmTeacherBinding
import com.melvovan.welvora.ui.studentWarm.adapter.KidTeacherAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class KidWarmTeacherActivity : BaseActivity() {
    companion object {
        /**
         * Serves both as the decoration index to probe and as the zero spacing passed for three
         * sides.
         */
        private const val defaultIndex = 0
    }
    private val gson by lazy { Gson() }
    private val dataStorage: DataStorage by inject()
    private val viewModel: StudentWarmVM by viewModels()
    val teacherAdapter by lazy { KidTeacherAdapter() }

    private val binding: ActivityKidWarmTeacherBinding by lazy {
        ActivityKidWarmTeacherBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from creation, so system back always closes the screen. It is removed in onDestroy.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this,backPressedCallback)
        /** backPressed**/
        binding.kudangdangListViewBack.setOnClickListener { finish() }

        /** set Adapter **/
        val gridLayoutManager = GridLayoutManager(this, 1)
        // A span count of 1 makes the grid lay out as a single vertical column.
        binding.kudangdangKjsRecyclerList.layoutManager = gridLayoutManager
        binding.kudangdangKjsRecyclerList.adapter = teacherAdapter

        /** set RecyclerView SpaceItem **/
        runCatching { binding.kudangdangKjsRecyclerList.getItemDecorationAt(defaultIndex) }.onFailure {
            // Reached only when getItemDecorationAt(0) throws because the list has no decoration
            // yet, so repeated onInit calls never stack spacing. Only the last side gets a gap: 10
            // dp converted to pixels, for example 30 px at density 3.
            val decoration = RecyclerViewSpacesItemDecoration(
                defaultIndex,
                defaultIndex,
                defaultIndex, DensityUtils.dipToPx(this, 10f)
            )
            binding.kudangdangKjsRecyclerList.addItemDecoration(decoration)
        }

        /** disable bounce **/
        binding.kudangdangKjsRecyclerList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        /** 從dataStorage读取 kid_info 和 user_info **/
        val kiInfo = dataStorage.getKidInfo()
        val usInfo = dataStorage.getLoginInfo()

        // Prefers the kid token, then the login's encrypted parent token, and falls back to an
        // empty string when neither is stored.
        viewModel.parenterTokenen = kiInfo?.token ?: usInfo?.parenter_tokenencrypt ?: ""

        // 設置必要的參數
        viewModel.parenterId = kiInfo?.parenter_id ?: ""
        // With no stored kid info, every id becomes an empty string.
        viewModel.kddStudentId = kiInfo?.student_id ?: ""
        viewModel.kddSchoolId = kiInfo?.school_id ?: ""
        viewModel.companyID = kiInfo?.company_id ?: ""
        viewModel.classID = kiInfo?.class_id ?: ""

        // Null when the extra is absent. It is passed on unchanged.
        var jsonString = intent.getStringExtra("SELECT_JSON_KEY")
        viewModel.selectedTeachersJson = jsonString

        // Must run after the token, ids and selection above are set, since the request reads them
        // from the view model.
        viewModel.getTeacherList()

        val mWindow = binding.kudangdangWarmTeacherSelectButton
        // The chosen teachers go back to the form as STAFF_JSON_KEY.
        mWindow.setOnClickListener(KidWarmTeacherClickListener(this, 1))
    }

    override fun inflateBinding(): ViewBinding = binding

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    override fun onDestroy() {
        // Detaches the callback from the dispatcher before the activity goes away.
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onStatusBarHeightChanged(height: Int) {
        // Reassigning layoutParams makes the view re-layout at the new status bar height.
        val params = binding.statusView.layoutParams
        params.height = height
        binding.statusView.layoutParams = params
    }

    override fun initEvent() {
        // Bound to this activity's lifecycle. Each emission replaces the whole list, and
        // notifyDataSetChanged redraws every row.
        viewModel.teacherAction.observe(this) {
            teacherAdapter.items = it as List<KddTeacherModel>?
            teacherAdapter.notifyDataSetChanged()
        }
    }
}
