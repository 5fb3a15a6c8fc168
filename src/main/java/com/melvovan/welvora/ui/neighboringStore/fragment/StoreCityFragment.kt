/*
 * Shows a single-column city list with an alphabet IndexBar beside it. It reports the tapped city,
 * along with that city's areas, to callback. The city and area data are parsed from plist assets
 * into the activity-scoped StoreVM, and only when those collections are empty, so fragments
 * recreated in the same activity reuse the parsed data. The list of initials for the IndexBar is
 * rebuilt from the view model each time. A touched letter scrolls the list to the first city with
 * that initial. Set callback before the user taps, or selections are dropped.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.common.view.IndexBar
import com.melvovan.welvora.databinding.FragmentStoreCityLayoutBinding
import com.melvovan.welvora.ui.neighboringStore.adapter.CityAdapter
import com.melvovan.welvora.ui.vm.StoreVM

class StoreCityFragment : BaseFragment(), IndexBar.OnTouchingListener,
    CityAdapter.IStoreCallBack {
    lateinit var mBinding: FragmentStoreCityLayoutBinding
    private val storeViewModel: StoreVM by activityViewModels()
    /**
     * Each initial is stored as its own value. The LinkedHashMap drops duplicates and keeps
     * first-seen order, so A, B, A becomes [A, B].
     */
    private val INITIAL_DATA = LinkedHashMap<String, String>()
    var callback: StoreChooseFragmentCallback? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding
    {
        mBinding = FragmentStoreCityLayoutBinding.inflate(inflater, parent, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        if (viewModel.cityList.value.isEmpty()) {
            // If the root is not a dictionary, nothing is loaded. A missing asset or bad plist
            // throws instead.
            val rootDict = PropertyListParser.parse(resources.assets.open("cityData/cityList.plist")) as? NSDictionary
            rootDict?.let { dict ->
                val keys = dict.keys
                for (key in keys) {
                    val initial = key
                    // Keys whose value is not an array are skipped, and their initial is not
                    // added.
                    val array = dict.objectForKey(key) as? NSArray
                    array?.let { arr ->
                        INITIAL_DATA[initial] = initial
                        val cityArray = arr.array
                        for ((index, cityObj) in cityArray.withIndex()) {
                            // Throws if an entry cannot be converted to a String.
                            val cityName = cityObj.toJavaObject(String::class.java)!!
                            // The flag is true only for the first city under each initial.
                            val cityEntity = CityEntity(initial, cityName, index == 0)
                            viewModel.cityList.value.add(cityEntity)
                        }
                    }
                }
            }
        }
        // Keyed by city name. Each area list flags its first entry in the same way as the cities.
        if (viewModel.areaLinkMap.value.isEmpty()) {
            val rootDict = PropertyListParser.parse(resources.assets.open("cityData/areaList.plist")) as? NSDictionary
            rootDict?.let { dict ->
                val keys = dict.keys
                for (key in keys) {
                    val cityName = key
                    val array = dict.objectForKey(key) as? NSArray
                    array?.let { arr ->
                        val areaList = ArrayList<CityEntity>()
                        val areaArray = arr.array
                        for ((index, areaObj) in areaArray.withIndex()) {
                            val areaName = areaObj.toJavaObject(String::class.java)!!
                            areaList.add(CityEntity(cityName, areaName, index == 0))
                        }
                        (areaList?.let { list -> viewModel.areaLinkMap.value.put(cityName, list) })
                    }
                }
            }
        }
        // A span count of 1 makes the grid a plain vertical list. onLetterTouched relies on the
        // manager being a GridLayoutManager.
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        // The adapter gets the view model's own list, not a copy, so both see the same entries.
        val mAdapter = CityAdapter(requireContext(), 1048721,
            viewModel.cityList.value, this)
        mBinding.mRecyclerView.adapter = mAdapter

        mBinding.indexBar.setOnTouchingListener(this)
        // Fills the initials even when the plist step was skipped because the list was already
        // loaded.
        viewModel.cityList.value.forEach { city -> city.mInitial?.let { INITIAL_DATA[it] = it } }
        val values: Collection<String> = INITIAL_DATA.values
        val indexStr: List<String> = ArrayList(values)
        mBinding.indexBar.setListData(indexStr)
        mBinding.indexBar.requestLayout()
    }

    fun getViewModel(): StoreVM {
        return storeViewModel
    }

    override fun onLetterTouched(letter: String?) {
        val switchData = getViewModel().cityList.value
        if (switchData.isNotEmpty()) {
            // The loop stops at the first city whose initial matches. If no city matches, nothing
            // scrolls.
            for (i in switchData.indices) {
                if (switchData[i].mInitial == letter) {
                    val mLayoutManager = mBinding.mRecyclerView.layoutManager as? GridLayoutManager
                    if (mLayoutManager != null) {
                        val firstPosition = mLayoutManager.findFirstVisibleItemPosition() //获取查看的第一个位置
                        val lastPosition = mLayoutManager.findLastVisibleItemPosition() // 获取查看的最后一个位置
                        // The target is at or above the top visible row, so scrollToPosition
                        // brings it into view.
                        if (i <= firstPosition) {
                            mBinding.mRecyclerView.scrollToPosition(i)
                        } else if (i <= lastPosition) {
                            mBinding.mRecyclerView.scrollBy(0, mBinding.mRecyclerView.getChildAt(i - firstPosition).top)
                        } else {
                            mBinding.mRecyclerView.scrollToPosition(i)
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Selecting and focusing a city are handled the same way.
     */
    override fun onCitySelected(model: CityEntity) {
        onCityFocused(model)
    }
    override fun onCityFocused(model: CityEntity) {
        val cityName = model.cityName
        // This is null when the city name has no entry in the area map, and it is passed on as
        // null.
        val areaList = getViewModel().areaLinkMap.value.get(cityName)
        callback?.onCitiesLoaded(cityName, areaList)
    }

}
