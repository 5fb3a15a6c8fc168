/*
 * Immutable data holder pairing Int dh/dw and Double coordinates and sizes with name, preview and
 * value strings.
 */
package com.melvovan.welvora.common.model.entity

data class BabyCircleGeneralTaskHImgModel(
    val dh: Int,
    val dw: Int,
    val dx: Double,
    val dy: Double,
    val h: Double,
    val name: String,
    val preview: String,
    val value: String,
    val w: Double,
    val x: Double,
    val y: Double,
)
