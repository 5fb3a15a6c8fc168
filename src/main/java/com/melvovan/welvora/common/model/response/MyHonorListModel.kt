package com.melvovan.welvora.common.model.response

/**
 * honourdata is non-nullable here, unlike the list field in MyHonorModel.
 */
data class MyHonorListModel(
    val honourdata: List<Honourdata>,
    val now_createtime: String
)
