/*
 * Contract through which the city, area and store-type pickers hand their results to
 * StoreChooseFragment.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import com.melvovan.welvora.common.model.entity.CityEntity

interface StoreChooseFragmentCallback {

    fun onCitiesLoaded(cityName: String, cities: ArrayList<CityEntity>?)

    fun onTypeSelected(desc: String)

    fun onAreaSelected(areaName: String)
}
