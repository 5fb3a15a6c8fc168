/*
 * Groups a nullable list of FoodModel items under one name.
 */
package com.melvovan.welvora.common.model.response

data class Pairing(val list: List<FoodModel>?,
                   val name: String)
