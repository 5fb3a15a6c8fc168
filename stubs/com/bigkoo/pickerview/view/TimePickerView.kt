// Stand-in for PickerView (com.bigkoo.pickerview): no registry serves the library.
// A date picker laid over the activity: a title bar with cancel and confirm, then one
// NumberPicker for each wheel the options ask for. Confirm hands the chosen date to the listener.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar

class TimePickerView(val pickerOptions: PickerOptions) {
    var isShowing = false
    val rootView: ViewGroup
    val contentContainer: ViewGroup
    val inAnim: Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
    ).apply { duration = 300 }

    /** Year, month (1 to 12), day, hours, minutes, seconds. */
    private val wheels: List<NumberPicker>
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
    )

    init {
        val options = pickerOptions
        val context = options.context!!
        options.decorView = (context as Activity).window.decorView as ViewGroup
        val density = context.resources.displayMetrics.density
        fun button(text: String?, color: Int, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
            setOnClickListener { onClick() }
        }

        val titleBar = LinearLayout(context).apply {
            setBackgroundColor(options.bgColorTitle)
            addView(button(options.textContentCancel, options.textColorCancel) { dismiss() })
            addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            addView(button(options.textContentConfirm, options.textColorConfirm) {
                options.timeSelectListener?.onTimeSelect(selectedDate().time)
                dismiss()
            })
        }
        val ranges = listOf(1900..2100, 1..12, 1..31, 0..23, 0..59, 0..59)
        wheels = ranges.map { range ->
            NumberPicker(context).apply {
                minValue = range.first
                maxValue = range.last
                wrapSelectorWheel = options.cyclic
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent.toFloat(), context.resources.displayMetrics))
                }
            }
        }
        // The last day follows the year and month shown.
        wheels[0].setOnValueChangedListener { _, _, _ -> updateDays() }
        wheels[1].setOnValueChangedListener { _, _, _ -> updateDays() }
        val wheelRow = LinearLayout(context).apply {
            setBackgroundColor(options.bgColorWheel)
            gravity = Gravity.CENTER
            wheels.forEachIndexed { i, wheel ->
                if (options.type[i]) {
                    addView(wheel, LinearLayout.LayoutParams(0, (options.itemsVisibleCount * options.textSizeContent * 2 * density).toInt(), 1f))
                }
            }
        }
        contentContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            addView(titleBar)
            addView(View(context).apply { setBackgroundColor(options.dividerColor) }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            addView(wheelRow)
        }
        rootView = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.argb(0x60, 0, 0, 0))
            isFocusable = true
            isFocusableInTouchMode = true
            addView(contentContainer, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
            ))
            setOnClickListener { if (options.cancelable) dismiss() }
        }
        initDefaultSelectedDate()
    }

    /** Turns the wheels to the options' date, or to now. */
    fun initDefaultSelectedDate() {
        val date = pickerOptions.date ?: Calendar.getInstance()
        wheels[0].value = date.get(Calendar.YEAR)
        wheels[1].value = date.get(Calendar.MONTH) + 1
        updateDays()
        for (i in 2 until wheels.size) wheels[i].value = date.get(fields[i])
    }

    private fun updateDays() {
        val month = Calendar.getInstance().apply { clear(); set(wheels[0].value, wheels[1].value - 1, 1) }
        wheels[2].maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun selectedDate() = Calendar.getInstance().apply {
        clear()
        set(wheels[0].value, wheels[1].value - 1, wheels[2].value, wheels[3].value, wheels[4].value, wheels[5].value)
    }

    /**
     * Removes the overlay at once in this stub; PickerView's dismiss first plays a slide-out
     * animation.
     */
    private fun dismiss() {
        pickerOptions.decorView.removeView(rootView)
        isShowing = false
    }
}
