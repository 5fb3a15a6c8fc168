/*
 * Holds one sign card record as an immutable value, with every field a String except star, which
 * is an Int.
 */
package com.melvovan.welvora.common.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization, and every field
 * is a String or Int, so none of them blocks it.
 */
data class SignCardInfoModel(
    val awardpoints: String,
    val clockcycle_id: String,
    val clocktemp_name: String,
    val count: String,
    val dynamic_id: String,
    val dynamic_title: String,
    val evaluate: String,
    val frequency_id: String,
    val from_dynamic_id: String,
    val honorone_nums: String,
    val honortwo_nums: String,
    val open_num: String,
    val readbook: String,
    val star: Int,
    val student_cnname: String,
    val student_enname: String,
    val student_img: String,
    val student_sex: String,
    val vocabulary: String
) : Serializable
