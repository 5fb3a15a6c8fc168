/*
 * Renders a single large honor picture for entities whose style equals 1048580 and sizes it with
 * ImageUtil.showImgAutoHeight. It behaves like a HonorMiniPicAdapter cell. In edit mode a checkbox
 * group reflects isSelect and a tap goes to the activity's IHonorItemClickListener. Otherwise the
 * checkbox is hidden and a tap previews the image through ImageClickListener with mode 1.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.ui.myHonor.MyHonorActivity

class HonorStyle_4(
    mContext: MyHonorActivity,
    callback: MyHonorActivity,
) : MagicItem<MyHonorUiEntity> {
    private val context: Context = mContext
    /**
     * This field is public and typed as the interface, so the MyHonorActivity passed in must
     * implement IHonorItemClickListener.
     */
    val honorItemClickListener: IHonorItemClickListener = callback

    override fun matches(entity: MyHonorUiEntity): Boolean {
        return entity.style == 1048580
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_item_my_honor_pic_item_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: MyHonorUiEntity, position: Int) {
        holder.itemView.apply {
            val picItem: ShapeableImageView = findViewById(R.id.pic_item)
            val selecIcon: ImageView = findViewById(R.id.seleceIcon)
            val selecIconGroup: Group = findViewById(R.id.selec_icon_group)
            data.imgUrl.let {
                ImageUtil.showImgAutoHeight(context, it, picItem,10f, 15)
            }
            // Both branches set the checkbox visibility and replace the click listener. A recycled
            // row then never keeps a stale selection icon or tap action from its previous item.
            if(data.isEdit) {
                selecIconGroup.visibility = View.VISIBLE
                if(data.isSelect) {
                    selecIcon.setImageResource(R.mipmap.checkbox_select)
                } else {
                    selecIcon.setImageResource(R.mipmap.uncheckbox_select)
                }
                picItem.setOnClickListener { honorItemClickListener.onItemClick(data) } //点击选中状态
            } else {
                selecIconGroup.visibility = View.GONE
                picItem.setOnClickListener(ImageClickListener(data, 1))
            }


        }
    }
}
