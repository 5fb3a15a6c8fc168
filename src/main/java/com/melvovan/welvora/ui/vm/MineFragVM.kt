/*
 * Holds the LiveData that the mine screen observes and starts the requests that fill them. Account
 * info, family list, horizontal banners and role info each launch a top-level request function on
 * viewModelScope with the IO dispatcher and no callbacks. They pass this object both as the BaseVM
 * and as the target. Goods loading runs three banner queries in parallel on a separate supervisor
 * scope and merges them into one list of HomeEntity rows. Points loading stores two summary fields
 * before posting. All results arrive through postValue from background threads.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.MineAccountModel
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MineFragVM(val dataStorage: DataStorage) : BaseVM() {
    /**
     * This scope is separate from viewModelScope. SupervisorJob keeps one failing child from
     * cancelling its siblings, and exceptionHandler is added to the context for uncaught failures.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
    /**
     * Each lazy delegate creates its LiveData on first access, whether that comes from an observer
     * or from a postValue.
     */
    val familyAction: MutableLiveData<VmEvent<List<*>>> by lazy { MutableLiveData() }
    val pointsAction: MutableLiveData<VmEvent<List<PointsModel?>>> by lazy { MutableLiveData() }
    val accountInfoAction: MutableLiveData<MineAccountModel> by lazy { MutableLiveData() }
    val bannerHorizontalAction: MutableLiveData<ArrayList<BannerDataEntity>> by lazy { MutableLiveData() }
    val goodsListAction: MutableLiveData<ArrayList<HomeEntity>> by lazy { MutableLiveData() }
    val mokeRoleAction: MutableLiveData<MokeRoleModel> by lazy { MutableLiveData() }
    /**
     * loadPoints writes integral and allscore just before posting pointsAction, so observers can
     * read them when the event arrives.
     */
    var integral: String? = null
    var allscore: String? = null
    fun mineAccountInfo() {
        // No onError is passed, so a failure ends without a UI message unless it is an offline
        // case or code "2".
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { mineAccountInfoRequest(this@MineFragVM, fragVM = this@MineFragVM) }
    }

    fun familyList() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { familyListRequest(this@MineFragVM, fragVM = this@MineFragVM) }
    }

    fun horizontalBanner() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { horizontalBannerRequest(this@MineFragVM, fragVM = this@MineFragVM) }
    }

    fun getMokeRoleInfo() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { mokeRoleInfoRequest(this@MineFragVM, fragVM = this@MineFragVM) }
    }

    fun loadGoodsData() {
        // Without a stored token nothing is requested and goodsListAction is not posted.
        if (SP_Util.getToken().isNullOrEmpty()) { return }
        scope.launch {
            // Unlike the other loaders, this offline path returns without touching networkAction.
            if (NetWorkUtil.isNetworkUnavailable()) {
                return@launch
            } else {
                // All three requests start before any await, so they run concurrently. The
                // explicit SupervisorJob detaches each request from the launch's job, so a failure
                // surfaces only at await and is caught below.
                val deferredVerticalBanner = async(SupervisorJob()) {
                    NetworkClient.getHostApi().getBannerList(4)
                }
                val deferredCountryList = async(SupervisorJob()) {
                    NetworkClient.getHostApi().getBannerList(12)
                }
                val deferredGoodList = async(SupervisorJob()) {
                    NetworkClient.getHostApi().getBannerList(13)
                }
                val resultFullList = arrayListOf<HomeEntity>()
                val resultEntity = HomeEntity(HomeEntity.TYPE_13)//第一张垂直banner+商店列表
                try {
                    val baseResultBanner: BaseResult<List<MineBannerModel>?> = deferredVerticalBanner.await()
                    // Error 0 stores the list. Codes 1, 3 and any other value show a toast and
                    // call hideLoading, leaving the field unset. The same branching repeats for
                    // the other two responses.
                    when(baseResultBanner.error){
                        0 ->{
                            resultEntity.verticalBanner = baseResultBanner.result as List<MineBannerModel>
                        }
                        1 ->{
                            ToastUtil2.showToast(baseResultBanner.errortip.toString())
                            hideLoading()
                        }
                        3 ->{
                            ToastUtil2.showToast("token已经过期")
                            hideLoading()
                        }
                        else -> {
                            ToastUtil2.showToast("未知异常"+baseResultBanner.errortip)
                            hideLoading()
                        }
                    }
                }catch (e: Throwable) {
                    // A failure here is only logged, and loading continues with the next response.
                    Log.e("TAG", "mine: 垂直banner列表异常"+e.message, )
                }
                try {
                    val baseResultGoodList: BaseResult<List<MineBannerModel>?> = deferredCountryList.await()
                    when(baseResultGoodList.error){
                        0 ->{
                            resultEntity.andShop4Info = baseResultGoodList.result as List<MineBannerModel>
                        }
                        1 ->{
                            ToastUtil2.showToast(baseResultGoodList.errortip.toString())
                            hideLoading()
                        }
                        3 ->{
                            ToastUtil2.showToast("token已经过期")
                            hideLoading()
                        }
                        else -> {
                            ToastUtil2.showToast("未知异常"+baseResultGoodList.errortip)
                            hideLoading()
                        }
                    }
                }catch (e: Throwable) {
                    Log.e("TAG", "mine: 店铺列表异常"+e.message, )
                }
                //进行垂直banner图和店铺列表是否有数据判断
                if (resultEntity.verticalBanner.isNullOrEmpty() && resultEntity.andShop4Info.isNullOrEmpty()){
                    //都没有数据
                }else{
                    resultFullList.add(resultEntity)
                }
                try {
                    val baseResult: BaseResult<List<MineBannerModel>?> = deferredGoodList.await()
                    when(baseResult.error){
                        0 ->{
                            val bannerList: List<MineBannerModel> =
                                baseResult.result as List<MineBannerModel>
                        //商品列表不为空的情况下进行每两个为一组判断是否成立，成立就成一组添加到顶级数据当中
                            for ((index, item) in bannerList.withIndex()) {
                                // Goods are paired. With 5 items, indices 0, 2 and 4 start rows
                                // holding [0,1], [2,3] and [4], giving three TYPE_9 rows; an odd
                                // last item gets a row of its own.
                                if (index%2 == 0){
                                    val smallEntity = HomeEntity(HomeEntity.TYPE_9)
                                    smallEntity.mineGoodsArray.add(item)
                                    var indexNext = index+1//获取下一个角标
                                    val nextItem = bannerList.getOrNull(indexNext)
                                    //检查下角标位置
                                    if (nextItem != null) {
                                        smallEntity.mineGoodsArray.add(nextItem)
                                    }
                                    //添加到数据当中
                                    resultFullList.add(smallEntity)
                                }
                            }
                        }
                        1 ->{
                            ToastUtil2.showToast(baseResult.errortip.toString())
                            hideLoading()
                        }
                        3 ->{
                            ToastUtil2.showToast("token已经过期")
                            hideLoading()
                        }
                        else -> {
                            ToastUtil2.showToast("未知异常"+baseResult.errortip)
                            hideLoading()
                        }
                    }
                }catch (e: Throwable) {
                    Log.e("TAG", "mine: 商品列表异常"+e.message, )
                }
                if (resultFullList.isNotEmpty()){
                    // The first row, whether the TYPE_13 row or the first goods pair, is flagged
                    // as the top.
                    resultFullList[0].isGoodsTop = true//商品列表中设置头标志
                }
                // The list is posted even when it is empty, once all three responses have been
                // handled.
                goodsListAction.postValue(resultFullList)
            }
        }
    }
    fun loadPoints() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            } else {
                val resultList =
                    async { NetworkClient.getHostApi().getWithdrawPointsList() }.await()
                // A non-zero error posts nothing and leaves integral and allscore unchanged; a
                // thrown exception goes to exceptionHandler.
                if (resultList.error == 0) {
                    integral = resultList.integral
                    allscore =resultList.allscore
                    pointsAction.postValue(VmEvent.success(resultList.result))
                }
            }
        }
    }
}
