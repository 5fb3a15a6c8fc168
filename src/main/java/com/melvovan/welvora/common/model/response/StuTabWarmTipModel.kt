/*
 * Data class holding the single integer student_isknow, so equality compares only that value.
 */
package com.melvovan.welvora.common.model.response

data class StuTabWarmTipModel(val student_isknow:Int)
