/*
 * Wraps a nullable list of StuTab0Model, so a null list stays distinct from an empty one.
 */
package com.melvovan.welvora.common.model.response

data class StuTab0ModelList(val list: List<StuTab0Model>?)
