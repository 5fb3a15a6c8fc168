/*
 * Shows a points history list: the companion launcher packs five extras into an Intent, and onInit
 * copies them into an activity-scoped PointsVm before adding PointsListFragment to the history
 * container. Back presses just finish the activity, and status bar height changes are mirrored
 * into the same PointsVm, so fragments sharing this activity's instance can read both.
 */
package com.melvovan.welvora.ui.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityPointHistoryListBinding
import com.melvovan.welvora.ui.integral.fragment.PointsListFragment
import com.melvovan.welvora.ui.vm.PointsVm

/**
 * 积分历史
 */
class PointHistoryListActivity : BaseActivity() {
    private val pointsVm by viewModels<PointsVm>()
    private val mBinding by lazy {
        ActivityPointHistoryListBinding.inflate(layoutInflater)
    }
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        /**
         * 初始化数据
         */
        val studentId = intent.getStringExtra("STUDENT_ID_KEY")
        val studentBranch = intent.getStringExtra("STUDENT_BRANCH_KEY")
        val schoolId = intent.getStringExtra("SCHOOL_ID_KEY")
        val schoolBranch = intent.getStringExtra("SCHOOL_BRANCH_KEY")
        // A missing extra defaults to false.
        val isLoading = intent.getBooleanExtra("SCHOOL_NATURE_KEY", false)
        // The fields are filled before switchFragment, so they are already in place when
        // PointsListFragment is added. Note the names differ: the student branch extra goes into
        // filterType, the school id into searchText, and the school branch into schoolId.
        pointsVm.apply {
            // A missing student id becomes an empty string, while the other three fields stay
            // nullable.
            kidId = studentId.orEmpty()
            filterType = studentBranch
            searchText = schoolId
            this.schoolId = schoolBranch
            this.isLoading = isLoading
        }
        // Registering with this activity as lifecycle owner ties the callback to its lifecycle;
        // onDestroy also removes it explicitly.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // 进入列表页
        switchFragment(DEFAULT_FLAG, R.id.history_container, PointsListFragment::class.java)
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    /**
     * Keeps PointsVm.statusBarHeight equal to the status bar height the base class reports.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        pointsVm.statusBarHeight = statusBarHeight
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    companion object {
        /**
         * Passed as the first argument of switchFragment when the list is shown.
         */
        const val DEFAULT_FLAG = 0

        /**
         * Every extra is stored under the same string key that onInit reads, so a key changed in
         * one place must be changed in the other or the value arrives as null or false.
         */
        fun startActivity(context: Context, studentId: String?, studentBranch: String?, schoolId: String?, schoolBranch: String?, isKidNature: Boolean) {
            val intent = Intent(context, PointHistoryListActivity::class.java)
            intent.putExtra("STUDENT_ID_KEY", studentId)
            intent.putExtra("STUDENT_BRANCH_KEY", studentBranch)
            intent.putExtra("SCHOOL_ID_KEY", schoolId)
            intent.putExtra("SCHOOL_BRANCH_KEY", schoolBranch)
            intent.putExtra("SCHOOL_NATURE_KEY", isKidNature)
            context.startActivity(intent)
        }
    }

}
