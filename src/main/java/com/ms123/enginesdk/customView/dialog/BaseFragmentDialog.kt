/*
 * Base DialogFragment whose subclasses supply a view binding and view setup, while this class
 * styles the dialog window. onCreateView stores the result of createBinding and returns its root,
 * and onViewCreated then calls setupViews, so setup code can rely on binding being assigned.
 * onStart sets the background, gravity, animation and width from position before the dialog is
 * shown. The companion extension shows one child fragment per class inside
 * flChildFragmentContainer and hides the others.
 */
package com.ms123.enginesdk.customView.dialog

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.LoadingDialog

/**
 *
 * @desc Dialog 弹窗
 */
abstract class BaseFragmentDialog : DialogFragment() {
    // view 绑定
    lateinit var binding: ViewBinding

    /**
     * 弹窗位置
     */
    var position: Int = 74498

    // 1pt = 1/72 inch
    val margin15Pt: Lazy<Float> = lazy {
        // Converts 15 points to pixels as 15 × xdpi / 72, using the system display metrics rather
        // than the dialog's context. With an xdpi of 420 that gives 87.5. It is computed once per
        // dialog, on first use.
        15.0f * (Resources.getSystem().displayMetrics.xdpi) * 0.013888889f
    }

    /**
     * 创建 view 绑定
     *
     * @param inflater       layoutInflater
     * @param container      viewGroup
     * @return               view 绑定
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * 设置 view
     */
    abstract fun setupViews()

    /**
     * Open, so a subclass can override it to get or drop the loading-style window without being a
     * LoadingDialog; the same holds for isCommonDialog.
     */
    open fun isLoadingDialog(): Boolean {
        return this is LoadingDialog
    }

    open fun isCommonDialog(): Boolean {
        return this is CommonDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        dialog?.let { dialog ->
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                // Any value other than 74497 or 74499, including the default 74498, selects the
                // centered layout. Subclasses must set position before onStart runs.
                when (position) {
                    // 底部弹出
                    74497 -> {
                        setGravity(Gravity.BOTTOM)
                        setWindowAnimations(R.style.BottomAnimation)
                        val params = attributes
                        params?.width = ScreenUtils.getScreenWidth()
                        // Assigning attributes back pushes the edited width to the window; editing
                        // params alone does not trigger the window update.
                        attributes = params
                    }
                    // 顶部弹出
                    74499 -> {
                        setGravity(Gravity.TOP)
                        setWindowAnimations(R.style.TopAnimation)
                        val params = attributes
                        params?.width = ScreenUtils.getScreenWidth()
                        attributes = params
                    }
                    // 中间弹出
                    else -> {
                        setGravity(Gravity.CENTER)
                        setWindowAnimations(R.style.CenterAnimation)
                        val params = attributes
                        // CommonDialog takes the full ScreenUtils.getScreenWidth() width. Others subtract one
                        // margin15Pt and truncate, so 1080 − 87.5 gives 992.
                        if (this@BaseFragmentDialog.isCommonDialog()) {
                            params?.width = ScreenUtils.getScreenWidth()
                        } else {
                            params?.width =
                                (ScreenUtils.getScreenWidth() - margin15Pt.value).toInt()
                        }
                        attributes = params
                    }
                }
                // Clearing FLAG_DIM_BEHIND leaves the content behind a loading dialog undarkened.
                if (this@BaseFragmentDialog.isLoadingDialog()) {
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Called last, so the window is already configured when DialogFragment.onStart
                // shows the dialog.
                super@BaseFragmentDialog.onStart()
            }
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        /**
         *  显示子弹窗
         */
        fun <T : Fragment> BaseFragmentDialog.showChildFragment(
            c: Class<T>,
            body: T.() -> Unit
        ) {
            synchronized(BaseFragmentDialog::class.java) {
                // The class name is the tag, so repeat calls for the same class find the existing
                // child by tag and reuse it without running body again.
                val currentName = c.name
                val tx = childFragmentManager.beginTransaction()
                // A new instance needs a no-argument constructor; otherwise getDeclaredConstructor
                // or newInstance throws.
                val mContent =
                    childFragmentManager.findFragmentByTag(currentName) ?: c.getDeclaredConstructor()
                        .newInstance().apply {
                            if (this.isAdded) return
                            tx.add(R.id.flChildFragmentContainer, this, currentName)
                            body(this)
                        }

                // Hides every child already in the manager, including a reused mContent, which
                // show then reveals. A new fragment is not in this list until the transaction
                // commits.
                childFragmentManager.fragments.forEach {
                    tx.hide(it)
                }
                tx.show(mContent).commit()
            }
        }
    }
}
