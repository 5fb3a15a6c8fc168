/*
 * Loads a paged feed of class-circle items and runs per-item actions (sign, catch-up confirm,
 * thumb-up, vote) against the remote API, always on the IO dispatcher. requestRemoteList turns
 * each raw BabyCircleModel into a ClassCirclesEntity typed by its codemodels_id and posts the
 * whole page to listAction. pageIndex and pageFailed carry paging state between calls, so a failed
 * page is requested again on the next call. Each action method checks the network first, posts the
 * item position to updateAction on success, and otherwise calls onError, which by default posts
 * the negated position.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BabyCirclesFragVM(private val dataStorage: DataStorage): BaseVM() {

    /**
     * 请求成功后，刷新list
     */
    val listAction by lazy { MutableLiveData<ArrayList<ClassCirclesEntity>>() }
    /**
     * Carries an item position; the action methods post it unchanged on success, and their default
     * onError posts it negated.
     */
    val updateAction by lazy { MutableLiveData<Int>() }
    /**
     * Unread count from syncDynamicMsgCount; forced to 0 when the role's school_nature is "2".
     */
    val msgCountAction by lazy { MutableLiveData<Int>() }
    /**
     * Posted with null only after a successful studyCheckSure, so observers get a signal and no
     * data.
     */
    val lessonSureAction by lazy { MutableLiveData<Int?>() }

    /**
     * Page number last requested. It starts at 0, so the first requestRemoteList asks for page 1.
     */
    var pageIndex: Int = DEFAULT_ZERO
    /**
     * Set when a page request throws, so the next request asks for the same page again.
     */
    private var pageFailed = false
    var firstLoad: Boolean = true

    /**
    未登录（没有token）或陌生人账号时返回true
     */
    fun isStrangeAccount(): Boolean {
        // Without a token the account always counts as strange. With a token, missing login info
        // gives false, because null never equals "1".
        return if (!SP_Util.getToken().isNullOrEmpty()) {
            dataStorage.getLoginInfo()?.isstrange == "1"
        } else {
            true
        }

    }
    /**
     * 请求列表数据，
     * @param iscomplete 筛选条件，为空时不传
     * @param dynamic_typeid 动态类型，为空时按角色取默认值
     *@param load 为true且是第一页时，在列表头部加入TYPE_0条目
     */
    fun requestRemoteList(iscomplete: String? = null, dynamic_typeid: String? = null, load: Boolean = false) {
        //处理参数
        val parameters: Int = if (!dynamic_typeid.isNullOrEmpty()){
            // A non-numeric string throws here, on the caller's thread, before any coroutine
            // starts.
            dynamic_typeid.toInt()
        }else{//处理默认
            // Default type: 3 when the role's school_nature is "2", otherwise 0, and also 0 when
            // there is no role info.
            val response = dataStorage.getRoleInfo()
            if (response != null) {
                if (response.school_nature == "2"){
                    3
                }else{
                    0
                }
            }else{
                0
            }
        }

        // Example: page 2 failed, so pageIndex is 2 and pageFailed is true. It drops to 1 and the
        // increment below brings it back to 2, which retries page 2. After a success, 2 simply
        // becomes 3.
        if (pageFailed && pageIndex > 0) pageIndex--
        pageFailed = false
        pageIndex++
        val params = hashMapOf<String,Int>(
            "dynamic_typeid" to parameters,
            "p" to pageIndex,
            "num" to 20,
        )

        // Sent only when given, and parsed to Int like the type id, so non-numeric text throws
        // before launch.
        if (!iscomplete.isNullOrEmpty()){
            params["iscomplete"] = iscomplete.toInt()
        }

        // Built fresh for each request and posted at the end, so observers receive only this page,
        // not a merged list.
        val circleEntities = ArrayList<ClassCirclesEntity>()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            // With its own SupervisorJob as parent, a failed request does not cancel the launching
            // coroutine. The error is rethrown at await and caught below.
            val objAsync = async(SupervisorJob()) {
                NetworkClient.getHostApi().getDynamicListByQuery(params)
            }

            // The header item is added while the request is in flight, and only for page 1 when
            // load is true.
            if (load && pageIndex == 1){
                circleEntities.add(ClassCirclesEntity(ClassCirclesEntity.TYPE_0))
            }

            try {
                val infoBean = objAsync.await()
                // The list can only hold the header at this point, so index 0 is the header that
                // gets the unread count.
                if (circleEntities.isNotEmpty()){
                    //仅非园长登陆，获取消息中心消息数量
                    if (dataStorage.getRoleInfo()?.school_nature != "2"){
                        circleEntities[0].msgCount = infoBean.UnreadDynamicNum
                    }else{
                        circleEntities[0].msgCount = 0
                    }
                }
                // 0 means success. 1 shows the server's tip, 3 means the token expired, and any
                // other code shows a generic error with the tip. Every non-zero code leaves at
                // most the header in the list.
                when(infoBean.error){
                    0 -> {
                        val list = buildCircleEntities(infoBean.result)
                        if (list.isNotEmpty()){
                            circleEntities.addAll(list)
                        }
                    }
                    1 -> {
                        ToastUtil2.showToast(infoBean.errortip.toString())
                        hideLoading()
                    }
                    3 -> {
                        ToastUtil2.showToast("token已经过期")
                        hideLoading()
                    }
                    else -> {
                        ToastUtil2.showToast("未知异常"+infoBean.errortip)
                        hideLoading()
                    }
                }

            } catch (t: Throwable) {
                Log.e("Tag", "initData: 班级圈frag:获取班级圈列表异常 ${t.message}")
                // Lets the next requestRemoteList step back and retry this page number.
                pageFailed = true
                hideLoading()
            }

            // Reached after every error code and every caught exception, so a failed first page
            // with load set still posts the header alone, and other failed pages post an empty
            // list.
            listAction.postValue(circleEntities)
        }
    }

    /**
     * 标记动态，成功时通过updateAction发送位置，失败时默认发送负的位置
     */
    fun sign(pos: Int, fid: String? = null, onError: (msg: String?) -> Unit = {msg -> updateAction.postValue(-pos) }, onComplete: (() -> Unit)? = null){
        // Without an id nothing is sent and neither callback runs.
        if (fid.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                // onComplete runs only on this offline path; the success and error paths below
                // never call it.
                onComplete?.invoke()
                return@launch
            }
            try {
                val model = NetworkClient.getHostApi().signDynamicOnly(fid)

                // A null response triggers neither updateAction nor onError.
                model?.let {
                    if (it.error == 0) {
                        it.errortip
                        it.result
                        updateAction.postValue(pos)
                    }else{
                        onError.invoke(it.errortip)
                    }
                }

            } catch (cast: ClassCastException) {
                onError.invoke(cast.message)
            } catch (api: ApiException) {
                // Code "2" also triggers onSessionExpired. Every ApiException, whatever its code,
                // then reaches onError.
                when(api.code){
                    "2" -> {
                        onSessionExpired()
                    }
                    "3" -> {
                    }
                }
                onError.invoke(api.message)
            } catch (throwable: Exception) {
                throwable.message
                onError.invoke(throwable.message)
            }

        }
    }

    /**
     * Confirms a catch-up lesson for an item. It follows the same flow as sign, sends an empty
     * string when rid is null, and also pulses lessonSureAction on success.
     */
    fun studyCheckSure(pos: Int, fid: String? = null, rid: String? = null, onError: (msg: String?) -> Unit = {msg -> updateAction.postValue(-pos) }, onComplete: (() -> Unit)? = null){
        if (fid.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onComplete?.invoke()
                return@launch
            }
            try {
                // A null rid is sent as an empty string.
                val model = NetworkClient.getHostApi().admitCatchup(fid, rid ?: "")

                model?.let {
                    if (it.error == 0) {
                        it.errortip
                        it.result
                        updateAction.postValue(pos)
                        lessonSureAction.postValue(null)
                    }else{
                        onError.invoke(it.errortip)
                    }
                }

            } catch (cast: ClassCastException) {
                onError.invoke(cast.message)
            } catch (api: ApiException) {
                when(api.code){
                    "2" -> {
                        onSessionExpired()
                    }
                    "3" -> {
                    }
                }
                onError.invoke(api.message)
            } catch (throwable: Exception) {
                throwable.message
                onError.invoke(throwable.message)
            }

        }
    }

    /**
     * Requests page 1 with a single item only to read UnreadDynamicNum. Offline it returns
     * silently and posts nothing.
     */
    fun syncDynamicMsgCount(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                return@launch
            }
            val parameters: Int = if (dataStorage.getRoleInfo()?.school_nature == "2") 3 else 0
            val params = hashMapOf<String,Int>(
                "dynamic_typeid" to parameters,
                "p" to 1,
                "num" to 1,
            )
            val objAsync = async(SupervisorJob()) {
                NetworkClient.getHostApi().getDynamicListRaw(params)
            }
            // No try here: a failed request propagates out of the launch, whose context includes
            // exceptionHandler, and msgCountAction is not posted.
            val infoBean = objAsync.await()

            //仅非园长登陆，获取消息中心消息数量
            if (dataStorage.getRoleInfo()?.school_nature != "2"){
                msgCountAction.postValue(infoBean.UnreadDynamicNum)
            }else{
                msgCountAction.postValue(0)
            }
        }
    }

    fun thumbDynamic(pos: Int, fid: String? = null, status: String? = null, onError: (msg: String?) -> Unit = {msg -> updateAction.postValue(-pos) }, onComplete: (() -> Unit)? = null){
        // Returns only when both values are missing. If just one is present, the !! below throws,
        // and the final catch turns that into an onError call.
        if (fid.isNullOrEmpty() && status.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onComplete?.invoke()
                return@launch
            }
            try {
                val model = NetworkClient.getHostApi().thumbUpDynamic(fid!!, status!!)

                model?.let {
                    if (it.error == 0) {
                        it.errortip
                        it.result
                        updateAction.postValue(pos)
                    }else{
                        onError.invoke(it.errortip)
                    }
                }

            } catch (cast: ClassCastException) {
                onError.invoke(cast.message)
            } catch (api: ApiException) {
                when(api.code){
                    "2" -> {
                        onSessionExpired()
                    }
                    "3" -> {
                    }
                }
                onError.invoke(api.message)
            } catch (throwable: Exception) {
                throwable.message
                onError.invoke(throwable.message)
            }

        }
    }

    /**
     * Same flow as sign, except that a fixed 500 ms delay runs inside the try before the vote
     * request is sent.
     */
    fun vote(pos: Int, fid: String? = null, voteId: String, onError: (msg: String?) -> Unit = {msg -> updateAction.postValue(-pos) }, onComplete: (() -> Unit)? = null){
        if (fid.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onComplete?.invoke()
                return@launch
            }
            try {
                // If the coroutine is cancelled during this delay, the cancellation is an
                // Exception and ends up in the last catch block, which calls onError.
                delay(500L)
                val model = NetworkClient.getHostApi().voteAction(fid, voteId)

                model?.let {
                    if (it.error == 0) {
                        it.errortip
                        it.result
                        updateAction.postValue(pos)
                    }else{
                        onError.invoke(it.errortip)
                    }
                }

            } catch (cast: ClassCastException) {
                onError.invoke(cast.message)
            } catch (api: ApiException) {
                when(api.code){
                    "2" -> {
                        onSessionExpired()
                    }
                    "3" -> {
                    }
                }
                onError.invoke(api.message)
            } catch (throwable: Exception) {
                throwable.message
                onError.invoke(throwable.message)
            }

        }
    }

    companion object{
        /**
         * Maps raw models to list entries by codemodels_id. For example, "9" gives TYPE_1_2 and
         * "25" gives TYPE_4. A null list gives an empty result, and null items or unlisted ids
         * such as "7" or "26" are dropped. Each kept entry gets the mock flag, the student's name
         * and its source model. Entries keep the server's order.
         */
        private fun BabyCirclesFragVM.buildCircleEntities(list: List<BabyCircleModel?>?): ArrayList<ClassCirclesEntity> {
            val circleEntities: ArrayList<ClassCirclesEntity> = ArrayList()
            list?.run {
                for (infoBean in list) {
                    // 按codemodels_id选择条目类型，未知类型跳过
                    val circleEntity = when (infoBean?.codemodels_id) {
                        "1","3" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_1_1)
                        }
                        "8","9","10" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_1_2)
                        }
                        "5","6" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_7)
                        }
                        "11","12","13","14","15","16","17","19","20","21","22","23","27" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_2)
                        }
                        "18","25" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_4)
                        }
                        "2" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_3)
                        }
                        "4" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_5)
                        }
                        "24" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_6)
                        }
                        "28" -> {
                            ClassCirclesEntity(ClassCirclesEntity.TYPE_9)
                        }
                        else -> {
                            null
                        }
                    }
                    circleEntity?.run {
                        // Calls isStrangeAccount for every item, so every item in one page reads
                        // the same token and login state.
                        isMoke = isStrangeAccount()
                    }
                    circleEntity?.let { entity ->
                        entity.studenName = dataStorage.getRoleInfo()?.student_cnname
                        entity.modelSource = infoBean
                        circleEntities.add(entity)
                    }
                }
            }
            return circleEntities
        }

        /**
         * Starting value of pageIndex, meaning no page has been requested yet.
         */
        const val DEFAULT_ZERO = 0
    }

}
