/*
 * Forwards a button tap to the fragment's current callback: kind 0 calls onBack, any other kind
 * calls onAddClick.
 */
package com.melvovan.welvora.ui.myBaby

import android.view.View

class FragmentClickListener(private val frag: BabyManagerFrag, private val kind:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0->{ frag.callback?.onBack() }
            else->{ frag.callback?.onAddClick() }
        }
    }

}
