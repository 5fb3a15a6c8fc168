/*
 * Holds four non-null strings as one immutable value with generated equality.
 */
package com.melvovan.welvora.common.model

data class CircleCollectModel(
    val name:String,
    val relation:String,
    val student_cnname:String,
    val thumbs_id:String
)
