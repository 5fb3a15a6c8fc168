/*
 * Shows one circle post with its header, comment list and a reply bar, and returns the possibly
 * updated post to the caller. onInit reads the post from the intent on a background coroutine and
 * stores it and the list index in BabyCirclesDetailVM. It starts the read, like and comment-list
 * calls there, then posts view updates to the main thread. The OPEN_TYPE extra picks the header
 * fragment, and guests get no reply bar or comment list. The observers in initEvent adjust the
 * counters and the model after a comment or like succeeds, and the back handler returns that model
 * with result code 2000.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.databinding.ActivityGeneralReplyBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.generalDetail.reply.ReplyMsgFragment
import com.melvovan.welvora.ui.dynamic.generalDetail.top.GeneralDetailStyle1Fragment
import com.melvovan.welvora.ui.dynamic.generalDetail.top.GeneralDetailStyle2Fragment
import com.melvovan.welvora.ui.dynamic.generalDetail.top.GeneralDetailStyle3Fragment
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.option.listeners.DispatchClickListener
import org.koin.android.ext.android.inject

class GeneralReplyActivity : BaseActivity() {


    /**
     * Holds the list index, the post model, the dynamic id and the reply target ids for this
     * screen; the back handler returns its number and circleModel.
     */
    val viewModel: BabyCirclesDetailVM by viewModels()    // 获取数据
    val mBinding by lazy {
        ActivityGeneralReplyBinding.inflate(layoutInflater)
    }

    /**
     * Returns the post and its list position with result code 2000 so the caller can refresh that
     * row; it is registered in onInit and removed in onDestroy.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent().apply {
                    putExtra("position", viewModel.number)
                    putExtra("detailModel", viewModel.circleModel)
                }
                setResult(2000, intent)
                finish()
            }
        }
    }

    /**
     * 获取 1pt 对应的像素值
     */
    private val onePtSize by lazy {
        // Converts 1pt to pixels once from the display metrics; with the keyboard hidden the
        // spacer is 34 times this value.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics).toInt()
    }

    private val dataStorage: DataStorage by inject()

    companion object {
        // Position used when the intent has no LIST_INDEX extra.
        const val DEFAULT_INDEX = 0
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    @SuppressLint("MissingInflatedId")
    override fun onInit(savedInstanceState: Bundle?) {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(
                rootView, this, 0
            )
        )

        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        //回复
        mBinding.ivReply.setOnClickListener(ReplyClickListener(this, 0))
        val intent = intent
        // Values 1 to 3 pick a header fragment; any other value, including the default 0, only
        // shows a toast and leaves the header container empty.
        val openType = intent.getIntExtra("OPEN_TYPE", 0)

        viewModel.number = intent.getIntExtra("LIST_INDEX", DEFAULT_INDEX)

        // Deserializing and the view model calls run on Dispatchers.Default, so each view change
        // inside is posted back through a Dispatchers.Main launch.
        lifecycleScope.launch(Dispatchers.Default) {
            @Suppress("DEPRECATION") val argsData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("DATA_KEY", BabyCircleModel::class.java)
                } else {
                    intent.getSerializableExtra("DATA_KEY") as BabyCircleModel
                }

            val model = viewModel.apply {
                this.circleModel = argsData
            }

            // postValue rather than setValue because this code runs off the main thread.
            model.detailModelAction.postValue(argsData)
            //标记已读
            model.markRead(argsData?.dynamic_id)
            model.lickAction(argsData?.dynamic_id ?: "")
            //加载评论列表
            model.loadCommentList(argsData?.dynamic_id)
            model.dynamicId = argsData?.dynamic_id


            // A guest has an empty token or login info flagged isstrange "1"; the reply bar is
            // hidden for them.
            if (isVisitor()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.replyGroup.visibility = View.GONE
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.replyGroup.visibility = View.VISIBLE
                }
                if (argsData?.iscomplete == "1") {
                } else {
                    model.markRead(argsData?.dynamic_id)
                }
            }

            //更新数据到 UI 上
            argsData?.let { data ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // Runs only when a model arrived; the like click listener is attached only
                    // when isthumb is "0", so an already liked post's icon gets no handler here.
                    mBinding.apply {
                        //初始化数据
                        // 初始化点赞数量
                        tvLikeCount.text = data.thumbs

                        // 初始化点赞图标
                        if (data.isthumb == "0") {
                            ivLike.setImageResource(R.mipmap.dianzan)
                            ivLike.setOnClickListener(
                                DispatchClickListener(
                                    10,
                                    this@GeneralReplyActivity, data
                                )
                            )
                        } else {
                            ivLike.setImageResource(R.mipmap.dianzanyi)
                        }

                        // 初始化评论数量
                        tvCommentCount.text = data.comment
                    }
                }
            }
        }

        // Header fragments go into mFragmentContainerView, while the comment list below goes into
        // mCommentListContainerView.
        when (openType) {
            1 -> {
                switchFragment(
                    0,
                    R.id.mFragmentContainerView,
                    GeneralDetailStyle1Fragment::class.java
                )
            }

            2 -> {
                switchFragment(
                    0,
                    R.id.mFragmentContainerView,
                    GeneralDetailStyle2Fragment::class.java
                )
            }

            3 -> {
                switchFragment(
                    0,
                    R.id.mFragmentContainerView,
                    GeneralDetailStyle3Fragment::class.java
                )
            }

            else -> {
                ToastUtil2.showToast("类型不匹配")
            }
        }

        if (!isVisitor()) {
            switchFragment(
                animType = 0,
                containerId = R.id.mCommentListContainerView,
                fragmentClass = ReplyMsgFragment::class.java
            )
        }


        // A height of zero or less means the keyboard is closed: actions show and the spacer is
        // 34pt. Otherwise the send group shows and the spacer matches the keyboard, e.g. 800px
        // gives an 800px spacer, keeping etReply above the keyboard.
        KeyBordUtil.addKeyBordHeightChangeCallBack(mBinding.root) { keyboardHeight ->
            val layoutParams = mBinding.keyboardSpaceView.layoutParams

            if (keyboardHeight <= 0) {
                mBinding.actionGroup.visibility = View.VISIBLE
                mBinding.sendGroup.visibility = View.GONE
                layoutParams.height = onePtSize * 34
            } else {
                mBinding.actionGroup.visibility = View.INVISIBLE
                mBinding.sendGroup.visibility = View.VISIBLE
                layoutParams.height = keyboardHeight
                mBinding.etReply.requestFocus()
            }
            // Reassigning layoutParams makes the new height take effect.
            mBinding.keyboardSpaceView.layoutParams = layoutParams

        }
        mBinding.tvSend.setOnClickListener(ReplyClickListener(this, 1))
    }

    override fun initEvent() {

        viewModel.apply {
            //评论项
            commentAction.observe(this@GeneralReplyActivity) {
                it?.let { list ->
                    if (list.isNotEmpty()) {
                        viewModel.circleModel?.comment = list.size.toString()
                    }
                }
            }

            //评论结果
            commentResult.observe(this@GeneralReplyActivity) { result ->
                if (result) {
                    // 重置状态
                    viewModel.firstReviewlogId = null
                    // Both reply target ids are cleared so the next send does not reuse the
                    // previous target.
                    viewModel.fromReviewlogId = null

                    mBinding.etReply.setText("")
                    //获取评论列表
                    viewModel.loadCommentList(viewModel.dynamicId)

                    hideSystemBars()

                    mBinding.tvCommentCount.let {
                        // Increments the shown count, e.g. "5" becomes "6", alongside the reload.
                        val comment = it.text.toString().toInt()
                        it.text = (comment + 1).toString()
                    }
                }
            }

            // On a successful like, the icon and shown count update, e.g. "12" becomes "13". The
            // model gets isthumb "1" and thumbs plus one, and a null thumbs counts as "0", giving
            // "1".
            likeAction.observe(this@GeneralReplyActivity) {
                if (it) {
                    mBinding.ivLike.setImageResource(R.mipmap.dianzanyi)
                    mBinding.tvLikeCount.let { include ->
                        val thumbs = include.text.toString().toInt()
                        include.text = (thumbs + 1).toString()
                    }
                    viewModel.circleModel?.isthumb = "1"
                    viewModel.circleModel?.thumbs = (viewModel.circleModel?.thumbs ?: "0").toInt()
                        .plus(1)
                        .toString()
                }
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    /**
     * 是否是游客
     */
    private fun isVisitor(): Boolean {
        dataStorage.apply {
            // Either condition makes the user a guest, and the check is repeated when onInit
            // places the comment list fragment.
            return SP_Util.getToken().isNullOrEmpty() || (getLoginInfo()?.isstrange == "1")
        }
    }

    override fun onDestroy() {
        // Detaches the back callback before the base class tears down.
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun onStatusBarHeightChanged(height: Int) {
        // Sizes the status spacer to the status bar height that the base class reports.
        mBinding.statusView.apply {
            val layoutParams = layoutParams
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

}
