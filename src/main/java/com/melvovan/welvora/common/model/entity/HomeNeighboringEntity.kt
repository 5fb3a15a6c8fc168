/*
 * Its const TYPE_1 is inlined into callers at compile time, and isBottom starts false.
 */
package com.melvovan.welvora.common.model.entity

class HomeNeighboringEntity (val type: Int){
    companion object{
        const val TYPE_1 = 0x1200101
    }
    var isBottom: Boolean = false
}
