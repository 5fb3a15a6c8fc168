/*
 * Callback the honor adapters call when a picture is tapped in edit mode.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import com.melvovan.welvora.common.model.response.MyHonorUiEntity

interface IHonorItemClickListener {
    /** 点击事件回调 */
    fun onItemClick(item: MyHonorUiEntity)
}
