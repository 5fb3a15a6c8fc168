/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface, grouped by server
 * path prefixes such as Login, Home, PersonalCenter, Integral, Class and Images. Retrofit builds
 * the implementation at runtime, and each suspend method sends one request and lets the configured
 * converter decode the response body into BaseResult with the declared type argument. Several
 * server paths are bound by more than one method, with different parameter sets or result models,
 * so callers pick the binding whose inputs and output fit their screen. The interface holds no
 * state.
 */
package com.melvovan.welvora.http

import com.melvovan.welvora.common.model.AppointmentCommentModel
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.CircleCollectModel
import com.melvovan.welvora.common.model.CircleCommentModel
import com.melvovan.welvora.common.model.FeelNoticeModel
import com.melvovan.welvora.common.model.GeneralTaskDetailModel
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.MiniInfoModel
import com.melvovan.welvora.common.model.MyAppointmentModel
import com.melvovan.welvora.common.model.TaskDetailModel
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.common.model.VersionListModel
import com.melvovan.welvora.common.model.entity.FamilyModel
import com.melvovan.welvora.common.model.entity.FeedBackOptionModel
import com.melvovan.welvora.common.model.entity.MineAccountModel
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.model.entity.MineHeadModel
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.common.model.entity.MsgTypeModel
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.common.model.response.AttendanceFaceProtocolModel
import com.melvovan.welvora.common.model.response.AttendanceListModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.CalendarDateListModel
import com.melvovan.welvora.common.model.response.DingDangKddInfoResponse
import com.melvovan.welvora.common.model.response.DingDangKidInfoResponse
import com.melvovan.welvora.common.model.response.FamilyConnectionResponse
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.common.model.response.HomeMessageResponse
import com.melvovan.welvora.common.model.response.KddTeacherModel
import com.melvovan.welvora.common.model.response.KddWarmListModel
import com.melvovan.welvora.common.model.response.LearningCoursesResponse
import com.melvovan.welvora.common.model.response.LearningDetailResponse
import com.melvovan.welvora.common.model.response.LearningStuClassList
import com.melvovan.welvora.common.model.response.LoginResponse
import com.melvovan.welvora.common.model.response.MyHonorInfoModel
import com.melvovan.welvora.common.model.response.MyHonorModel
import com.melvovan.welvora.common.model.response.MyWorkDetailModel
import com.melvovan.welvora.common.model.response.MyWorkModel
import com.melvovan.welvora.common.model.response.RecipeModel
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.common.model.response.ShareInfoModel
import com.melvovan.welvora.common.model.response.StuAlbumCollectionList
import com.melvovan.welvora.common.model.response.StuAlbumTimeModel
import com.melvovan.welvora.common.model.response.StuTab0ModelList
import com.melvovan.welvora.common.model.response.StuTabTimeModel
import com.melvovan.welvora.common.model.response.StuTabWarmTipModel
import com.melvovan.welvora.common.model.response.StuTimeClassModelList
import com.melvovan.welvora.common.model.response.StuTimeHaokeModel

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiPath {
    /**
     * 学生签到
     */
    @FormUrlEncoded
    @POST("PersonalCenter/signAction")
    suspend fun signDynamic(@Field("dynamic_id") id: String,@Field("completelog_signatureurl") completelog_signatureurl:String):BaseResult<Any?>
    /**
     * 学生签到
     */
    @FormUrlEncoded
    @POST("PersonalCenter/signAction")
    suspend fun signDynamicOnly(@Field("dynamic_id") id: String):BaseResult<Any?>
    /**
     * Takes no parameters and returns the server's data field as a nullable plain string rather
     * than a model.
     */
    @GET("PersonalCenter/UseLastSign")
    suspend fun getLastSign(): BaseResult<String?>
    /**
     * 问卷调查提交
     */
    @FormUrlEncoded
    @POST("PersonalCenter/submitQuestion")
    suspend fun submitQuestion(@Field("dynamic_id") dynamicid:String, @Field("list") data: String):BaseResult<Any?>
    @Multipart
    @POST("Images/UploadApp")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResult<UploadModel>
    /**
     * 一个页面的所有信息
     */
    @GET("Home/StuOneInfo")
    suspend fun getStuOneInfo(): BaseResult<RoleAllInfoResponse?>
    /**
     * Counts come back as a HomeMessageResponse. The nearby UnReadMessage endpoint returns only a
     * nullable string, so the two are separate calls with different shapes.
     */
    @GET("Home/unreadCount")
    suspend fun getUnreadCount(): BaseResult<HomeMessageResponse?>

    /**
     * 是否有未读消息
     * **/
    @GET("PersonalCenter/UnReadMessage")
    suspend fun getUnreadMessage():BaseResult<String?>
    /**
     * Takes no arguments; the result is decoded as DingDangKidInfoResponse.
     */
    @GET("Login/getKddYwParenterToken")
    suspend fun getKddParenterToken():BaseResult<DingDangKidInfoResponse?>
    /**
     * company_id is required and non-null, so it is always sent in the query string.
     */
    @GET("PersonalCenter/getKddxwInfo")
    suspend fun getKddxwInfo(@Query("company_id") company_id: String):BaseResult<DingDangKddInfoResponse?>
    /**
     * 上传头像
     * **/
    @FormUrlEncoded
    @POST("Home/updateStuImg")
    suspend fun updateStuImg(
        @Field("student_img") student_img: String,
        @Field("student_id") student_id: String
    ): BaseResult<Any?>
    /**
     * Unlike most methods here, the type argument is the non-null Any. A decoded body whose data
     * is null is not reflected in the declared type.
     */
    @FormUrlEncoded
    @POST("Home/updateMemberImg")
    suspend fun updateMemberImg(@Field("member_imghead") member_imghead: String,
        @Field("member_id") member_id: String):BaseResult<Any>
    /**
     * 获取我的信息
     * **/
    @GET("Home/myInfo")
    suspend fun getMyInfo(): BaseResult<MineAccountModel?>
    /**
     * 获取导航
     * **/
    @GET("Home/getNavigation")
    suspend fun getNavigationMenus(
        @Query("navigation_class") navigation_class: Int,
        @Query("navigation_type") navigation_type: Int,
        @Query("navigation_passage") navigation_passage: String?
    ): BaseResult<List<MenuNavigationModel>?>

    /**
     * Shares the BannerList path with getHomeBanners below. This binding sends adsense_type as an
     * Int and decodes items as MineBannerModel.
     */
    @GET("Home/BannerList")
    suspend fun getBannerList(@Query("adsense_type") type: Int): BaseResult<List<MineBannerModel>?>
    /**
     * Same path as getBannerList, but adsense_type is passed as a String and entries decode as
     * HomeBannerResponse in a non-null list.
     */
    @GET("Home/BannerList")
    suspend fun getHomeBanners(@Query("adsense_type") type: String): BaseResult<List<HomeBannerResponse>>

    /**
     * Takes no parameters; list entries are declared nullable, so callers must handle null items
     * inside the list.
     */
    @GET("PersonalCenter/FamilyList")
    suspend fun getFamilyList(): BaseResult<List<FamilyModel?>>

    /**
     * The day string is sent verbatim as the day query parameter. No date formatting happens here,
     * so the caller must produce the format the server expects.
     */
    @GET("PersonalCenter/getStationDateList")
    suspend fun getStationDateList(@Query("day") day: String): BaseResult<CalendarDateListModel?>

    /**
     * starttime is passed through unchanged as a query string.
     */
    @GET("PersonalCenter/getStationlog")
    suspend fun getStationLog(@Query("starttime") starttime: String): BaseResult<FamilyConnectionResponse?>

    /**
     * headimg_type is an Int that Retrofit converts with toString, so 2 is sent as headimg_type=2.
     */
    @GET("PersonalCenter/headimgList")
    suspend fun getHeadImgList(@Query("headimg_type")headimg_type:Int):BaseResult<List<MineHeadModel>?>
    /**
     * 登录
     * **/
    @FormUrlEncoded
    @POST("Login/Login")
    suspend fun login(
        @Field("ptcmobile") ptcmobile: String,
        @Field("ptcpswd") ptcpswd: String
    ): BaseResult<LoginResponse?>
    /**
     * A GET variant of login that sends the phone and code as query parameters, so both values
     * appear in the request URL. It decodes the same LoginResponse as the password login.
     */
    @GET("Login/MisLogin")
    suspend fun misLogin(
        @Query("ptcmobile") ptcmobile: String,
        @Query("ptccode") ptccode: String
    ): BaseResult<LoginResponse?>

    /**
     * 退出登录
     */
    @GET("Login/QuitLogin")
    suspend fun quitLogin():BaseResult<Any?>
    /**
     * A POST with the same two keys as misLogin, but sent as a form body. The result data is
     * ignored as Any?.
     */
    @FormUrlEncoded
    @POST("Login/Logout")
    suspend fun logout(
        @Field("ptcmobile") ptcmobile: String,
        @Field("ptccode") ptccode: String
    ): BaseResult<Any?>
    /**
     * 登录
     * **/
    @GET("Login/MisNextstep")
    suspend fun misNextStep(
        @Query("ptcmobile") ptcmobile: String,
        @Query("ptccode") ptccode: String
    ): BaseResult<Any?>
    /**
     * 获取验证码
     * **/
    @GET("Login/getAuthcode")
    suspend fun getAuthCode(
        @Query("ptcmobile") ptcmobile: String,
        @Query("type") type: String?,
        @Query("machinecode") machinecode: String?
    ): BaseResult<Any?>

    /**
     * edition_type is always sent. edition_number may be null, in which case only edition_type
     * reaches the server.
     */
    @GET("Login/getAppNewEdition")
    suspend fun getAppNewEdition(
        @Query("edition_type") edition_type: String,
        @Query("edition_number") edition_number: String?
    ): BaseResult<VersionListModel?>

    /**
     * type is an Int; the server's answer decodes as MiniInfoModel.
     */
    @GET("PersonalCenter/outPathId")
    suspend fun getOutPathInfo(@Query("type") type: Int): BaseResult<MiniInfoModel?>

    /**
     * A separate controller from Login/getAuthcode. Here type is required and there is no
     * machinecode parameter.
     */
    @GET("PersonalCenter/getAuthcode")
    suspend fun getPersonalAuthCode(
        @Query("ptcmobile") ptcmobile: String,
        @Query("type") type: String
    ): BaseResult<Any?>

    /**
     * 获取陌生人身份
     *
     */
    @GET("Login/getStrangeInfo")
    suspend fun getStrangeInfo():BaseResult<MokeRoleModel?>
    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("Login/ResetPassword")
    suspend fun resetPassword(@Field("ptcmobile") ptcmobile: String,
        @Field("passOne") passOne: String,
        @Field("passTwo") passTwo: String):BaseResult<Any?>
    /**
     * 获取学生绑定
     */
    @GET("PersonalCenter/MyStuList")
    suspend fun getMyStuList():BaseResult<ArrayList<RoelResponse>?>
    /**
     * 切换学生角色
     */
    @FormUrlEncoded
    @POST("PersonalCenter/ChangeStu")
    suspend fun changeStu(@Field("c_student_id") c_student_id: String):BaseResult<Any?>

    /**
     * 添加反馈
     * ***/
    @GET("PersonalCenter/addFeedback")
    suspend fun addFeedback(@QueryMap map:Map<String, String>):BaseResult<Any?>
    /**
     * 获取反馈选项
     * ***/
    @GET("PersonalCenter/getFeedbackOption")
    suspend fun getFeedbackOptions():BaseResult<FeedBackOptionModel?>
    /**
     * 学员解绑
     * ***/
    @GET("PersonalCenter/UnBindFamily")
    suspend fun unbindFamily(@Query("re_member_id") re_member_id: String):BaseResult<Any?>
    /**
     * 家长绑定
     * ***/
    @FormUrlEncoded
    @POST("PersonalCenter/BindFamily")
    suspend fun bindFamily(@FieldMap map:Map<String, String>):BaseResult<Any?>
    /**
     * Kotlin default arguments apply at the call site. For example, getMachineCardLog("a", "b", 2)
     * sends page=2&num=20&is_count=1 along with starttime and endtime.
     */
    @GET("PersonalCenter/getMachineStucardlog")
    suspend fun getMachineCardLog(@Query("starttime") starttime: String,@Query("endtime") endtime: String,@Query("page") page: Int,@Query("num") num: Int=20,@Query("is_count") is_count:Int=1):BaseResult<AttendanceListModel?>

    /**
     * 我的作品列表
     * ***/
    @GET("PersonalCenter/getDubbingWorks")
    suspend fun getDubbingWorks(@QueryMap map:Map<String, String>):BaseResult<MyWorkModel?>
    /**
     * Either id may be null; a null one is left out of the query rather than sent empty.
     */
    @GET("PersonalCenter/getWorksDetail")
    suspend fun getWorksDetail(@Query("work_type") work_type: String?,@Query("work_id") work_id: String?):BaseResult<MyWorkDetailModel?>
    /**
     * Only reviewlog_content is non-null. Each nullable id is dropped from the form body when
     * null, so the server receives whichever subset the caller sets.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/workCommentAction")
    suspend fun submitWorkComment(@Field("work_type") work_type: String?,@Field("work_id") work_id: String?,@Field("first_reviewlog_id") first_reviewlog_id: String?,@Field("from_reviewlog_id") from_reviewlog_id: String?,@Field("reviewlog_content") reviewlog_content: String):BaseResult<Any?>

    //陌生人请假详情
    @GET("PersonalCenter/strangeLeaveInfo")
    suspend fun getStrangeLeaveInfo(@QueryMap map:Map<String, String>):BaseResult<Any?>

    /**
     * 获取反馈或解决方案列表
     * ***/
    @GET("PersonalCenter/getHelpList")
    suspend fun getHelpList(@Query("p") page:String="1",@Query("num")num:String="6",@Query("keyword") keyword:String?=null):BaseResult<List<HelpModel>?>
    //优惠劵列表
    @GET("PersonalCenter/getCouponList")
    suspend fun getCouponList():BaseResult<List<LoginCouponModel?>>
    /**
     * 获取分享信息
     */
    @GET("PersonalCenter/shareInfo")
    suspend fun getShareInfo(@Query("type")type:String, @Query("url")url:String): BaseResult<ShareInfoModel?>
    /**
     * Pagination uses p for the page and num for the page size; both are Ints converted to text.
     */
    @GET("PersonalCenter/PicturesList")
    suspend fun getPicturesList(@Query("p") page: Int, @Query("num") num: Int): BaseResult<List<StuAlbumTimeModel?>?>
    //判断是否设置安全问
    @GET("PersonalCenter/issafe")
    suspend fun isSafe():BaseResult<String?>
    /**
     * model is nullable; passing null posts a form with no model field.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/changeSafeStatus")
    suspend fun changeSafeStatus(@Field("model")  model: String?):BaseResult<Any?>
    //设置新密码
    @FormUrlEncoded
    @POST("Login/setNewPassword")
    suspend fun setNewPassword(@Field("member_mobile")  member_mobile:String,@Field("ptcpswd")  ptcpswd: String,@Field("passone") passone: String,@Field("passtwo") passtwo: String):BaseResult<Any?>
    /**
     * The path keeps the server's spelling getProtrol, and the call takes no parameters.
     */
    @GET("PersonalCenter/getProtrol")
    suspend fun getProtocol(): BaseResult<AttendanceFaceProtocolModel?>
    /**
     * clocktemp_mode selects the list variant; it is sent as its Int text.
     */
    @GET("PersonalCenter/FeelSend")
    suspend fun getFeelNoticeList(@Query("clocktemp_mode") clocktemp_mode: Int): BaseResult<List<FeelNoticeModel>?>
    /**
     * collect_json must already be serialized JSON text. It travels URL-encoded inside a single
     * form field.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/delCollectAlbumPhotos")
    suspend fun delCollectAlbumPhotos(@Field("collect_json") collect_json:String):BaseResult<Any?>
    /**
     * photostype and the paging pair p and num are all required Ints.
     */
    @GET("PersonalCenter/PicturesCollect")
    suspend fun getPicturesCollect(@Query("p") page: Int, @Query("photostype") photostype: Int,@Query("num") num: Int):BaseResult<StuAlbumCollectionList?>
    /**
     * Counterpart of delCollectAlbumPhotos, taking pre-serialized JSON in the photos_json field.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/addCollectAlbumPhotos")
    suspend fun addCollectAlbumPhotos(@Field("photos_json") photos_json:String):BaseResult<Any?>
    /**
     * Takes no parameters; the server decides which student the summary is for.
     */
    @GET("PersonalCenter/getStuHonour")
    suspend fun getStuHonour():BaseResult<MyHonorInfoModel?>
    /**
     * Paged the same way as the other list calls, with p and num.
     */
    @GET("PersonalCenter/getMyHonour")
    suspend fun getMyHonour(@Query("p") page: Int,@Query("num")num:Int):BaseResult<MyHonorModel?>
    @GET("Integral/integralGainList")
    suspend fun getIntegralGainList(@Query("re_student_id")re_student_id:String?,@Query("student_branch")student_branch:String?):BaseResult<List<WithdrawListModel?>>

    //积分获取
    @GET("Integral/integralGainList")
    suspend fun getIntegralGain(@QueryMap map: Map<String,String>?):BaseResult<List<WithdrawListModel?>>
    /**
     * Goes to PersonalCenter/getIntegralGain rather than Integral/integralGainList, yet decodes
     * the same WithdrawListModel items. Every map entry becomes a query pair.
     */
    @GET("PersonalCenter/getIntegralGain")
    suspend fun getPersonalIntegralGain(@QueryMap map: Map<String,String>):BaseResult<List<WithdrawListModel?>>
    /**
     * 积分兑换列表
     */
    @GET("PersonalCenter/WithdrawIntegtralList")
    suspend fun getWithdrawPointsList():BaseResult<List<PointsModel?>>
    //提交兑换
    @FormUrlEncoded
    @POST("PersonalCenter/Withdraw")
    suspend fun withdraw(@Field("student_id")re_student_id: String?):BaseResult<Any?>
    /**
     * Returns the data field as a nullable string.
     */
    @GET("PersonalCenter/WarmPrompt")
    suspend fun getWarmPrompt(): BaseResult<String?>
    /**
     * 兑换列表
     * **/
    @GET("PersonalCenter/IntegralWithdraw")
    suspend fun getIntegralWithdrawList(@Query("re_student_id")re_student_id:String?):BaseResult<List<WithdrawListModel?>>
    /**
     * re_student_id is non-null here, so it is always sent, unlike readMessage, where it is
     * optional.
     */
    @GET("PersonalCenter/messageType")
     suspend fun getMessageTypes(@Query("re_student_id") re_student_id:String): BaseResult<List<MsgTypeModel?>>
    //消息列表
    @GET("PersonalCenter/messageList")
    suspend fun getMessageList(@Query("message_type") message_type:String, @Query("re_student_id") re_student_id:String):BaseResult<List<JMessageModel?>>
    /**
     * message_id is always posted. re_student_id is omitted when null.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/readMessage")
    suspend fun readMessage(@Field("message_id")message_id: String,@Field("re_student_id")re_student_id:String?): BaseResult<Any?>
    //获取优惠券列表
    @GET("PersonalCenter/getCouponList")
    suspend fun getLoginCouponList(): BaseResult<List<LoginCouponModel>>

    /**
     * The Kotlin parameter id is posted under the field name class. Most Integral and Class
     * endpoints take token, parenter_id, student_id, school_id and company_id explicitly, so
     * callers must supply all five on each call.
     */
    @FormUrlEncoded
    @POST("Integral/confirmClassAction")
    suspend fun confirmClassAction(@Field("class") id: String,@Field("token") token:String,@Field("parenter_id") parenter_id:String,@Field("student_id") student_id:String,@Field("school_id") school_id:String,@Field("company_id") company_id:String): BaseResult<Any?>
    //获取预约信息
    @GET("PersonalCenter/reservationCrm")
    suspend fun reservationCrm(@QueryMap map: Map<String, String>):BaseResult<List<MyAppointmentModel?>>

    //老师
    @GET("Class/getClassTeacherListApi")
    suspend fun getClassTeacherList(@Query("class_id") class_id:String,@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String,@Query("requestType") requestType:String):BaseResult<List<KddTeacherModel>?>
    //老师预约
    @FormUrlEncoded
    @POST("Integral/addBookingAction")
    suspend fun addBookingAction(@Field("class_id") class_id:String,@Field("hour_id") hour_id:String,@Field("token") token:String,@Field("parenter_id") parenter_id:String,@Field("student_id") student_id:String,@Field("school_id") school_id:String,@Field("company_id") company_id:String): BaseResult<Any?>

    /**
     * 取消预约
     */
    @GET("PersonalCenter/cancelReservation")
    suspend fun cancelReservation(@Query("access_id") access_id:String,@Query("school_big_type") school_big_type:String):BaseResult<Any?>
    /**
     * Needs the same five identity values as the other Integral calls. Both the list and its items
     * are nullable.
     */
    @GET("Integral/getCostClasshour")
    suspend fun getCostClassHours(@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String):BaseResult<List<StuTimeHaokeModel?>?>
    /**
     * Takes the same five identity parameters as getCostClassHours and returns a single
     * StuTabTimeModel.
     */
    @GET("Integral/getTimeNum")
    suspend fun  getTimeNum(@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String):BaseResult<StuTabTimeModel?>
    //预约评论
    @FormUrlEncoded
    @POST("PersonalCenter/reservationComment")
    suspend fun reservationComment(
        @Field("client_id") client_id:String,
        @Field("school_big_type") school_big_type:String,
        @Field("access_id") access_id:String?,
        @Field("access_type") access_type:String?,
        @Field("comment_service") comment_service:String,
        @Field("comment_environment") comment_environment:String,
        @Field("comment_explain") comment_explain:String,
        @Field("comment_content") comment_content:String?,
    ):BaseResult<Any?>
    /**
     * Takes the same four keys as reservationComment, client_id, school_big_type, access_id and
     * access_type, with the two access values omitted when null.
     */
    @GET("PersonalCenter/commentOne")
    suspend fun getCommentOne(
        @Query("client_id") client_id:String,
        @Query("school_big_type") school_big_type:String,
        @Query("access_id") access_id:String?,
        @Query("access_type") access_type:String?
    ):BaseResult<AppointmentCommentModel?>
    /**
     * 时间表
     */
    @GET("Integral/getStuTimeTableJxtApi")
    suspend fun getStuTimetableByClass(@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String,@Query("class_id") class_id:String): BaseResult<StuTab0ModelList?>
    /**
     * Same path as getStuTimetableByClass, but it sends status plus a starttime/endtime range
     * instead of class_id. Retrofit emits query pairs in parameter order, so status, starttime and
     * endtime come first.
     */
    @GET("Integral/getStuTimeTableJxtApi")
    suspend fun getStuTimetableByStatus(@Query("status") status:String,@Query("starttime") starttime:String,@Query("endtime") endtime:String,@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String): BaseResult<StuTab0ModelList?>
    /**
     * A third binding of getStuTimeTableJxtApi, with a date range and a type parameter but no
     * status or class_id.
     */
    @GET("Integral/getStuTimeTableJxtApi")
    suspend fun getStuTimetableByDate(@Query("starttime") starttime:String,@Query("endtime") endtime:String,@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("type") type:String,@Query("company_id") company_id:String): BaseResult<StuTab0ModelList?>
    /**
     * A fourth binding of the same path: identity plus status, without a date range.
     */
    @GET("Integral/getStuTimeTableJxtApi")
    suspend fun getStuTimetableJxt(@Query("token") token:String, @Query("parenter_id")parenter_id:String, @Query("student_id")student_id:String, @Query("school_id") school_id:String,@Query("company_id") company_id:String, @Query("status")status:String):BaseResult<StuTab0ModelList?>
    /**
     * Posts only the five identity fields. isStuKnow reads a StuTabWarmTipModel from the same kind
     * of identity set.
     */
    @FormUrlEncoded
    @POST("Integral/stuKnowAction")
    suspend fun stuKnowAction(@Field("token") token:String, @Field("parenter_id")parenter_id:String, @Field("student_id")student_id:String, @Field("school_id") school_id:String,@Field("company_id") company_id:String):BaseResult<Any?>
    /**
     * Takes exactly the same fields as addBookingAction, class_id, hour_id and the five identity
     * values, so a booking is cancelled with the values used to create it.
     */
    @FormUrlEncoded
    @POST("Integral/cancelBookingAction")
    suspend fun cancelBookingAction(@Field("class_id") class_id:String,@Field("hour_id") hour_id:String,@Field("token") token:String,@Field("parenter_id") parenter_id:String,@Field("student_id") student_id:String,@Field("school_id") school_id:String,@Field("company_id") company_id:String): BaseResult<Any?>
    /**
     * A GET with the identity values as query parameters, decoding StuTabWarmTipModel.
     */
    @GET("Integral/StuIsknow")
    suspend fun isStuKnow(@Query("token") token:String, @Query("parenter_id")parenter_id:String, @Query("student_id")student_id:String, @Query("school_id") school_id:String,@Query("company_id") company_id:String):BaseResult<StuTabWarmTipModel?>
    /**
     * Identity-only query; the result decodes as StuTimeClassModelList.
     */
    @GET("Integral/getStuClassApi")
    suspend fun getStuClassList(@Query("token") token:String, @Query("parenter_id")parenter_id:String, @Query("student_id")student_id:String, @Query("school_id") school_id:String,@Query("company_id") company_id:String):BaseResult<StuTimeClassModelList?>
    /**
     * Query pairs are emitted as fixedtime, when non-null, then each map entry in iteration order,
     * then requestType. Retrofit rejects a null map, so callers pass an empty map instead of null.
     */
    @GET("Class/getDailyRecipesApi")
    suspend fun getDailyRecipes(@Query("fixedtime") fixedtime: String?, @QueryMap map: Map<String, String>?,@Query("requestType") requestType:String): BaseResult<RecipeModel?>
    /**
     * warn_status is optional and dropped when null. The identity values and requestType are
     * always sent, as on every Class endpoint here.
     */
    @GET("Class/getWarnListApi")
    suspend fun getWarnList(@Query("warn_status") warn_status: String?,@Query("token") token:String,@Query("parenter_id") parenter_id:String,@Query("student_id") student_id:String,@Query("school_id") school_id:String,@Query("company_id") company_id:String,@Query("requestType") requestType:String): BaseResult<List<KddWarmListModel?>>
    /**
     * 获取任务评论列表
     **/
    @GET("PersonalCenter/taskCommentList")
    suspend fun getTaskCommentList(@Query("taskreply_id") taskreply_id: String): BaseResult<List<CircleCommentModel?>?>
    /**
     * Same path and parameters as getTaskReplyDetail. The only difference is that the body decodes
     * as TaskDetailModel.
     */
    @GET("PersonalCenter/TaskReplyDetail")
    suspend fun getTaskDetail(@Query("dynamic_id") dynamic_id: String, @Query("type") type: String): BaseResult<TaskDetailModel?>
    /**
     * Identical request to getTaskDetail, decoded as GeneralTaskDetailModel instead.
     */
    @GET("PersonalCenter/TaskReplyDetail")
    suspend fun getTaskReplyDetail(@Query("dynamic_id") dynamic_id: String, @Query("type") type: String): BaseResult<GeneralTaskDetailModel?>
    @FormUrlEncoded
    @POST("PersonalCenter/taskCommentAction")
    suspend fun taskCommentAction(@FieldMap map:Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any?>
    /**
     * 动态列表
     * **/
    @GET("PersonalCenter/DynamicList")
    suspend fun getDynamicList(@Query("dynamic_typeid") dynamic_typeid: String, @Query("type") type: String): BaseResult<List<BabyCircleModel?>?>
    /**
     * A map-driven binding of DynamicList. Each entry's value is converted with toString, so Int
     * and String values both work.
     */
    @GET("PersonalCenter/DynamicList")
    suspend fun getDynamicListByQuery(@QueryMap map:Map<String, @JvmSuppressWildcards Any>): BaseResult<List<BabyCircleModel?>?>
    /**
     * Sends the same kind of query map but keeps the data field undecoded as Any?, letting the
     * caller inspect the raw structure.
     */
    @GET("PersonalCenter/DynamicList")
    suspend fun getDynamicListRaw(@QueryMap map:Map<String, @JvmSuppressWildcards Any>): BaseResult<Any?>
    /**
     * A single dynamic_id query on the list endpoint; the result is still a list of
     * BabyCircleModel.
     */
    @GET("PersonalCenter/DynamicList")
    suspend fun getDynamicDetail(@Query("dynamic_id") dynamic_id: String): BaseResult<List<BabyCircleModel?>?>
    /**
     * Same map rules as taskCommentAction: wildcards suppressed, values sent via toString, and
     * null values rejected by Retrofit.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/commentAction")
    suspend fun commentAction(@FieldMap map:Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any?>
    /**
     * Both ids are required form fields.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/voteAction")
    suspend fun voteAction(@Field("dynamic_id")  dynamic_id: String,@Field("voteoption_id") voteoption_id: String): BaseResult<Any?>
    /**
     * Posts dynamic_id and studycheck_id together; both must be non-null.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/catchupAdmit")
    suspend fun admitCatchup(@Field("dynamic_id")  dynamic_id: String,@Field("studycheck_id") studycheck_id: String): BaseResult<Any?>
    /**
     * String-valued map, so no wildcard suppression is needed: Kotlin emits no wildcard for the
     * final String type.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/changeStuInfo")
    suspend fun changeStuInfo(@FieldMap map:Map<String, String>): BaseResult<Any?>
    /**
     * Lists comments by dynamic_id; both the list and its items may be null.
     */
    @GET("PersonalCenter/commentList")
    suspend fun getCommentList(@Query("dynamic_id") dynamic_id:String): BaseResult<List<CircleCommentModel?>?>
    /**
     * Same key as getCommentList, returning CircleCollectModel entries.
     */
    @GET("PersonalCenter/thumbmember")
    suspend fun getThumbMembers(@Query("dynamic_id") dynamic_id:String): BaseResult<List<CircleCollectModel?>?>
    /**
     * Same FieldMap rules as commentAction, with null values rejected.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/taskreplyAction")
    suspend fun taskReplyAction(@FieldMap map:Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any?>
    /**
     * Posts dynamic_id with codemodels_id; both are required.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/thumbDynamic")
    suspend fun thumbUpDynamic(@Field("dynamic_id") dynamic_id:String,@Field("codemodels_id") codemodels_id:String): BaseResult<Any?>
    // 活动推送
    @POST("/Login/saveActivityPush")
    suspend fun saveActivityPush(): BaseResult<Int?>
    /**
     * machinecode is nullable; if null, the form is posted with no fields.
     */
    @FormUrlEncoded
    @POST("Login/saveRegisterid")
    suspend fun saveRegisterId(@Field("machinecode") machinecode: String?): BaseResult<Any?>
    /**
     * Both fields are optional and dropped individually when null.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/memberNote")
    suspend fun saveMemberNote(@Field("log_id")  log_id: String?,@Field("chatting_note") chatting_note: String?): BaseResult<Any?>
    /**
     * The list field carries the data string as given. Each nullable warn_ field is omitted when
     * null, and the identity values plus requestType are always posted.
     */
    @FormUrlEncoded
    @POST("Class/createWarningAction")
    suspend fun createWarningAction(
        @Field("warning_id") warning_id:String, @Field("warn_json") warn_json: String?, @Field("warn_content") warn_content: String?,@Field("list") data: String,@Field("token") token:String,@Field("parenter_id") parenter_id:String,@Field("student_id") student_id:String,@Field("school_id") school_id:String,@Field("company_id") company_id:String,@Field("requestType") requestType:String):BaseResult<Any?>
    /**
     * These three learning calls narrow step by step: no key, then class_id, then times_id.
     */
    @GET("PersonalCenter/getStudentClassList")
    suspend fun getStudentClassList():BaseResult<LearningStuClassList?>
    /**
     * class_id is required and selects which class's course times are listed.
     */
    @GET("PersonalCenter/courseTimesList")
    suspend fun getCourseTimesList(@Query("class_id") class_id: String):BaseResult<LearningCoursesResponse?>
    /**
     * times_id is required and selects one course-time entry.
     */
    @GET("PersonalCenter/courseTimesDetail")
    suspend fun getCourseTimesDetail(@Query("times_id") times_id: String):BaseResult<LearningDetailResponse?>
    /**
     * Posts only dynamic_id, and the response data is ignored as Any?.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/readAction")
    suspend fun readDynamic(@Field("dynamic_id") dynamic_id: String):BaseResult<Any?>
    /**
     * Posts reviewlog_id alone, in the same way as readDynamic.
     */
    @FormUrlEncoded
    @POST("PersonalCenter/readAudioAction")
    suspend fun readAudio(@Field("reviewlog_id") reviewlog_id: String):BaseResult<Any?>
}
