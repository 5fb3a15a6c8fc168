/*
 * Shows or hides MineFrag's header count text and blurred background as its content scrolls. The
 * checks are made against fragment.contentTopOffset, and the listener requires API 31 or later.
 */
package com.melvovan.welvora.ui.mine

import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
class MineScrollListener(val fragment: MineFrag) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var top = fragment.contentTopOffset
        // For example, scrollY 0 gives 0, which hides both views. scrollY 50 with offset 200 gives
        // 0.25, which shows both fully and refreshes the blur.
        var data = scrollY.toFloat() / top
        if (data == 0f) {
            fragment.mBinding.countText.alpha = 0f
            fragment.mBinding.blurBackground.visibility= View.GONE

        } else {
            fragment.mBinding.blurBackground.visibility= View.VISIBLE
            fragment.mBinding.countText.alpha = 1f
            fragment.updateBlur()

        }
    }

}
