/*
 * Plugs image compression into a picture-selector flow by handing each source list and its result
 * callback to compressImg on the fragment's context.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

class CompressFragmentEngine(private val fragment: Fragment,private val mode:Int) : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: java.util.ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        when(mode){
            0 ->{
                // requireContext throws if the fragment is not attached, and source!! throws on a
                // null list.
                fragment.requireContext().compressImg(source!!, call)
            }
            else->{
                fragment.requireContext().compressImg(source!!, call)
            }
        }
    }
}
