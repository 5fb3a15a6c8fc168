/*
 * Maps a click to a fragment callBack call by the fixed action code: 0 calls onSpeedStart, 1 calls
 * onSpeedStop and any other value calls onBack; a null callBack ignores the click.
 */
package com.melvovan.welvora.ui.networkSpeed

import android.view.View

class NetworkSpeedActionListener(private val fragment: NetworkSpeedFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.callBack?.onSpeedStart()
            }
            1 -> {
                fragment.callBack?.onSpeedStop()
            }
            else -> {
                fragment.callBack?.onBack()
            }
        }
    }
}
