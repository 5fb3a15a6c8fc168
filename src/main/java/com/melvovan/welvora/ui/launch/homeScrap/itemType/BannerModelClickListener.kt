/*
 * Click listener that passes its stored banner model to HomeType13.openBannerLink; every branch of
 * the type switch makes that same call, so the type value does not change the outcome.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.entity.MineBannerModel

internal class BannerModelClickListener(
    host: HomeType13,
    model: MineBannerModel,
    type: Int
) : View.OnClickListener {

    val host: HomeType13

    val model: MineBannerModel

    val type: Int

    init {
        this.host = host
        this.model = model
        this.type = type
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> host.openBannerLink(model)
            1 -> host.openBannerLink(model)
            2 -> host.openBannerLink(model)
            else -> {host.openBannerLink(model)}
        }
    }
}
