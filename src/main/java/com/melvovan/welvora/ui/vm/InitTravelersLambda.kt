/*
 * Builds the home screen's list of typed entries from four network requests and posts it to the
 * view model's page data. It checks connectivity first. It awaits the large-menu request before
 * launching the small-menu, banner and dynamic-list requests together. It then awaits each of
 * those in a fixed order, so entries are appended in display order. Each response's error code
 * either adds entries, or shows a toast and hides loading, while a thrown exception is only logged
 * and that section is skipped.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class InitTravelersLambda(
    private val vm: HomeFragVM
) {

    /**
     * The scope passed in is the parent for the small-menu and banner requests, so its lifetime
     * bounds theirs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        // When offline, only false is posted to networkAction and pageData is left untouched.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            return
        }
        val vmEvent: MutableList<HomeEntity> = ArrayList<HomeEntity>()

        // 首页大金刚-区域
        val job1 = SupervisorJob()
        // The explicit SupervisorJob replaces the scope's job as this request's parent, so a
        // failure here is not propagated to scope, while await still rethrows it into the catch
        // below.
        val bigMenuDeferred = scope.async(job1 + Dispatchers.IO + vm.exceptionHandler) {
            NetworkClient.getHostApi().getNavigationMenus(0, 1, null)
        }

        try {
            val vmEventBigMenu = bigMenuDeferred.await()
            // Error code 0 adds an entry only for a non-null, non-empty result. Code 1 shows the
            // server's errortip, 3 reports token expiry, and any other code shows a generic
            // message. Every non-zero code also hides loading.
            when (vmEventBigMenu.error) {
                0 -> {
                    val menuList = vmEventBigMenu.result
                    if (menuList != null && menuList.isNotEmpty()) {
                        val homeEntity = HomeEntity(HomeEntity.TYPE_2).also { it.bigMenuList = menuList }
                        vmEvent.add(homeEntity)
                    }
                }

                1 -> {
                    ToastUtil2.showToast(vmEventBigMenu.errortip.toString())
                    vm.hideLoading()
                }

                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }

                else -> {
                    ToastUtil2.showToast("未知异常" + vmEventBigMenu.errortip)
                    vm.hideLoading()
                }
            }
        } catch (throwable: Throwable) {
            Log.e("HomeVM", "首页大金刚区数据异常:" + throwable.message + "  ")
        }

        // 首页小金刚-区域
        val minMenuDeferred = scope.async {
            NetworkClient.getHostApi().getNavigationMenus(1, 2, null)
        }
        // 首页活动轮播
        val bannerDeferred = scope.async {
            NetworkClient.getHostApi().getHomeBanners("6")
        }
        // 首页最新动态列表
        val nextDeferred = scope.async(SupervisorJob()) {
            NetworkClient.getHostApi().getDynamicList("0", "1")
        }

        try {
            val vmEventMiniMenu = minMenuDeferred.await()
            when (vmEventMiniMenu.error) {
                0 -> vmEventMiniMenu.result?.takeIf { it.isNotEmpty() }?.let {
                    val homeEntity = HomeEntity(HomeEntity.TYPE_4).also { h -> h.miniMenuList = it }
                    vmEvent.add(homeEntity)
                }

                1 -> {
                    ToastUtil2.showToast(vmEventMiniMenu.errortip.toString())
                    vm.hideLoading()
                }

                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }

                else -> {
                    ToastUtil2.showToast("未知异常" + vmEventMiniMenu.errortip)
                    vm.hideLoading()
                }
            }
        } catch (e: Throwable) {
            Log.e("TAG", "陌客-小金刚区异常:" + e.message + " ")
        }

        // The entry type depends on the app language
        if (SP_Util.getLanguage() != "zh-rTW") {
            vmEvent.add(HomeEntity(HomeEntity.TYPE_16))
        } else {
            vmEvent.add(HomeEntity(HomeEntity.TYPE_17))
        }

        try {
            val vmEventBanner = bannerDeferred.await()
            when (vmEventBanner.error) {
                0 -> vmEventBanner.result?.takeIf { it.isNotEmpty() }?.let {
                    val entity =
                        HomeEntity(HomeEntity.TYPE_5).also { h -> h.activityBanners = it }
                    vmEvent.add(entity)
                }

                1 -> {
                    ToastUtil2.showToast(vmEventBanner.errortip.toString())
                    vm.hideLoading()
                }

                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }

                else -> {
                    ToastUtil2.showToast("未知异常" + vmEventBanner.errortip)
                    vm.hideLoading()
                }
            }
        } catch (e: Throwable) {
            Log.e("TAG", "陌客-活动轮播异常:" + e.message + " ")
        }

        try {
            val vmEventNext = nextDeferred.await()
            when (vmEventNext.error) {
                // A non-empty list yields one TYPE_6 title with titleType 2, then a TYPE_8 and a
                // TYPE_0 per item. For example, three items add 1 + 3×2 = 7 entries.
                0 -> vmEventNext.result?.takeIf { it.isNotEmpty() }?.let { list ->
                    val titleEntity = HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 2 }
                    vmEvent.add(titleEntity)
                    for (bean in list) {
                        // If the conversion returns null, the TYPE_8 entry is still added, with a
                        // null mClassCirclesEntity, and the two assignments are skipped.
                        val classCirclesEntity = vm.toClassCirclesEntity(bean)
                        classCirclesEntity?.isMoke = vm.isLoginRequired()
                        classCirclesEntity?.modelSource = bean
                        val entity =
                            HomeEntity(HomeEntity.TYPE_8).also { it.mClassCirclesEntity = classCirclesEntity }
                        vmEvent.add(entity)
                        vmEvent.add(HomeEntity(HomeEntity.TYPE_0))
                    }
                }

                1 -> {
                    ToastUtil2.showToast(vmEventNext.errortip.toString())
                    vm.hideLoading()
                }

                3 -> {
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }

                else -> {
                    ToastUtil2.showToast("未知异常" + vmEventNext.errortip)
                    vm.hideLoading()
                }
            }
        } catch (e: Throwable) {
            Log.e("TAG", "陌客-最新动态列表异常:" + e.message + " ")
        }

        if (vmEvent.size > 0) {
            // The leading TYPE_0 goes in at index 0, ahead of all section entries. For zh-rTW, a
            // titleType 15 header and TYPE_15 follow at the end, and TYPE_14 is always last. For
            // example, zh-rTW with every call succeeding gives TYPE_0, TYPE_2, TYPE_4, TYPE_17,
            // TYPE_5, TYPE_6, item pairs, TYPE_6, TYPE_15, TYPE_14.
            vmEvent.add(0, HomeEntity(HomeEntity.TYPE_0))
            if (SP_Util.getLanguage() == "zh-rTW") {
                val titleEntityGngx = HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 15 }
                vmEvent.add(titleEntityGngx)
                vmEvent.add(HomeEntity(HomeEntity.TYPE_15))
            }
            vmEvent.add(HomeEntity(HomeEntity.TYPE_14))
        }

        (vm.pageData as MutableLiveData<Any?>).postValue(VmEvent.success(vmEvent))
    }
}
