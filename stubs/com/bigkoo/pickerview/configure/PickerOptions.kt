// Stand-in for PickerView (com.bigkoo.pickerview): no registry serves the library.
// The settings TimePickerView is built from, with the defaults the app's caller first sets.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar

class PickerOptions {
    var timeSelectListener: OnTimeSelectListener? = null

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    var type = booleanArrayOf(true, true, true, false, false, false)

    /** The date the wheels start at; now when null. */
    var date: Calendar? = null

    /** A tap outside the picker closes it. */
    var cancelable = false

    /** Where the picker is shown: TimePickerView sets it to the activity's decor view. */
    lateinit var decorView: ViewGroup
    var context: Context? = null
    var textContentCancel: String? = null
    var textContentConfirm: String? = null
    var textColorConfirm = 0xFF057DFF.toInt()
    var textColorCancel = 0xFF057DFF.toInt()
    var bgColorWheel = 0xFFFFFFFF.toInt()
    var bgColorTitle = 0xFFF5F5F5.toInt()

    /** In sp. */
    var textSizeContent = 18

    /** The line under the title bar. */
    var dividerColor = 0xFFD5D5D5.toInt()
    var dividerType = WheelView.DividerType.FILL

    /** The wheels wrap round from their last value to their first. */
    var cyclic = false
    var itemsVisibleCount = 9
}
