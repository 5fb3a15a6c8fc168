/*
 * Receives tab position changes and decides whether navigation to the guarded tab may go ahead.
 */
package com.melvovan.welvora.common.view

interface INaviPositionListener {
    fun onPositionChanged(index: Int)
    fun canNavigate():Boolean
}
