/*
 * Forwards a tap to the fragment's openDetailTarget with the bound model, whatever the kind value.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class GeneralDetailStyle3ClickListener(private val fragment: GeneralDetailStyle3Fragment,
                                       private val model: BabyCircleModel, private val kind: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0  -> {
                fragment.openDetailTarget(model)
            }
            else -> {
                fragment.openDetailTarget(model)
            }
        }
    }

}
