/*
 * Builds the row list for a home page from HomeFragVM's network calls, turning each successful
 * response into one or more typed HomeEntity rows. The function first checks the network. It then
 * fetches two stored-info records, which go into vm.dataStorage and add no rows, and then one menu
 * section chosen by the role. After that it starts ten requests at once on Dispatchers.IO and
 * awaits them one by one in a fixed order, so row order follows await order, not completion order.
 * For each request, error 0 adds rows; codes 1, 3 and others show a toast and call hideLoading; a
 * thrown exception is caught so the remaining sections still run. The finished list is posted
 * through vm.pageData.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.model.response.DingDangKddInfoResponse
import com.melvovan.welvora.common.model.response.DingDangKidInfoResponse
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The refresh flag only controls whether this function shows and hides the loading indicator
 * itself. roleInfo decides the menu branch and is passed to classCircle, while stageCode is
 * derived from the profile held in dataStorage, so the two can come from different sources.
 */
internal suspend fun CoroutineScope.initData(vm: HomeFragVM,refresh: Boolean, roleInfo: RoleAllInfoResponse) {
    // With no network, only networkAction receives false; the function returns before showing
    // loading, so pageData is not posted on this path.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        return
    }

    // This pairs with the hideLoading at the very end; error branches below also call hideLoading,
    // which can happen before the list is done.
    if (!refresh) vm.showLoading()
    val list = mutableListOf<HomeEntity>()
    // The stored profile can be null; it is read only to pick stageCode.
    val mSelectProfile: RoleAllInfoResponse? = vm.dataStorage.getRoleInfo()
    // A null profile falls back to "0", which maps to null like any unmatched value; for example,
    // school_nature "2" gives "kid" and "5" gives null.
    val stageCode =
        when (mSelectProfile?.school_nature ?: "0") {
            "1" -> "school"
            "2" -> "kid"
            "3" -> "early"
            else -> null
        }


    //课叮当-校-接口
    val dingDangKddInfo = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        // Passing a new SupervisorJob in the context makes it the parent of this Deferred instead
        // of the calling scope, so a failure here does not cancel the scope; await then rethrows,
        // and runCatching catches it.
        vm.getDingDangKddInfo()
    }
    // This request is awaited before the next async is created, so the school-info and
    // kindergarten-info calls run one after the other, not in parallel.
    runCatching {
        val dingDangKddInfoBaseResult = dingDangKddInfo.await()
        if (dingDangKddInfoBaseResult.error == 0) {
            // If the result is not a DingDangKddInfoResponse, the cast throws and onFailure stores
            // null.
            val data = dingDangKddInfoBaseResult.result as DingDangKddInfoResponse
            // The token comes from the login info and becomes "" when there is no login info.
            data.token = vm.dataStorage.getLoginInfo()?.parenter_tokenencrypt ?: ""
            vm.dataStorage.setKddInfo(data)
            Log.e("HomeVM", "initData:  课叮当-校-接口+$data")
        } else {
            // A non-zero error also clears the stored record, so an earlier value is not kept.
            vm.dataStorage.setKddInfo(null)
        }
    }.onFailure {
        vm.dataStorage.setKddInfo(null)
    }
    //课叮当-园-接口
    val dingDangKidInfo = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.getDingDangKidInfo()
    }
    runCatching {
        val dingDangKidInfoBaseResult = dingDangKidInfo.await()
        if (dingDangKidInfoBaseResult.error == 0) {
            val data = dingDangKidInfoBaseResult.result as DingDangKidInfoResponse
            // Unlike the school record, this token is copied from the response's own
            // parenter_tokenencrypt field.
            data.token = data.parenter_tokenencrypt
            vm.dataStorage.setKidInfo(data)
            Log.e("HomeVM", "initData:  课叮当-园-接口+$data")
        } else {
            vm.dataStorage.setKidInfo(null)
        }
    }.onFailure {
        vm.dataStorage.setKidInfo(null)
    }

    // Three cases: school_nature other than "1" calls getBigMenu; "1" with is_effect and isclass
    // both "1" calls bigMenu1; any other "1" case adds a TYPE_3 row holding roleInfo. For example,
    // "1", "1", "0" gives the TYPE_3 row.
    if (roleInfo.school_nature != "1") {
        val bigMenu = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
            vm.getBigMenu(stageCode)
        }
        runCatching {
            val baseResult = bigMenu.await()

            when (baseResult.error) {
                0 -> {
                    //请求成功
                    val result = baseResult.result

                    // A null or empty menu adds no row, and the list simply has no menu section.
                    if (!result.isNullOrEmpty()) {
                        val entity = HomeEntity(HomeEntity.TYPE_2)
                        entity.bigMenuList = result
                        list.add(entity)
                    }
                }
                1 -> {
                    // Code 1 shows the server's errortip; adds no row.
                    ToastUtil2.showToast(baseResult.errortip.toString())
                    vm.hideLoading()
                }
                3 -> {
                    //token过期
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }
                else -> {
                    ToastUtil2.showToast("未知异常" + baseResult.errortip)
                    vm.hideLoading()
                }
            }
        }.onFailure {
            Log.e("HomeVM", "首页大金刚区数据异常:${it.message}  ")
        }
    } else if (roleInfo.is_effect == "1" && roleInfo.isclass == "1") {
        val bigMenu = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
            vm.bigMenu1(stageCode)
        }
        runCatching {
            // Same handling as the branch above, using the result of bigMenu1.
            val dingDangKidInfoBaseResult = bigMenu.await()
            when (dingDangKidInfoBaseResult.error) {
                0 -> {
                    val result = dingDangKidInfoBaseResult.result
                    if (!result.isNullOrEmpty()) {
                        list.add(HomeEntity(HomeEntity.TYPE_2).also {
                            it.bigMenuList = result
                        })
                    }
                }
                1 -> {
                    ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                    vm.hideLoading()
                }
                3 -> {
                    //token过期
                    ToastUtil2.showToast("token已经过期")
                    vm.hideLoading()
                }
                else -> {
                    ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                    vm.hideLoading()
                }
            }
        }.onFailure {
            Log.e("HomeVM", "首页大金刚区数据异常:${it.message}  ")
        }
    } else {
        // This row replaces the menu section and carries the role data for the view.
        list.add(HomeEntity(HomeEntity.TYPE_3).also { it.mRoleAllInfoResponse = roleInfo })
    }

    //小金刚接口
    val job0 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        // All ten requests, job0 through job9, start here before any of them is awaited, so they
        // run in parallel, each under its own SupervisorJob.
        vm.miniMenu(stageCode)
    }
    //活动轮播接口
    val job1 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.activityBanner()
    }
    //热门课程接口
    val job2 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.hotCourse()
    }
    //        班级圈接口
    val job3 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.classCircle(roleInfo)
    }
    //        家长课程接口
    val job4 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.parentClass()
    }
    //        育儿轻松接口
    val job5 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.easyParenting()
    }
    //        普通轮播接口
    val job6 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.normalBanner()
    }
    //商品-垂直轮播接口
    val job7 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.verticalBanner()
    }
    //商品-店铺信息接口
    val job8 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.shopInfo()
    }
    //商品-商品列表接口
    val job9 = async(SupervisorJob() + Dispatchers.IO + vm.exceptionHandler) {
        vm.productList()
    }

    // The awaits from here on fix the list order: mini menu, activity banner, hot course, class
    // circle, parent class, easy parenting, normal banner, goods block, goods list.
    runCatching {
        val dingDangKidInfoBaseResult = job0.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result = dingDangKidInfoBaseResult.result
                if (!result.isNullOrEmpty()) {
                    list.add(HomeEntity(HomeEntity.TYPE_4).also {
                        it.miniMenuList = result
                    })
                }

            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }
        }

    }.onFailure {
        Log.e("HomeVM", " job0 小金刚接口-异常")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job1.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result
                if (!result.isNullOrEmpty()) {
                    val entity = HomeEntity(HomeEntity.TYPE_5)
                    entity.isBanner = true
                    entity.activityBanners = result
                    list.add(entity)
                    // A TYPE_0 row follows the activity banner; the normal banner at job6 adds
                    // none.
                    list.add(HomeEntity(HomeEntity.TYPE_0))
                }
            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }
        }
    }.onFailure {
        Log.e("HomeVM", "job1  活动轮播接口-异常")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job2.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result
                if (!result.isNullOrEmpty()) {
                    // Each titled section is preceded by a TYPE_6 row whose titleType names the
                    // section: 1 here, 2 for class circle, 7 for parent class, 8 for easy
                    // parenting and 4 for the goods block.
                    list.add(HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 1 })
                    list.add(HomeEntity(HomeEntity.TYPE_7).also {
                        it.isHotClass = true
                        // Only this hot-course row sets isAutoLoopTask to true; the parent-class
                        // and easy-parenting rows set it to false.
                        it.isAutoLoopTask = true
                        it.hotClassBanners = result
                    })
                }

            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job2  热门课程接口异常 ")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job3.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val classCirclesList =
                    dingDangKidInfoBaseResult.result as List<BabyCircleModel>?
                if (!classCirclesList.isNullOrEmpty()) {
                    list.add(HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 2 })
                    // Each circle adds two rows, TYPE_8 then TYPE_0; for example, 3 circles give 1
                    // title row plus 6 rows.
                    for (classCircles in classCirclesList) {
                        val mClassCirclesEntity =
                            vm.toClassCirclesEntity(classCircles)
                        // toClassCirclesEntity may return null; the safe calls skip the setters,
                        // and a TYPE_8 row is still added with a null entity.
                        mClassCirclesEntity?.isMoke = vm.isLoginRequired()
                        mClassCirclesEntity?.modelSource = classCircles
                        list.add(HomeEntity(HomeEntity.TYPE_8).also {
                            it.mClassCirclesEntity = mClassCirclesEntity
                        })
                        list.add(HomeEntity(HomeEntity.TYPE_0))

                    }
                }

            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job3 班级圈接口异常")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job4.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result
                if (!result.isNullOrEmpty()) {
                    list.add(HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 7 })
                    list.add(HomeEntity(HomeEntity.TYPE_7).also {
                        it.isHotClass = true
                        it.isAutoLoopTask = false
                        it.hotClassBanners = result
                    })
                }

            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job4 家长课堂接口异常 ")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job5.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result
            if (!result.isNullOrEmpty()) {
                list.add(HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 8 })
                list.add(HomeEntity(HomeEntity.TYPE_7).also {
                    it.isHotClass = true
                    it.isAutoLoopTask = false
                    it.hotClassBanners = result
                })
            }

            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job5  育儿轻松-接口异常 ")
    }

    runCatching {
        val dingDangKidInfoBaseResult = job6.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result
                // Same TYPE_5 banner row as the activity banner, but with no TYPE_0 row after it.
                if (!result.isNullOrEmpty()) {
                    val entity = HomeEntity(HomeEntity.TYPE_5)
                    entity.isBanner = true
                    entity.activityBanners = result
                    list.add(entity)
                }


            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job6  普通轮播-接口异常 ")
    }
    // One TYPE_13 row collects both the vertical banner from job7 and the shop info from job8; it
    // is added to the list only after both have been awaited.
    val modelKId = HomeEntity(HomeEntity.TYPE_13)
    runCatching {
        val dingDangKidInfoBaseResult = job7.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                // The result is stored even if it is null or empty; the check below decides
                // whether the row is kept.
                modelKId.verticalBanner = dingDangKidInfoBaseResult.result
            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job7  商品-垂直轮播 - 接口异常")
    }
    runCatching {
        val dingDangKidInfoBaseResult = job8.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                // Like verticalBanner, this is assigned as is, and its emptiness is checked after
                // job8 has been awaited.
                modelKId.andShop4Info = dingDangKidInfoBaseResult.result
            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", " job8 商品-店铺信息-接口异常 ")
    }
    // The goods block appears if either part has data; for example, an empty banner with non-empty
    // shop info still adds the title row and modelKId.
    if (!modelKId.verticalBanner.isNullOrEmpty() || !modelKId.andShop4Info.isNullOrEmpty()) {
        list.add(HomeEntity(HomeEntity.TYPE_6).also { it.titleType = 4 })
        list.add(modelKId)
    }
    runCatching {
        val dingDangKidInfoBaseResult = job9.await()
        when (dingDangKidInfoBaseResult.error) {
            0 -> {
                val result =
                    dingDangKidInfoBaseResult.result as List<MineBannerModel>
                val size = result.size
                var i = 0
                //每两个商品放在同一项中
                while (i < size) {
                    val entity = HomeEntity(HomeEntity.TYPE_9)
                    entity.mineGoodsArray.add(result[i])
                    i++
                    if (result.size > i)
                        entity.mineGoodsArray.add(result[i])
                    list.add(entity)
                    i++
                }
            }
            1 -> {
                ToastUtil2.showToast(dingDangKidInfoBaseResult.errortip.toString())
                vm.hideLoading()
            }
            3 -> {
                //token过期
                ToastUtil2.showToast("token已经过期")
                vm.hideLoading()
            }
            else -> {
                ToastUtil2.showToast("未知异常" + dingDangKidInfoBaseResult.errortip)
                vm.hideLoading()
            }

        }
    }.onFailure {
        Log.e("HomeVM", "job9  商品列表-接口异常 ")
    }
    // The closing TYPE_14 row is added only when some section produced rows; an empty list is
    // posted without it.
    if (list.size > 0)
        list.add(HomeEntity(HomeEntity.TYPE_14))
    // postValue can be called from any thread, so posting works whatever dispatcher this coroutine
    // runs on.
    vm.pageData.postValue(
        VmEvent.success(
            list
        )
    )
    // This closes the loading shown at the start; on refresh none was shown, so none is hidden
    // here.
    if (!refresh) vm.hideLoading()
}
