/*
 * Holds a student's points and school details.
 */
package com.melvovan.welvora.common.model.entity

data class PointsModel(
    val integral: String?,
    val school_cnname: String?,
    val school_nature: String?,
    val student_branch: String,
    val student_cnname: String,
    val student_enname: String,
    val student_id: String,
    val student_img: String?,
    val school_id: String?,
    val school_branch: String?,
    val student_sex: String
){
    /**
     * Sits outside the constructor, so data-class equals, hashCode, copy and toString ignore it;
     * it starts false.
     */
    var isBind : Boolean = false
}
