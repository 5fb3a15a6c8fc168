/*
 * Describes one recipe list row: a type code from the companion constants, plus meal, food, image
 * and position flags set after construction.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.response.FoodModel

class RecipeEntity(val type: Int) {
    var mealTypeCode: String? = null//早餐午餐下午茶等类型 code
    var mealTypeName: String? = null//早餐、午餐等名称
    var mFoodModel: FoodModel? = null
    var imgs: List<String>? = null//图片
    var isPicHead: Boolean = false//是否是图片的头
    var isFFoodBottom: Boolean = false//是否是食物的最后一项

    companion object {

        /**
         * Unlike the questionnaire style codes, these are const and inlined at compile time.
         */
        const val RECIPE_TYPE_1 = 0x100011
        const val RECIPE_TYPE_2 = 0x100012
        const val RECIPE_TYPE_3 = 0x100013
    }


}
