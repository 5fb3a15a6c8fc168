/*
 * Shows the detail screen for one circle task. It reads a BabyCircleModel and a list index from
 * the launching intent and stores them in the activity-scoped BabyCirclesDetailVM. Observers on
 * that view model's LiveData then drive the loading dialogs, the star rating, and which fragments
 * fill the input and reply containers. Setting detailModelAction at the end of initView reads
 * circleModel, so onInit must have stored it first. Back navigation returns the index and the
 * possibly updated model to the caller.
 */
package com.melvovan.welvora.ui.dynamic.generalTask

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.LoadingDialog
import com.melvovan.welvora.common.dialog.VideoProgressDialog
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivityGeneralTaskDetailLayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.InputEditFragment
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.ReplyDetailFragment
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.SelectFragment
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.TopTaskFragment
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import org.koin.android.ext.android.inject

/**常规任务详情*/
class GeneralTaskDetailActivity : BaseActivity() {
    /**
     * Activity-scoped view model; it holds the task, index, rating and LiveData actions this
     * screen observes.
     */
    val viewModel by viewModels<BabyCirclesDetailVM>()

    private val dataStorage: DataStorage by inject()

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog().apply {
            isCancelable = false
        }
    }

    /**
     * The system back gesture returns result code 2000 with "position" and "detailModel". The
     * toolbar back button calls finish() directly, so it sets no result.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val resultIntent = Intent().apply {
                    putExtra("position", viewModel.number)
                    putExtra("detailModel", viewModel.circleModel)
                }
                setResult(2000, resultIntent)
                finish()
            }
        }
    }

    /**
     * Inflated lazily on first access; inflateBinding hands the same instance to the base class.
     */
    private val binding by lazy {
        ActivityGeneralTaskDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this@GeneralTaskDetailActivity)
        switchFragment(0, R.id.topFragment, TopTaskFragment::class.java)
        // 注册返回手势监听
        onBackPressedDispatcher.addCallback(this@GeneralTaskDetailActivity, backPressedCallback)

        binding.backButton.setOnClickListener {
            finish()
        }
        // The listener reports a float; it is truncated to an Int before storing, so 3.7 becomes
        // 3.
        binding.ratingBar.setmOnStarChangeListener {
            viewModel.rating = it.toInt()
        }

        // Defaults to 0 when the extra is absent.
        val number = intent.getIntExtra("DATA_INDEX", 0)
        viewModel.number = number
        // API 33 and later use the typed getSerializableExtra overload; older versions cast the
        // untyped result.
        val detailModel: BabyCircleModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("DATA_KEY", BabyCircleModel::class.java)
        } else {
            intent.getSerializableExtra("DATA_KEY") as BabyCircleModel?
        }
        // A null model only shows a toast; the code below still runs with null-safe access.
        if (detailModel == null) {
            ToastUtil2.showToast("task data null")
        }
        // True only when codemodels_id is "5" and apply_issubmitrating is "1". With a null model
        // both comparisons are false.
        val isNeed = detailModel?.codemodels_id == "5" && detailModel?.apply_issubmitrating == "1"
        // postValue delivers the value later on the main thread, not during this call.
        viewModel.isNeedStars.postValue(isNeed)
        viewModel.showNum.postValue(detailModel?.star)

        // 保存 detailModel 或相关信息
        viewModel.circleModel = detailModel
        viewModel.dynamicId = detailModel?.dynamic_id
        viewModel.markRead(detailModel?.dynamic_id)
    }

    override fun initView() {
        viewModel.loadingAction.observe(this) {
            if (it) {
                loadingDialog.show(supportFragmentManager, "loading")
            } else {
                loadingDialog.dismiss()
            }
        }

        // One local holder is shared by the show and progress observers. Each show creates a fresh
        // dialog.
        var progressDialog: VideoProgressDialog? = null
        viewModel.loadingProgressShowAction.observe(this) {
            if (it) {
                progressDialog = VideoProgressDialog()
                progressDialog?.show(supportFragmentManager, "VideoProgressDialog")
            } else {
                progressDialog?.dismissNow()
            }
        }
        // Progress arrives as a fraction and is scaled to a percentage, e.g. 0.42 becomes 42.
        // Updates are dropped while no dialog exists or it is not visible.
        viewModel.loadingProgressAction.observe(this) { process ->
            if (progressDialog == null || progressDialog?.isVisible == false) {
                return@observe
            }
            progressDialog?.updateProgress((process * 100).toInt())
        }

        viewModel.isNeedStars.observe(this) { isNeed ->
            binding.ratingContainer.visibility = if (isNeed) View.VISIBLE else View.GONE
        }

        // The rating bar is locked to the saved star value only when that value is non-empty and
        // the task is already complete. Otherwise the tip text stays visible.
        viewModel.showNum.observe(this) { showNumVal ->
            if (!TextUtils.isEmpty(showNumVal) && viewModel.circleModel?.iscomplete == "1") {
                binding.ratingBar.indicator = true
                binding.ratingBar.showUnselected = false
                binding.ratingBar.setSelectedNumber(showNumVal!!.toFloat())
                binding.tipText.visibility = View.GONE
            } else {
               binding.tipText.visibility = View.VISIBLE
            }
        }
        // After a successful submit, the task is marked complete locally so the model returned on
        // back press reflects it. The input area is swapped for the reply detail, and the reply
        // group is hidden.
        viewModel.submitGeneralTaskReplyAction.observe(this) { isComplete ->
            if (isComplete) {
                viewModel.circleModel?.iscomplete = "1"
                showReplyFragment(this)

                binding.ratingBar.indicator = true
                removeFragmentById(R.id.replyFragment)
                binding.replyGroup.visibility = View.GONE

                // The visible rating is frozen at the value the user chose before submitting.
                if (binding.ratingContainer.visibility == View.VISIBLE) {
                    binding.ratingBar.indicator = true
                    binding.ratingBar.showUnselected = false
                    binding.ratingBar.setSelectedNumber(viewModel.rating.toFloat())
                    binding.tipText.visibility = View.GONE
                }
            }
        }
        // If the task allows voting and is not complete, the input and select fragments are added,
        // but only for a stored token and a login whose isstrange is not "1". Otherwise nothing is
        // added. If voting is not allowed or the task is complete, the reply detail is shown
        // instead.
        viewModel.detailShowAction.observe(this) {
            viewModel.circleModel?.apply {
                if (canvote == "1") {
                    if (iscomplete == "1") {
                        showReplyFragment(this@GeneralTaskDetailActivity)
                    } else {
                        val token = SP_Util.getToken()
                        if (!token.isNullOrEmpty()) {
                            val loginMode = dataStorage.getLoginInfo()
                            if (loginMode?.isstrange != "1") {
                                supportFragmentManager.commit {
                                    setReorderingAllowed(true)
                                    add<InputEditFragment>(R.id.inputFragment)
                                }
                                binding.replyGroup.visibility = View.VISIBLE
                                supportFragmentManager.commit {
                                    setReorderingAllowed(true)
                                    add<SelectFragment>(R.id.replyFragment)
                                }
                            }
                        }
                    }
                } else {
                    showReplyFragment(this@GeneralTaskDetailActivity)
                }
            }
        }

        // Set synchronously, so observers of detailModelAction get the model stored in onInit.
        viewModel.detailModelAction.value = viewModel.circleModel
    }

    /**
     * Both containers are cleared before ReplyDetailFragment is added into the inputFragment
     * container, so the input views are replaced rather than stacked.
     */
    private fun showReplyFragment(context: BaseActivity) {
        context.removeFragmentById(R.id.inputFragment)
        context.removeFragmentById(R.id.replyFragment)
        context.supportFragmentManager.commit {
            setReorderingAllowed(true)
            add<ReplyDetailFragment>(R.id.inputFragment)
        }
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // The status view height follows the given statusBarHeight value.
        binding.statusView.setLayoutParams(binding.statusView.layoutParams.apply {
            height = statusBarHeight
        })
    }

    /**
     * Waits 300 ms before scrolling, then scrolls to the view's window y position.
     */
    fun scrollToDownBottom(editView: View) {
        binding.scrollView.postDelayed({
            val location = IntArray(2)
            editView.getLocationInWindow(location)
            binding.scrollView.smoothScrollTo(0, location[1])
        }, 300)
    }

    override fun onDestroy() {
        // Detaches the back callback so it no longer runs for this activity.
        backPressedCallback.remove()
        super.onDestroy()
    }

    companion object
}
