/*
 * Hook that MultiAdapter calls once per holder, right after it inflates the holder's view.
 */
package com.melvovan.welvora.common.multiRV

import android.view.View

interface InitViewHolder {

    fun initHolder(viewHolder: MagicViewHolder, view: View)

}
