/*
 * Holds one entry of a response as an immutable data class with no logic of its own; every value
 * is fixed when the object is built, and nested lists of StartModel, Chattinglist,
 * EvaldimensArray, NoteJson and StationlogEvaldimensjson items carry the structured parts.
 */
package com.melvovan.welvora.common.model.response

/**
 * Only seven properties are nullable, so the rest can be read without null checks, while img_json
 * and reason are typed Any and must be checked or cast before type-specific use; the generated
 * equals, hashCode and copy cover every property.
 */
data class ListModel(
    val attendancename: String?,
    val evaldimensArrayTwo: List<StartModel>?,
    val chattinglist: List<Chattinglist>?,
    val class_id: String,
    val classhour_comment: String?,
    val classhour_discipline: String,
    val classhour_master: String,
    val classhour_participate: String,
    val comment_isapply: String,
    val createtime: String,
    val evaldimensArray: List<EvaldimensArray>,
    val field_language: String,
    val img_json: Any,
    val is_read: String,
    val is_refuse: String,
    val isnewlog: String,
    val iteacher_id: String,
    val lesson_note: String?,
    val lessonnote_isapply: String,
    val log_id: String?,
    val matter_isapply: String,
    val member_note: String,
    val member_twicenote: String,
    val note_json_app: List<NoteJson>?,
    val reason: Any,
    val stationlog_class: String,
    val stationlog_evaldimensjson: List<StationlogEvaldimensjson>,
    val stationlog_isfixtimesend: String,
    val stationlog_isread: String,
    val stationlog_reply_content: String,
    val stationlog_reply_teacherid: String,
    val stationlog_send_fixeddate: String,
    val status: String,
    val student_branch: String,
    val student_id: String,
    val submit_status: String,
    val submit_time: String,
    val superior_id: String
)
