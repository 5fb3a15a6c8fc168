/*
 * A click handler bound to one navigation item index. Indexes 0, 1 and 2 switch the layout to
 * positions 1, 2 and 3, and any other index targets position 4. A switch happens only when the
 * layout is not already at that position. Position 4 also needs a navigation listener whose
 * canNavigate returns true; without a listener, that click does nothing.
 */
package com.melvovan.welvora.common.view

import android.view.View

class NavItemClickListener (
    private val layout: HomeNavigationLayout,
    private val index: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Positions are one-based: index 0 maps to position 1, and so on.
        when(index){
            0-> {
                if (layout.currentPosition != 1){
                    layout.switchPosition(1)
                }

            }
            1-> {
                if (layout.currentPosition != 2){
                    layout.switchPosition(2)
                }
            }
            2-> {
                if (layout.currentPosition != 3){
                    layout.switchPosition(3)
                }
            }
            else-> {
                if (layout.currentPosition != 4){
                    layout.naviPositionListener?.let {l->
                        if (l.canNavigate()) layout.switchPosition(4)
                    }

                }
            }
        }
    }
}
