/*
 * Eight constructor strings, where only member_mobile is nullable, plus three body fields that
 * callers set later.
 */
package com.melvovan.welvora.common.model.entity

data class FamilyModel(
        val isdefault: String,
        val isguardian: String,
        val level: String,
        val member_id: String,
        val member_imghead: String,
        val member_mobile: String?,
        val relation: String,
        val relation_name: String,
){
    /**
     * Fields declared in the body are left out of the generated equals, hashCode, copy and
     * toString.
     */
    var canBreak = false
    var space = false
    var itemType = 1
}
