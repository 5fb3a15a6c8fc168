/*
 * Dispatches clicks by the type fixed at construction.
 */
package com.melvovan.welvora.ui.integral.fragment

import android.view.View

class PointsClickListener(private val fragment: PointsFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // 0 finishes the host activity, 1 calls skipMiniInfo(2), any other value calls
        // skipMiniInfo(1).
        when (type) {
            0 -> fragment.requireActivity().finish()

            1 -> fragment.viewModel.skipMiniInfo(2)

            else -> fragment.viewModel.skipMiniInfo(1)
        }
    }

}
