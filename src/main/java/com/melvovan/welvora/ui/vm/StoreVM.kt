package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM

/**
 * The city list and area map are created on first access; items stays null until assigned.
 */
class StoreVM : BaseVM() {

    //所有城市
    val cityList by lazy { ArrayList<CityModel>() }

    //所有城市地区
    val areaLinkMap by lazy { LinkedHashMap<String, List<AreaModel>>() }

    var items : ArrayList<ProductModel> ?= null
}
