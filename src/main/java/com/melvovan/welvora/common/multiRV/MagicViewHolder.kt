/*
 * Holder whose view field MultiAdapter sets to the inflated row; defaultType equals RecyclerView's
 * default view type 0.
 */
package com.melvovan.welvora.common.multiRV

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MagicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var view: View? = null

    companion object {
        const val defaultType = 0
    }

}
