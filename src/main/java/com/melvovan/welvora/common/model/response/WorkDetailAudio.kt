/*
 * Response model with a nullable audio file and a nullable image URL for a student work.
 */
package com.melvovan.welvora.common.model.response

class WorkDetailAudio (
    val workpages_audio: String?,  //作品语音文件
    val work_imgurl: String? //学生作品
 )
