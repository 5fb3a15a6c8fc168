/*
 * Click handler that opens ImageUtil's preview of the entity's imgUrl on whichever activity
 * ActivityRoom reports as topmost. Mode 0 comes from mini-picture cells and mode 1 from
 * single-picture rows, and both branches preview the same way.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.view.View
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.utils.ImageUtil
import com.ms123.enginesdk.utils.ActivityRoom

class ImageClickListener(private val entity: MyHonorUiEntity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                entity?.let {
                    val imgUrl = it.imgUrl
                    ImageUtil.previewImage(ActivityRoom.getTopActivity(), imgUrl)
                }
            }
            else -> {
                entity?.let {
                    val imgUrl = it.imgUrl
                    ImageUtil.previewImage(ActivityRoom.getTopActivity(), imgUrl)
                }
            }
        }
    }

}
