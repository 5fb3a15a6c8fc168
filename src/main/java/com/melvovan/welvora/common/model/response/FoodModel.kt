/*
 * Pairs a food's name, introduction and material with its meal type id, code and name.
 */
package com.melvovan.welvora.common.model.response

data class FoodModel(
    val food_introduce: String,
    val food_material: String,
    val food_name: String,
    val mealtype_code: String,
    val mealtype_id: String,
    val mealtype_name: String
)
