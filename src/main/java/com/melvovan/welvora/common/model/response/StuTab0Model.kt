/*
 * Holds one record as an immutable data class whose fields are almost all strings, with Int counts
 * in allnum and renum, nullable booking_state and tips, and hourstudy_checkin typed as Any. Only
 * the isSelect flag can change after construction, so a caller can mark or unmark a record without
 * touching its data.
 */
package com.melvovan.welvora.common.model.response

/**
 * None of the 43 constructor properties has a default, so every one must be passed. From Kotlin
 * code, null is accepted only for booking_state and tips; hourstudy_checkin, being non-null Any,
 * takes any value except null.
 */
data class StuTab0Model(
        val allnum: Int,
        val booking_id: String,
        val booking_num: String,
        val booking_state: String?,
        val booking_status: String,
        val class_allnum: String,
        val class_appointnum: String,
        val class_cnname: String,
        val class_enname: String,
        val class_id: String,
        val class_teacher: String,
        val class_type: String,
        val classroom_branch: String,
        val classroom_cnname: String,
        val companies_id: String,
        val course_branch: String,
        val course_cnname: String,
        val course_id: String,
        val tips: String?,
        val course_inclasstype: String,
        val coursebalance_time: String,
        val coursebalance_unitearning: String,
        val coursecat_id: String,
        val coursetype_id: String,
        val hour_day: String,
        val hour_endtime: String,
        val hour_id: String,
        val hour_ischecking: String,
        val hour_lessontimes: String,
        val hour_name: String,
        val hour_noon: String,
        val hour_starttime: String,
        val hour_time: String,
        val hour_way: String,
        val hourstudy_checkin: Any,
        val hourstudy_id: String,
        val income_isconfirm: String,
        val renum: Int,
        val renumm: String,
        val staffer_cnname: String,
        val staffer_img: String,
        val status: String,
        val teachtype_codeccd: String
){
        // Selection state; not part of equals, hashCode or copy
        var isSelect = false;

}
