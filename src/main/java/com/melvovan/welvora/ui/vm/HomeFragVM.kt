/*
 * Holds the home screen's state: lazy LiveData fields that coroutines on Dispatchers.IO post to,
 * plus suspend fetchers that each return one section's data. loadData chooses the guest path or
 * the logged-in path from the stored token and login info. refreshHomeData updates the message
 * counts, and toClassCirclesEntity maps a circle model to a list entry type. Every coroutine runs
 * in viewModelScope with BaseVM's exceptionHandler, so all of them stop when the VM is cleared.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.response.MsgModel
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页：分区请求（initData / InitTravelersLambda 组装列表）和消息数量
 */
class HomeFragVM(val dataStorage: DataStorage) : BaseVM() {

    /**
     * Each field is created on first access, so observers and the first post share one instance.
     * IO coroutines must use postValue, because they run off the main thread.
     */
    val pageData by lazy { MutableLiveData<VmEvent<List<HomeEntity>>>() }
    val menuMsgCount by lazy { MutableLiveData<MsgModel>() }
    val msgAction by lazy { MutableLiveData<String?>() }

    /**
     * These are read-only views of BaseVM's loadingDialog and networkAction. BaseVMTest shows
     * networkAction turning false when a request is skipped for lack of a network.
     */
    fun loadingState(): LiveData<Boolean> = loadingDialog

    fun emptyStateChanged(): LiveData<Boolean> = networkAction

    /** 未登录或游客 */
    fun isLoginRequired(): Boolean =
        SP_Util.getToken().isNullOrEmpty() || dataStorage.getLoginInfo()?.isstrange == "1"

    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // A token with no stored login info counts as logged in. Only an empty or null token,
            // or isstrange "1", takes the guest branch.
            if (isLoginRequired()) {
                // Builds the guest loader with this VM and invokes it with the launched
                // coroutine's scope, then returns without touching role info.
                InitTravelersLambda(this@HomeFragVM)(this)
                return@launch
            }
            // Without stored role info, nothing loads and nothing is posted.
            val roleInfo = dataStorage.getRoleInfo() ?: return@launch
            initData(this@HomeFragVM, refresh, roleInfo)
        }
    }

    /** 菜单角标与消息数量 */
    fun refreshHomeData() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // runCatching swallows every failure. A failed count request also skips the
            // unread-message request after it.
            runCatching {
                val counts = NetworkClient.getHostApi().getUnreadCount()
                // Counts are posted only when error is 0 and result is non-null.
                if (counts.error == 0) counts.result?.let { menuMsgCount.postValue(it.list) }
                val unread = NetworkClient.getHostApi().getUnreadMessage()
                // Unlike the counts, this is posted whenever error is 0, even with a null result.
                if (unread.error == 0) msgAction.postValue(unread.result)
            }
        }
    }

    /**
     * With no kid info stored, the company id sent is an empty string.
     */
    suspend fun getDingDangKddInfo() =
        NetworkClient.getHostApi().getKddxwInfo(dataStorage.getKidInfo()?.company_id ?: "")

    suspend fun getDingDangKidInfo() = fetchDingDangKidInfo()

    suspend fun getBigMenu(stageCode: String?) = NetworkClient.getHostApi().getNavigationMenus(0, 1, stageCode)

    suspend fun bigMenu1(stageCode: String?) = NetworkClient.getHostApi().getNavigationMenus(0, 1, stageCode)

    suspend fun miniMenu(stageCode: String?) = fetchMenuNavigations(stageCode)

    suspend fun activityBanner() = fetchHomeBannersType1()

    suspend fun hotCourse() = fetchHomeBannersType7()

    suspend fun classCircle(roleInfo: RoleAllInfoResponse) = fetchBabyCircles(roleInfo)

    suspend fun parentClass() = fetchHomeBannersType8()

    suspend fun easyParenting() = fetchHomeBannersType2()

    suspend fun normalBanner() = fetchHomeBannersType6()

    suspend fun verticalBanner() = fetchMineBanners9()

    suspend fun shopInfo() = fetchMineBanners10()

    suspend fun productList() = fetchMineBanners11()

    /** 按 codemodels_id 选择班级圈条目类型，未知类型为 null */
    fun toClassCirclesEntity(model: BabyCircleModel?): ClassCirclesEntity? {
        // A null model falls through to else, so null in gives null out. For example, "9" gives
        // TYPE_1_2, while codes absent here, such as "7" or "26", also give null.
        val type = when (model?.codemodels_id) {
            "1", "3" -> ClassCirclesEntity.TYPE_1_1
            "8", "9", "10" -> ClassCirclesEntity.TYPE_1_2
            "5", "6" -> ClassCirclesEntity.TYPE_7
            "11", "12", "13", "14", "15", "16", "17", "19", "20", "21", "22", "23", "27" -> ClassCirclesEntity.TYPE_2
            "18", "25" -> ClassCirclesEntity.TYPE_4
            "2" -> ClassCirclesEntity.TYPE_3
            "4" -> ClassCirclesEntity.TYPE_5
            "24" -> ClassCirclesEntity.TYPE_6
            "28" -> ClassCirclesEntity.TYPE_9
            else -> return null
        }
        // studenName is read from the stored role info at call time and stays null when there is
        // none.
        return ClassCirclesEntity(type).also { it.studenName = dataStorage.getRoleInfo()?.student_cnname }
    }
}
