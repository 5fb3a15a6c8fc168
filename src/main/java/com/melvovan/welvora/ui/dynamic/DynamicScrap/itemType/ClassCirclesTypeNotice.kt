package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

/**
 * Row for TYPE_NOTICE entries. It inflates class_circles_type_notice and binds nothing, so only
 * the layout's static content shows.
 */
class ClassCirclesTypeNotice() : MagicItem<ClassCirclesEntity> {

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_NOTICE
    }

    override fun getLayoutId(): Int {
        return R.layout.class_circles_type_notice
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {}

    override fun bindViewHolder(holder: MagicViewHolder, t: ClassCirclesEntity, position: Int) {
    }
}
