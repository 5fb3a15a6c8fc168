/*
 * Holds the state for a day's family-contact log and a month of selectable dates. requestData
 * fetches the log for the day held in mCalendar, then turns the response into a list of display
 * entries and a single reply entry, and finally signals completion. It keeps the fetched log id,
 * which submitComment posts against, and the chosen day, which loadCalendarList uses to mark the
 * selected cell. requestData therefore has to run before either of those calls, or they work from
 * stale or empty values.
 */
package com.melvovan.welvora.ui.familyConnection

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.model.response.CalendarDateModel
import com.melvovan.welvora.common.model.response.FamilyConnectionResponse
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.ToastUtil2
import java.util.Calendar

class FamilyConnectionVM: BaseVM(){
    /**
     * Posts true once a log fetch has been split into entries, and false when the request fails.
     */
    val resultAction by lazy {
        MutableLiveData<Boolean>()
    }
    //是否评论提交成功
    val submitAction by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * A null value means the request failed, while an empty list means the day had nothing to
     * show.
     */
    val dataStateAction by lazy {
        MutableLiveData<List<FamilyConnectionEntity>?>()
    }
    val dataReplyAction by lazy {
        MutableLiveData<FamilyConnectionEntity?>()
    }

    //日历
    val dateListAction by lazy {
        MutableLiveData<List<CalendarDateModel>>()
    }
    /**
     * requestData always reads this calendar's current time, so the day fetched is whatever this
     * calendar is set to.
     */
    val mCalendar: Calendar by lazy {
        Calendar.getInstance()
    }

    var selectedDate = ""
    var logId: String?=null

