/*
 * Click listener that forwards one of two banners from a list to HomeType9.openBanner, chosen by
 * type.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.entity.MineBannerModel

internal class BannerListClickListener(
    host: HomeType9,
    list: List<MineBannerModel>,
    type: Int
) : View.OnClickListener {

    val host: HomeType9

    val list: List<MineBannerModel>

    val type: Int

    init {
        this.host = host
        this.list = list
        this.type = type
    }

    override fun onClick(v: View) {
        // Type 0 takes the first entry and any other type the second, so the list needs at least
        // two entries or indexing throws.
        when (type) {
            0 -> host.openBanner(list[0])
            else -> host.openBanner(list[1])
        }
    }
}
