/*
 * Response model holding a class English name and two integer counts, renum and allnum.
 */
package com.melvovan.welvora.common.model.response

data class StuTimeHaokeModel(
    val class_enname:String,
    val renum:Int,
    val allnum:Int
)
