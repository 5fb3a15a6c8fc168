/*
 * A withdraw-list row; type sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.melvovan.welvora.common.model.entity

data class WithdrawListModel(val integrallog_playamount: String?, val integrallog_playname: String?, val integrallog_time: String?, val student_cnname: String?, val student_img: String?, val student_sex: String?) {
    var type: String? = null
}
