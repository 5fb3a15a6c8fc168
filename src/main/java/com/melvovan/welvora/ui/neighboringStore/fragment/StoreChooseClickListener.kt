/*
 * Forwards a tap to fragment.showSub by index. Only indices 0 and 1 pass through as they are;
 * every other index is sent as 2.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.view.View

class StoreChooseClickListener(private val fragment: StoreChooseFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                fragment.showSub(0)
            }
            1 -> {
                fragment.showSub(1)
            }
            else -> {
                fragment.showSub(2)
            }
        }
    }
}
