/*
 * Calls getBannerList(5) and wraps each returned model in a BannerDataEntity built from its
 * adsense_imgurl, keeping the model in mineResponse. The list is then posted to MineFragVM.
 * Posting uses postValue, so this can run on the IO dispatcher it is launched on.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

// Loads the horizontal banners into fragVM.bannerHorizontalAction; failures are reported through onError.
suspend fun horizontalBannerRequest(
    vm: BaseVM,
    onNetworkUnavailable: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    fragVM:MineFragVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        onNetworkUnavailable?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().getBannerList(5)
        if (null != result) {
            if (result.error == 0) {
                val dataList:List<MineBannerModel> = result.result as List<MineBannerModel>
                val bannerList = ArrayList<BannerDataEntity>()
                // An empty list still posts an empty ArrayList, so observers receive an update
                // with no banners.
                if (!dataList.isNullOrEmpty()){
                    for (mineBannerModel in dataList) {
                        val bannerDataEntity = BannerDataEntity(mineBannerModel.adsense_imgurl)
                        bannerDataEntity.mineResponse = mineBannerModel
                        bannerList.add(bannerDataEntity)
                    }
                }
                // Banner order follows the order of the models in the response.
                fragVM.bannerHorizontalAction.postValue(bannerList)
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        if (e.code == ("3")) {
        }else if (e.code == ("2")) {
            // Code "2" ends the session through onSessionExpired before onError receives the
            // message.
            vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}
