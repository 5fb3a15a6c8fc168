package com.melvovan.welvora.common.multiRV

/**
 * Listener that MultiAdapter notifies when a holder is attached, detached or recycled.
 */
interface RVMultiCallback {

    fun onViewAttached(holder: MagicViewHolder)

    fun onViewDetached(holder: MagicViewHolder)

    fun onRecycled(holder: MagicViewHolder)

}
