/*
 * Handles a tap on a detail view. Kind 0 opens the model's outward link in a web page titled from
 * a string resource. Any other kind asks the fragment's view model to sign the item by its id.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.openWebWithParams

class GeneralDetailStyle1ClickListener(private val fragment: GeneralDetailStyle1Fragment,
                                       private val model: BabyCircleModel, val kind: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0  -> {
                // orEmpty turns a null link into an empty string, so the web call never gets null.
                fragment.requireContext().openWebWithParams(fragment.getString(R.string.dynamic_url_title),model.dynamic_outopenurl.orEmpty(), null)
            }
            else  -> {
                fragment.viewModel.sign(model.dynamic_id)
            }
        }
    }

}
