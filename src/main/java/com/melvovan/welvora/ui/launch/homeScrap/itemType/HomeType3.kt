/*
 * Binds a TYPE_3 home row by writing the role's child name and school name into role_text.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import android.widget.TextView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

/**
 * 没有菜单的角色卡片（TYPE_3）：孩子与园所名称
 */
class HomeType3 : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean = data.type == HomeEntity.TYPE_3

    override fun getLayoutId(): Int = R.layout.home_item_type_3_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, pos: Int) {
        val role = data.mRoleAllInfoResponse
        // listOfNotNull drops a null role or a null name. Two names are joined by one space, one
        // school name alone is shown as it is, and no role gives an empty text.
        holder.itemView.requireViewById<TextView>(R.id.role_text).text =
            listOfNotNull(role?.student_cnname, role?.school_cnname).joinToString(" ")
    }
}
