package com.melvovan.welvora.common.model.response

/**
 * 数据封装类，json数据嵌套在list里
 */
class StuTimeClassModelList(val list: List<StuTimeClassModel>?)
