/*
 * City row with a nullable initial, a name and two mutable flags defaulting false.
 */
package com.melvovan.welvora.common.model.entity

data class CityEntity(val mInitial: String?, val cityName: String, var isFirst: Boolean = false,var isFocus: Boolean = false)
