/*
 * Holds a head image URL and two mutable flags.
 */
package com.melvovan.welvora.common.model.entity

data class MineHeadModel (
    val headimg_url:String
){
    /**
     * Both flags sit outside the constructor, so equals and copy ignore them.
     */
    var isBind = false
    var isDefault = false
}
