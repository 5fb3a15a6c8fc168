/*
 * Renders home menu entries of type TYPE_1 in a multi-type list, using the large menu layout.
 * matches selects the entities, and bindViewHolder fills the title, icon and unread badge from the
 * entity, then attaches an ItemClickHandler that carries this item and the entity. initHolder does
 * no setup, so all view state is set again on every bind.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.menu

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeMenuEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.LayoutHomeMenuItemBigBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

internal class BigMenu(context: Context?, mIMenuClickListenerL: IMenuClickListener) :
    MagicItem<HomeMenuEntity> {

    val context: Context?

    val listener: IMenuClickListener

    init {
        this.context = context
        this.listener = mIMenuClickListenerL
    }

    override fun matches(entity: HomeMenuEntity): Boolean {
        return entity.type == HomeMenuEntity.TYPE_1
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_menu_item_big
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeMenuEntity, position: Int) {
        with(LayoutHomeMenuItemBigBinding.bind(holder.itemView)) {
            tvTitle.text = data.title
            // context must be non-null by bind time, or the !! throws.
            ImageUtil.loadImage(context!!, data.img, ivIcon)
            if (data.msgCount > 0) {
                tvMessageCount.text = data.msgCount.toString()
                groupMessage.visibility = View.VISIBLE
            } else {
                tvMessageCount.text = "0"
                groupMessage.visibility = View.GONE
            }
            root.setOnClickListener(ItemClickHandler(11, this@BigMenu, data))
        }
    }

}
