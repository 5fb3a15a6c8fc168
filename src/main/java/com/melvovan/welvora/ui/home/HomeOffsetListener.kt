/*
 * Forwards the app bar's scrolled distance to mainVM.mAppBarLayoutListener. It posts only when the
 * distance differs from the value cached in fragment.scrollOffset, which suppresses repeated
 * events for an unchanged offset.
 */
package com.melvovan.welvora.ui.home

import com.google.android.material.appbar.AppBarLayout
import com.ms123.enginesdk.utils.VmEvent
import kotlin.math.abs

class HomeOffsetListener(private val fragment: HomeFrag) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and negative while collapsing, so an offset of
        // -120 becomes 120.
        val offset = abs(verticalOffset)
        if (offset.toFloat() != fragment.scrollOffset) {
            appBarLayout.y
            fragment.mainVM.mAppBarLayoutListener.postValue(VmEvent.success(offset))
            fragment.scrollOffset = offset.toFloat()
        }
    }
}
