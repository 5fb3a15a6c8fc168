/*
 * Wraps a nullable string array, and the generated equals compares that array by reference.
 */
package com.melvovan.welvora.common.model.entity

data class FeedBackOptionModel (
        val list: Array<String>?
)