    fun requestData():String{
        val date = mCalendar.time
        val tnm = DateUtil.formatDate(date)
        // This is set before the request starts, so the calendar highlight follows the requested
        // day even when the fetch fails.
        selectedDate = tnm;
        //请求数据
        fastRequest(
            request = { NetworkClient.getHostApi().getStationLog(tnm) },
            onError = {
                dataStateAction.postValue(null)
                dataReplyAction.postValue(null)
                resultAction.postValue(false)
            }
        ) { _, familyConnectionResponse ->
            logId = familyConnectionResponse?.list?.log_id
            //状态
            postDataState(familyConnectionResponse)
            //回复
            postDataReply(familyConnectionResponse)
            // 数据更新响应表
            resultAction.postValue(true)
        }
        // Returns the same formatted day with dashes turned into slashes, so a year-month-day
        // value comes back as year/month/day.
        return date.let { DateUtil.formatDate(it).replace("-","/") }
    }
    /**
     * Builds entries in a fixed order: the lesson note, the attendance, the evaluation dimensions,
     * then one entry per record field. Each entry is added only when its value is non-empty. A
     * null response still posts an empty list.
     */
    private fun postDataState(familyConnection: FamilyConnectionResponse?){
        var dataList = mutableListOf<FamilyConnectionEntity>()
        familyConnection?.list?.let {model->
            if(!model.lesson_note.isNullOrEmpty()){
                val state = FamilyConnectionEntity(FamilyConnectionEntity.TYPE_1).apply {
                    titleType = 1
                    content = model.lesson_note
                }
                dataList.add(state)
            }
            if(!model.attendancename.isNullOrEmpty()){
                val state = FamilyConnectionEntity(FamilyConnectionEntity.TYPE_2).apply {
                    titleType = 2
                    content = model.attendancename
                }
                dataList.add(state)
            }
            if(!model.evaldimensArrayTwo.isNullOrEmpty()){//是否评价过，若评价过，加儿童评价维度
                val state = FamilyConnectionEntity(FamilyConnectionEntity.TYPE_4).apply {
                    titleType = 4
                    evaldimensList = model.evaldimensArrayTwo?.toMutableList()
                }
                dataList.add(state)
            }
            //若缺勤，不显示课堂家园记录；
            if(model.attendancename!="缺勤"){
                model.note_json_app?.let{le->
                    if (le.isNotEmpty()) {
                        for (b in le) {
                            if (b.list?.isNotEmpty() == true) {
                                // Only the first item of each field decides its kind. Types "2"
                                // and "3" become a text entry from that item's first value, and an
                                // entry is made only when that value is non-empty. Every other
                                // type becomes an option entry that carries the whole item list.
                                when (b.list?.get(0)?.type) {
                                    "2", "3" -> {
                                        if (b.list?.get(0)?.value?.isNotEmpty() == true
                                            && b.list?.get(0)?.value?.get(0)?.isNotEmpty() == true) {
                                            val state = FamilyConnectionEntity(FamilyConnectionEntity.TYPE_1).apply {
                                                titleDesc = b.field_name
                                                content = b.list?.get(0)?.value?.get(0)
                                            }
                                            dataList.add(state)
                                        }
                                    }
                                    else -> {
                                        val state = FamilyConnectionEntity(FamilyConnectionEntity.TYPE_3).apply {
                                            titleDesc = b.field_name
                                            optionList = b.list?.toMutableList()
                                        }
                                        dataList.add(state)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        dataStateAction.postValue(dataList)
    }
    private fun postDataReply(familyConnection: FamilyConnectionResponse?){
        // A non-null entity is always posted, even for a null response. In that case its content,
        // replies and visibility keep their defaults.
        val reply = FamilyConnectionEntity()
        familyConnection?.list?.let {
            if (!it.classhour_comment.isNullOrEmpty()){
                reply.content = it.classhour_comment
            }
            if (!it.chattinglist.isNullOrEmpty()){
                reply.replylist = it.chattinglist?.toMutableList()
            }
            reply.replyVisible=it.isnewlog
        }
        dataReplyAction.postValue(reply)
    }
    /**
     * 提交评论 commentContent--评论内容
     */
    fun submitComment(commentContent: String) {
        // Sends whatever logId the last successful requestData stored. Failures only show a toast,
        // so submitAction is never posted false.
        fastRequest(
            request = { NetworkClient.getHostApi().saveMemberNote(logId, commentContent) },
            onError = { ToastUtil2.showToast(it) }
        ) { _, _ ->
            submitAction.postValue(true)
        }
    }

    //加载日期列表
    fun loadCalendarList(arg:String){
        fastRequest(
            request = { NetworkClient.getHostApi().getStationDateList(arg) },
            onError = {
                ToastUtil2.showToast(it)
            }
        ) { _, model ->
            val list = mutableListOf<CalendarDateModel>()
            val dateList = model?.list
            if (dateList != null && dateList.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, (dateList[0].year?:"2024").toInt())
                calendar.set(Calendar.MONTH, (dateList[0].month?:"1").toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, (dateList[0].day?:"1").toInt())
                // Calendar gives 1 for Sunday through 7 for Saturday. Missing year, month or day
                // fields fall back to the literal defaults above.
                val firstDay = calendar[Calendar.DAY_OF_WEEK]
                dateList[0].week = firstDay
                val selectedDatePart = selectedDate.split("-")
                dateList?.forEachIndexed { index, calendarDateModel ->
                    calendarDateModel.isSelect = (calendarDateModel.year?:"0").toInt() == (selectedDatePart[0]?:"1").toInt() &&
                            (calendarDateModel.month?:"0").toInt() == (selectedDatePart[1]?:"1").toInt() &&
                            (calendarDateModel.day?:"0").toInt() == (selectedDatePart[2]?:"1").toInt()
                    if(index==0){ calendarDateModel.week = firstDay }
                    else{
                        val lastDateItem = dateList[index-1]
                        // Each weekday is the previous one plus one, wrapping 7 back to 1. This
                        // assumes the list holds consecutive days. For example, a Thursday start
                        // (5) gives 6, 7, then 1.
                        var todayDate = lastDateItem.week
                        if(todayDate<7) todayDate++ else todayDate = 1
                        calendarDateModel.week = todayDate
                    }
                }
                // 首日之前补空白占位，使日期与星期对齐
                repeat(firstDay-1) {
                    val item = CalendarDateModel().apply { isEmptyDate=true }
                    list.add(item)
                }
                list.addAll(dateList)
                val startDate = dateList[0].year + "/" + dateList[0].month + "/" + dateList[0].day
                dateListAction.postValue(list)
            }
        }
    }
}
