/*
 * Runs a screen with a date label, a text box for sending a message and a reply section, all fed
 * by FamilyConnectionVM through LiveData. Each button gets a FamilyConnectionClickListener built
 * with the activity and its own integer code. onInit wires the listeners, shows the label returned
 * by requestData, and sizes a bottom spacer to the keyboard height. initEvent registers the
 * observers that toggle the empty view, the content, the red dot and the reply layout, and starts
 * loadCalendarList for the date in mCalendar. mBinding is public so that helpers given the
 * activity, such as SubmitFocusListener, can change its views.
 */
package com.melvovan.welvora.ui.familyConnection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.dialog.calendar.CalendarDialog2
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.ActivityFamilyConnectionBinding
import com.melvovan.welvora.ui.dynamic.generalDetail.KeyboardLayoutListener

class FamilyConnectionActivity : BaseActivity() {

    companion object {
        /**
         * Launches with a plain intent and no extras, so the screen needs no arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FamilyConnectionActivity::class.java))
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: FamilyConnectionVM by viewModels()

    /**
     * Inflated once, on first access; inflateBinding and every listener then share this one
     * instance.
     */
    val mBinding by lazy {
        ActivityFamilyConnectionBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {

        return mBinding
    }

    // one point (1/72 inch) in pixels
    private val onePtSize by lazy {
        // toInt() truncates before any multiplying, so at an xdpi of 400 one point is 5.55 px,
        // stored as 5, and 34 points come to 170 px rather than 189.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics).toInt()
    }

    override fun isLightStatusBar(): Boolean {

        return true
    }

    override fun isLightNavigationBar(): Boolean {

        return true
    }

    /**
     * Sets the statusView spacer to whatever height is passed in, so the header starts below the
     * bar.
     */
    override fun onStatusBarHeightChanged(navigationBarHeight: Int) {
        val layoutParams = mBinding.statusView.layoutParams
        layoutParams.height = navigationBarHeight
        mBinding.statusView.layoutParams = layoutParams
    }

    override fun onInit(savedInstanceState: Bundle?) {

        mBinding.backBtn.setOnClickListener(
            FamilyConnectionClickListener(
                this,
                1
            )
        )

        // The global layout listener goes on the window's content frame, so it fires on every
        // layout pass of the whole screen.
        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.apply {
            addOnGlobalLayoutListener(KeyboardLayoutListener(contentView, this@FamilyConnectionActivity, 1))
        }

        KeyBordUtil.addKeyBordHeightChangeCallBack(mBinding.root, onHeightChanged = {
            val layoutParams = mBinding.bottomView.layoutParams
            if (it <= 0) {
                // Zero or a negative value means there is no keyboard, so the spacer falls back to
                // a resting height of 34 points.
                layoutParams.height = onePtSize * 34
            } else {
                // The spacer takes the keyboard's height and the text box gets focus, which keeps
                // the box above the keyboard.
                layoutParams.height = it
                mBinding.submitEdit.requestFocus()
            }
            mBinding.bottomView.layoutParams = layoutParams

        })
        // The string that requestData returns becomes the first date label, before the user picks
        // a date.
        val selectedDate = viewModel.requestData()
        mBinding.calendarText.text = selectedDate

        mBinding.submitEdit.setOnClickListener(FamilyConnectionClickListener(this, 2))
        mBinding.submitEdit.onFocusChangeListener = SubmitFocusListener(this)

        mBinding.submitEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val inputText = text?.toString() ?: ""
            }
        })
        mBinding.submitBtn.setOnClickListener(FamilyConnectionClickListener(this, 0))
        mBinding.photoBtn.setOnClickListener(FamilyConnectionClickListener(this, 3))
        mBinding.calendarBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            CalendarDialog2().run {
                // The picked day string replaces the label; the view model is not told.
                selectDay = {
                    this@FamilyConnectionActivity.mBinding.calendarText.text = it
                }
                show(supportFragmentManager, "CalendarDialog2")
            }
        }

        mBinding.moreBtn.setOnClickListener(FamilyConnectionClickListener(this, 4))
    }

    override fun initEvent() {

        viewModel.dateListAction.observe(this) {
            // The dot is hidden first so that a later list with every item read clears a dot shown
            // earlier.
            mBinding.redDotGroup.isVisible = false
            // is_read is compared as a string, so only the exact value "0" counts as unread.
            if (it.any { it.is_read == "0" }) {
                mBinding.redDotGroup.isVisible = true
            }
        }
        // formatDate returns a nullable string, and !! throws if it gives null.
        viewModel.loadCalendarList(DateUtil.formatDate(viewModel.mCalendar.time)!!)

        viewModel.resultAction.observe(this) { show ->
            if (show) {
                mBinding.emptyView.isVisible = false
                mBinding.nestedScrollView.isVisible = true
            } else {
                mBinding.emptyView.isVisible = true
                // State 0 is the empty-data look; the network observer below uses state 1.
                mBinding.emptyView.showState(0)
                mBinding.nestedScrollView.isVisible = false
            }
        }
        viewModel.dataReplyAction.observe(this) {
            // A null item or any value other than "1" hides the reply layout.
            val visible = it?.replyVisible == "1"
            if (visible) mBinding.replyLayout.isVisible = true else mBinding.replyLayout.isVisible = false
        }

        viewModel.submitAction.observe(this) {
            // After a submit the data is requested again, the keyboard is hidden through the
            // insets controller, and the box is cleared.
            viewModel.requestData()
            val contentView = findViewById<View>(android.R.id.content)
            ViewCompat.getWindowInsetsController(contentView)?.hide(WindowInsetsCompat.Type.ime())
            mBinding.submitEdit.setText("")
        }

        viewModel.networkAction.observe(this) {
            // The emitted value is ignored; any emission shows the empty view in state 1 and hides
            // the content.
            mBinding.emptyView.isVisible = true
            mBinding.emptyView.showState(1)
            mBinding.nestedScrollView.isVisible = false
        }
    }

}
