/*
 * Renders the header row of the honor list for entities whose style equals 1048577. The row shows
 * an avatar, a display name and the two counts from mMyHonorInfoModel. matches accepts only that
 * one style value, and getLayoutId names the layout used for the row. initHolder caches nothing,
 * so every bind looks its views up again with findViewById.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.ui.myHonor.MyHonorActivity
import de.hdodenhof.circleimageview.CircleImageView

class HonorStyle_1(
    mContext: MyHonorActivity,
) : MagicItem<MyHonorUiEntity> {
    private val context: Context = mContext

    override fun matches(entity: MyHonorUiEntity): Boolean {
        return entity.style == 1048577
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_item_my_honor_head_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: MagicViewHolder, data: MyHonorUiEntity, position: Int) {
        holder.itemView.apply {
            val head_img: CircleImageView = findViewById(R.id.head_img)
            val head_name: BabyTextView = findViewById(R.id.head_name)
            val head_honour: BabyTextView = findViewById(R.id.head_honour)
            val head_honour_medal: BabyTextView = findViewById(R.id.head_honour_medal)
            val entity = data.mMyHonorInfoModel

            // With no image URL, which includes a null model, the avatar falls back to a bundled
            // drawable. The boy image is used only when student_sex is exactly "男", and the girl
            // image for any other value or null.
            entity?.student_img.let {
                if(it.isNullOrEmpty()) {
                    if(entity?.student_sex == "男") {
                        head_img.setImageResource(R.mipmap.boy)
                    } else {
                        head_img.setImageResource(R.mipmap.girl)
                    }
                } else {
                    ImageUtil.loadImage(context, entity?.student_img, head_img)
                }
            }

            // An empty or null English name shows the Chinese name alone. Otherwise the two are
            // joined with a slash, for example A and B give "A/B".
            entity?.student_enname.let {
                if(it.isNullOrEmpty()) {
                    head_name.text = "${entity?.student_cnname}"
                } else {
                    head_name.text = "${entity?.student_cnname}/${entity?.student_enname}"
                }
            }

            // A missing count, or a missing model, is shown as 0 rather than left blank.
            head_honour.text = "${entity?.honournum ?: 0}"
            head_honour_medal.text = "${entity?.medalnum ?: 0}"
        }
    }
}
