/*
 * Holds one catch-up record as nullable strings, with value-based equals, hashCode and copy from
 * the data class, and Java serialization support.
 */
package com.melvovan.welvora.common.model

import java.io.Serializable

/**
 * Only catchup_admittime is var, so it alone can change after construction.
 */
data class CatchUpModel(
    var catchup_admittime:String?,
    val catchup_classroom:String?,
    val catchup_content:String?,
    val catchup_isadmit:String?,
    val catchup_listimgurl:String?,
    val catchup_modelname:String?,
    val catchup_name:String?,
    val catchup_notes:String?,
    val catchup_reason:String?,
    val catchup_tename:String?,
    val catchup_time:String?,
    val catchup_type:String?,
    val dycatchup_id:String?,
    val dynamic_id:String?,
    val student_id:String?,
    val studycheck_id:String?,
    val studycheck_reason:String?
):Serializable{
}
