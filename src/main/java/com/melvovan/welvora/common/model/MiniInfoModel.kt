/*
 * Immutable value pair of two strings, compared and hashed by both.
 */
package com.melvovan.welvora.common.model

data class MiniInfoModel(val originalId:String, val path:String)
