/*
 * Wraps a single Int, testKey, in a data class with generated equality and copy.
 */
package com.melvovan.welvora.common.model.response

data class EvaldimensArray(val testKey: Int)
