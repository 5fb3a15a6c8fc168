/*
 * Loads the service page. It derives a menu flag from the stored token and login info, then
 * requests navigation menus, home banners and the help list concurrently on the IO dispatcher.
 * Each result fills one field of a single NavServiceEntity: menus first, then help, then banners.
 * The entity is posted to pageData once all three have been awaited. Error codes 1, 3 and others
 * show a toast and call hideLoading but leave that field unset, while offline status goes through
 * networkAction, exposed by loadStatus.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.NavServiceEntity
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ServiceFragVM(val dataStorage: DataStorage) : BaseVM() {


    private val iocScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
    /**
     * Posted from a background coroutine with postValue, so observers receive the value on the
     * main thread.
     */
    val pageData: MutableLiveData<VmEvent<NavServiceEntity>> by lazy { MutableLiveData<VmEvent<NavServiceEntity>>() }

    fun loadStatus(): LiveData<Boolean> = networkAction


    /**
     * Stores the banner list only when error is 0. Any exception from the await, including a
     * failed request, is only logged, so the page is still posted without banners.
     */
    private suspend fun checkBanner(
        entity: NavServiceEntity,
        deferred: Deferred<BaseResult<List<HomeBannerResponse>>>
    ) {
        try {
            val result = deferred.await()
            when (result.error) {
                0 -> {
                    entity.bannerList = result.result
                }
                1 -> {
                    ToastUtil2.showToast(result.errortip.toString())
                    hideLoading()
                }
                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    hideLoading()

                }
                else -> {
                    ToastUtil2.showToast("未知异常${result.errortip}")
                    hideLoading()
                }
            }

        } catch (e: Throwable) {
            Log.e("TAG", "服务轮播异常 ")
        }
    }

    /**
     * Mirrors checkBanner but fills helpList, whose result type allows a null list.
     */
    private suspend fun checkHelp(
        entity: NavServiceEntity,
        deferred: Deferred<BaseResult<List<HelpModel>?>>
    ) {
        try {
            val result = deferred.await()
            when (result.error) {
                0 -> {
                    entity.helpList = result.result
                }
                1 -> {
                    ToastUtil2.showToast(result.errortip.toString())
                    hideLoading()
                }
                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    hideLoading()

                }
                else -> {
                    ToastUtil2.showToast("未知异常${result.errortip}")
                    hideLoading()
                }
            }

        } catch (e: Throwable) {
            Log.e("TAG", "服务帮助列表异常 ")
        }
    }



    fun requestRemoteData() {

        // Stays 1 unless a token exists and isstrange is not "1". For example, no token gives 1, a
        // token with isstrange "0" gives 0, and a token with null login info also gives 0, since
        // null == "1" is false.
        var flag = 1

        val token = SP_Util.getToken()
        if (!token.isNullOrEmpty()) {
            val loginInfo = dataStorage.getLoginInfo()

            if(loginInfo?.isstrange =="1"){
                //陌生人
                flag = 1

            }else{
                //已登录显示所有
                flag = 0

            }
        }

        // Runs on IO, which is why every LiveData update in this block uses postValue.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)

            }else{

                //请求对应身份
                val roleInfo = dataStorage.getRoleInfo()
                // Missing role info falls back to "0", which like any value other than "1" to "3"
                // maps to a null type.
                val schoolNature = roleInfo?.school_nature ?: "0"

                val type = when(schoolNature){
                    "1" ->{
                        "school"
                    }
                    "2" ->{
                        "kid"
                    }
                    "3" ->{
                        "early"
                    }
                    else -> null
                }

                // Passing a new SupervisorJob detaches each request from the launching coroutine,
                // so one failing request does not cancel the others. Its exception appears only
                // when that Deferred is awaited.
                val menuDeferred = async(SupervisorJob() + Dispatchers.IO + exceptionHandler) {
                    NetworkClient.getHostApi().getNavigationMenus(flag, 3, type)
                }

                val bannerDeferred = async(SupervisorJob() + Dispatchers.IO + exceptionHandler) {
                    NetworkClient.getHostApi().getHomeBanners("3")
                }

                val helpDeferred = async(SupervisorJob() + Dispatchers.IO + exceptionHandler) {
                    NetworkClient.getHostApi().getHelpList()
                }

                val entity = NavServiceEntity()

                //先处理主要数据
                val result = menuDeferred.await()
                // Unlike the helpers, this await is not wrapped in try, so a thrown exception ends
                // the coroutine through exceptionHandler and nothing is posted.
                when (result.error) {
                    0 -> {
                        entity.menuList = result.result

                    }
                    1 -> {
                        ToastUtil2.showToast(result.errortip.toString())
                        hideLoading()
                    }
                    3 -> {
                        ToastUtil2.showToast("token已经过期")
                        hideLoading()

                    }
                    else -> {
                        ToastUtil2.showToast("未知异常${result.errortip}")
                        hideLoading()
                    }
                }

                // All three requests already run concurrently, so this await order only decides
                // the processing order, not the fetch order.
                checkHelp(entity, helpDeferred)
                checkBanner(entity, bannerDeferred)

                // Posted as success even when some fields stayed unset because of error codes or
                // caught exceptions.
                pageData.postValue(VmEvent.success(entity))

            }
        }
    }




}
