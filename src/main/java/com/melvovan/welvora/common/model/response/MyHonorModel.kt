package com.melvovan.welvora.common.model.response

/**
 * list can be null, and nothing ties allnum to the list's size.
 */
data class MyHonorModel(val allnum: Int, val list: List<MyHonorListModel>?)
