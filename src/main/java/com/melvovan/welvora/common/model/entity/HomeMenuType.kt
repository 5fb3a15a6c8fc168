/*
 * Ten BIG and twelve SMALL constants, with ordinals that follow declaration order.
 */
package com.melvovan.welvora.common.model.entity

enum class HomeMenuType{
    BIG_1,
    BIG_2,
    BIG_3,
    BIG_4,
    BIG_5,
    BIG_6,
    BIG_7,
    BIG_8,
    BIG_9,
    BIG_10,

    SMALL_1,
    /**
     * Declared before SMALL_2, so its ordinal is 11 and SMALL_2's is 12.
     */
    SMALL_2_2,
    SMALL_2,
    SMALL_3,
    SMALL_4,
    SMALL_5,
    SMALL_6,
    SMALL_7,
    SMALL_8,
    SMALL_9,
    SMALL_11,
    SMALL_99,
}
