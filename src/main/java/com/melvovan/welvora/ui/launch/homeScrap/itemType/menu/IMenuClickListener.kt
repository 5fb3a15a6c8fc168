/*
 * Callback for a tapped menu entity; BigMenu and SmallMenu each take one at construction.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.menu

import com.melvovan.welvora.common.model.entity.HomeMenuEntity

interface IMenuClickListener {

    fun onMenuClick(model: HomeMenuEntity)

}
