/*
 * Routes clicks from many unrelated lists and menus through one View.OnClickListener, where the
 * integer kind given at construction picks a branch in onClick and owner and target are cast to
 * whatever that branch expects. Most list-backed branches read the row's bindingAdapterPosition,
 * check it against the adapter's list, then either flip a selection flag on the model and redraw,
 * or pass the row's model to a callback or navigation helper held by the adapter. The handler
 * keeps no state of its own beyond the three constructor values, and all row state lives in the
 * adapters' lists. A kind paired with owner or target objects of the wrong types fails with a
 * ClassCastException at the branch's first cast.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.common.model.entity.HomeMenuEntity
import com.melvovan.welvora.common.model.entity.NoticeSubModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.common.model.response.KddTeacherModel
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.melvovan.welvora.common.model.response.MyWorkListModel
import com.melvovan.welvora.common.model.response.PhotoTimeModel
import com.melvovan.welvora.common.model.response.ReplyCommentModel
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.model.response.StuTimeClassModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import com.melvovan.welvora.ui.launch.homeScrap.banner.HotClassAdapter
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.BigMenu
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.SmallMenu
import com.melvovan.welvora.ui.launch.serviceScrap.adapter.MenuAdapter
import com.melvovan.welvora.ui.launch.serviceScrap.adapter.QuestionAdapter
import com.melvovan.welvora.ui.message.adapter.itemType.ItemCBType
import com.melvovan.welvora.ui.myWorks.adapter.MyWorkAdapter
import com.melvovan.welvora.ui.myWorks.adapter.ReplyWorkAdapter
import com.melvovan.welvora.ui.neighboringStore.adapter.CityAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabAppointAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabClassAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabCourseAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabTimeAdapter
import com.melvovan.welvora.ui.studentAlbum.adapte.AlbumPhotoVideoAdapter
import com.melvovan.welvora.ui.studentWarm.adapter.KidTeacherAdapter
import com.melvovan.welvora.ui.studentWarm.adapter.TeacherTagAdapter
import com.ms123.enginesdk.utils.ActivityRoom
import com.youth.banner.adapter.BannerAdapter

/**
 * 多个列表共用的点击监听：kind 决定执行哪种点击逻辑，owner 与 target 为该逻辑所需的适配器、ViewHolder 或数据。
 */
class ItemClickHandler(val kind: Int, val owner: Any?, val target: Any?) : View.OnClickListener{
    /**
     * The view argument is never read, because everything comes from kind, owner and target.
     * Branches that index a list first check the position, so a detached holder reporting
     * RecyclerView.NO_POSITION (-1) ends the click instead of throwing.
     */
    override fun onClick(view: View?) {
        // Kinds 10 and 19 and the else branch take the view holder as owner and the adapter as
        // target. That is the reverse of the other holder-based kinds, so construct those handlers
        // with that order.
        when(kind) {
            0 ->{
                // Here target is the fragment that starts the activity and owner is the URL. A
                // null or empty URL makes the click do nothing.
                val aboutfragmnenet = target as AboutFragment
                val url = owner as String?
                if (!url.isNullOrEmpty()) {
                    run {
                        // ACTION_VIEW with the parsed URI leaves the choice of the app that opens
                        // the link to the system.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        aboutfragmnenet.startActivity(intent)
                    }
                }
            }
            /**
             * 体验时间预约类目 - 预约
             */
            1 -> {
                val stuTabAppointViewHolder = target as StuTabAppointAdapter.StuTabTimeAppointViewHolder
                val stuTabAppointAdapter = owner as StuTabAppointAdapter
                // If the adapter's list is null, item stays null and the checks below skip the
                // click. A position outside the list, such as 3 in a three-item list or -1 for an
                // unbound holder, returns at once.
                val currentList = stuTabAppointAdapter.models
                var item: StuTab0Model? = null
                if (currentList != null) {
                    val position = stuTabAppointViewHolder.bindingAdapterPosition
                    if (position in 0..currentList.lastIndex) {
                        item = currentList[position]
                    } else {
                        return
                    }
                }

                // Only class_type "1" items are bookable. "待预约" triggers a booking and "已预约"
                // triggers a cancellation, in either spelling. "已约满" passes the outer check but
                // matches neither branch, so it produces no callback.
                if (item != null && item.class_type == "1") {
                    if (item.status == "已预约" || item.status == "待预约" || item.status == "已约满" ||
                        item.status == "已預約" || item.status == "待預約" || item.status == "已約滿") {
                        run {
                            val status = item.status
                            if (status == "待预约" || status == "待預約") {
                                // The callback receives the model itself, and this branch never
                                // changes its status, so any update to the row is left to the
                                // callback.
                                stuTabAppointAdapter.callback.onBook(item)
                            } else if (status == "已预约" || status == "已預約") {
                                stuTabAppointAdapter.callback.onCancelBook(item)
                            }
                        }
                    }
                }
            }
            /**
             * 体验时间套课预定 - 预约
             */
            2 -> {
                val stuTabClassAdapter = owner as StuTabClassAdapter
                val stuTabClassHolder = target as StuTabClassAdapter.StuTabTimeClassViewHolder

                // This is the same position lookup as kind 1, but any row found opens its detail
                // through the callback, with no class_type or status filter.
                val currentList = stuTabClassAdapter.models
                var item: StuTimeClassModel? = null
                if (currentList != null) {
                    val position = stuTabClassHolder.bindingAdapterPosition
                    if (position in 0..currentList.lastIndex) {
                        item = currentList[position]
                    } else {
                        return
                    }
                }

                item?.run {
                    stuTabClassAdapter.callback.showClassDetail(this)
                }
            }
            /**
             * 学员体验课程
             */
            3 ->{
                val stuTabCourseAdapter = owner as StuTabCourseAdapter
                val stuTabCourseHolder = target as StuTabCourseAdapter.StuTabTimeCourseViewHolder

                val currentList = stuTabCourseAdapter.items
                var item: StuTab0Model? = null
                if (currentList != null) {
                    val position = stuTabCourseHolder.bindingAdapterPosition
                    if (position in 0..currentList.lastIndex) {
                        item = currentList[position]
                    } else {
                        return
                    }
                }

                item?.run {
                    // Toggling isSelect changes the model inside the adapter's list, so
                    // updateSubmitButton already sees the new selection before the row is redrawn
                    // at its current position.
                    isSelect = !isSelect
                    stuTabCourseAdapter.updateSubmitButton()
                    stuTabCourseAdapter.notifyItemChanged(stuTabCourseHolder.bindingAdapterPosition)
                }
            }
            /**
             * 体验时间
             */
            4 -> {
                val stuTabTimeAdapter = owner as StuTabTimeAdapter
                val stuTabTimeHolder = target as StuTabTimeAdapter.StuTabTimeViewHolder

                // This applies the same bookable rule as kind 1. Only class_type "1" rows whose
                // status is pending or booked reach onBook or onCancelBook on this adapter's
                // callback.
                val currentList = stuTabTimeAdapter.items
                var item: StuTab0Model? = null
                if (currentList != null) {
                    val position = stuTabTimeHolder.bindingAdapterPosition
                    if (position in 0..currentList.lastIndex) {
                        item = currentList[position]
                    } else {
                        return
                    }
                }

                if (item != null && item.class_type == "1") {
                    if (item.status == "已预约" || item.status == "待预约" || item.status == "已约满" ||
                        item.status == "已預約" || item.status == "待預約" || item.status == "已約滿") {
                        run {
                            val status = item.status
                            if (status == "待预约" || status == "待預約") {
                                stuTabTimeAdapter.callback.onBook(item)
                            } else if (status == "已预约" || status == "已預約") {
                                stuTabTimeAdapter.callback.onCancelBook(item)
                            }
                        }
                    }
                }
            }
            /**
             * 学生相册
             */
            5 -> {
                val albumPhotoVideoAdapter = owner as AlbumPhotoVideoAdapter
                val albumPicHolder = target as AlbumPhotoVideoAdapter.AlbumPicViewHolder
                val currentList = albumPhotoVideoAdapter.items
                val position = albumPicHolder.bindingAdapterPosition

                // Every entry at a clickable position is cast to PhotoTimeModel. In edit mode a
                // click toggles the entry's selection and redraws only that row, and otherwise the
                // photo is previewed.
                if (position >= 0 && position <= currentList.lastIndex){
                    val item =  currentList[position] as PhotoTimeModel
                    if (item.isEdit) {
                        item.isSelect = !item.isSelect
                        albumPhotoVideoAdapter.notifyItemChanged(albumPicHolder.bindingAdapterPosition)
                    } else {
                        item.photos_imgurl?.let {
                            // The viewer gets a one-element list starting at index 0, so only the
                            // clicked photo is shown, on the activity that ActivityRoom reports as
                            // topmost. A null photos_imgurl shows nothing.
                            val mutableListOf: ArrayList<String> = arrayListOf(it)
                            ImageUtil.showImageList(mutableListOf,0, ActivityRoom.getTopActivity())
                        }
                    }
                }
            }
            /**
             * 学生相册视频
             */
            6 ->{
                val albumPhotoVideoAdapter = owner as AlbumPhotoVideoAdapter
                val albumVideoHolder = target as AlbumPhotoVideoAdapter.AlbumVideoViewHolder
                val currentList = albumPhotoVideoAdapter.items
                val position = albumVideoHolder.bindingAdapterPosition

                if (position >= 0 && position <= currentList.lastIndex){
                    val item =  currentList[position] as PhotoTimeModel
                    // Edit mode works as it does for photos. Outside edit mode the video URL goes
                    // to FullVideoActivity.start with the adapter's context.
                    if (item.isEdit) {
                        item.isSelect = !item.isSelect
                        albumPhotoVideoAdapter.notifyItemChanged(albumVideoHolder.bindingAdapterPosition)
                    } else {
                        FullVideoActivity.start(
                            albumPhotoVideoAdapter.context,
                            0L,
                            item.photos_videourl,
                            null,
                        )
                    }
                }
            }
            /**
             * 儿童教育老师 选择老师
             */
            7 ->{
                val kidTeachereAdapter = owner as KidTeacherAdapter
                val kidTeacherViewHolder = target as KidTeacherAdapter.KidTeacherViewHolder
                val currentList = kidTeachereAdapter.items

                if (currentList != null){

                    // getOrNull returns null for -1 or for a position past the end, so a stale
                    // holder leaves every selection untouched. A null list skips the whole branch.
                    val clickItem = currentList.getOrNull(kidTeacherViewHolder.bindingAdapterPosition)
                    if (clickItem == null) return
                    val bindingAdapterPosition: Int = kidTeacherViewHolder.bindingAdapterPosition
                    val parentAdapter = kidTeachereAdapter
                    val items = parentAdapter.items
                    if (items != null) {
                        // The loop walks the whole list with a manual index and flips isSelect
                        // only on the entry whose index equals the clicked position. This branch
                        // does not clear the other entries, so several teachers can end up
                        // selected. Every element is cast to KddTeacherModel, so the list must
                        // hold only that type.
                        var it2 = items.iterator()
                        var index = 0
                        while (true) {
                            if (!it2.hasNext()) {
                                break
                            }
                            val item: Any? = it2.next()
                            val i = index
                            index = i + 1
                            val teacherModel: KddTeacherModel = item as KddTeacherModel
                            if (bindingAdapterPosition == i) {
                                teacherModel.isSelect = !teacherModel.isSelect
                            }
                        }
                    }
                    // Every row is redrawn, even though only one flag changed.
                    parentAdapter.notifyDataSetChanged()
                }
            }
            /**
             * 儿童教育老师 标签
             */
            8 ->{
                val teacherTagAdapter = owner as TeacherTagAdapter
                val teacherTagViewHolder = target as TeacherTagAdapter.TeacherTagViewHolder
                // The tag model is used only to prove that the position holds an entry. The
                // callback receives the position, not the model, and the whole list is redrawn
                // afterwards so that any change the callback makes is drawn.
                val tag = teacherTagAdapter.tags.getOrNull(teacherTagViewHolder.bindingAdapterPosition) as KidTeacherJsonModel?
                val isClickable = tag != null
                if (isClickable) {
                    val validateTagView: Int = teacherTagViewHolder.bindingAdapterPosition
                    teacherTagAdapter.callback.onTagSelected(validateTagView)
                    teacherTagAdapter.notifyDataSetChanged()
                }
            }
            9 ->{
                // Both values may be null, and with a null holder or item view the click does
                // nothing.
                val bannerAdapter = owner as BannerAdapter<*, *>?
                val holder = target as RecyclerView.ViewHolder?
                // The banner's own item listener (set by BannerAdapter) reports the click.
                holder?.itemView?.callOnClick()
            }
            /**
             * 首页最热
             */
            10 ->{
                val viewHolder = owner as HotClassAdapter.HotViewHolder
                val hotClassAdapter = target as HotClassAdapter
                val currentList = hotClassAdapter.items
                // The position is reduced modulo the list size so that a banner position past the
                // end maps back to a real item. For example, position 9 with 4 items gives 9 % 4 =
                // 1.
                if (viewHolder.bindingAdapterPosition < 0) return
                val position = viewHolder.bindingAdapterPosition %currentList.size
                if (position < 0 || position > currentList.lastIndex) return
                // Entries must be HomeBannerResponse. Their adsense_* fields are copied into a
                // VisitModel that the navigate extension consumes.
                val item = currentList[position] as HomeBannerResponse
                val visitModel = VisitModel()
                visitModel.navigation_appid = item.adsense_original
                visitModel.navigation_bagname = item.adsense_bagname
                visitModel.navigation_islogin = item.adsense_islogin
                item.adsense_linktype?.let {
                    // adsense_linktype chooses the source of navigation_link: "1" uses
                    // adsense_link, "2" uses adsense_vapplink and "3" uses adsense_applink. Any
                    // other value, or null, leaves navigation_link unassigned, while the link type
                    // itself is still copied below.
                    when (it) {
                        "1" -> {
                            visitModel.navigation_link = item.adsense_link
                        }
                        "2" -> {
                            visitModel.navigation_link = item.adsense_vapplink
                        }
                        "3" -> {
                            visitModel.navigation_link = item.adsense_applink
                        }
                    }
                }
                visitModel.navigation_linktype = item.adsense_linktype
                visitModel.navigation_url = item.adsense_url
                visitModel.navigation_videoid = item.adsense_videoid
                visitModel.navigation_ishead = item.adsense_ishead
                visitModel.navigation_headname = item.adsense_headname
                val context = hotClassAdapter.mContext
                // navigate is called here with an empty string and null as extra arguments, while
                // kind 13 passes only the model.
                context.navigate(visitModel, "", null)
            }
            /**
             * 大的首页入口
             */
            11 ->{
                val bigMenu = owner as BigMenu
                val homeMenuEntities = target as HomeMenuEntity
                // The listener gets the HomeMenuEntity bound at construction rather than one
                // looked up by position, so this branch has no range check. Kind 12 does the same
                // through SmallMenu's listener.
                bigMenu.listener.onMenuClick(homeMenuEntities)
            }
            /**
             * 小的首页入口
             */
            12 ->{
                val bigMenu = owner as SmallMenu
                val homeMenuEntities = target as HomeMenuEntity
                bigMenu.listener.onMenuClick(homeMenuEntities)
            }
            /**
             * 服务首页入口
             */
            13 ->{
                val menuAdapter = owner as MenuAdapter
                val menuHolder = target as MenuAdapter.ServiceMenuHolder
                val position = menuHolder.bindingAdapterPosition
                // Out-of-range positions, including -1 for an unbound holder, return before
                // menuItems is indexed.
                if (position < 0 || position > menuAdapter.menuItems.lastIndex) {
                    return
                }
                // The element type is nullable. A null entry still navigates, with every copied
                // field set to null through the safe calls.
                val bean: MenuNavigationModel? = menuAdapter.menuItems[position]
                val model = VisitModel()
                model.navigation_appid = bean?.navigation_original
                model.navigation_bagname = bean?.navigation_bagname
                model.navigation_download = bean?.navigation_download
                model.navigation_feedid = bean?.navigation_feedid
                model.navigation_header = bean?.navigation_header
                model.navigation_islogin = bean?.navigation_islogin
                model.navigation_link = bean?.navigation_link
                model.navigation_otherpar = bean?.navigation_otherpar
                model.navigation_linktype = bean?.navigation_linktype
                model.navigation_url = bean?.navigation_url
                model.navigation_videoid = bean?.navigation_videoid
                model.navigation_ishead = bean?.navigation_ishead
                model.navigation_headname = bean?.navigation_headname
                menuAdapter.context.navigate(model)
            }
            /**
             * 服务首页问题
             */
            14 ->{
                val questionAdapter = owner as QuestionAdapter
                val holder = target as QuestionAdapter.Style1ViewHolder
                // Only the adapter and position are passed, and the lookup happens inside
                // QuestionAdapter.openHelpCenter, so this branch does no range check. Kind 15 is
                // identical except for the Style2ViewHolder cast.
                QuestionAdapter.openHelpCenter(questionAdapter, holder.bindingAdapterPosition)
            }
            /**
             * 服务首页问题（样式二）
             */
            15 ->{
                val questionAdapter = owner as QuestionAdapter
                val holder = target as QuestionAdapter.Style2ViewHolder
                QuestionAdapter.openHelpCenter(questionAdapter, holder.bindingAdapterPosition)
            }
            /**
             * 通知
             */
            16 ->{
                val home301Type = owner as ItemCBType
                val subNoticeMddel =  target as NoticeSubModel
                // The notice model bound at construction goes straight to the callback, without
                // any position lookup.
                home301Type.callback.onNoticeClick(subNoticeMddel)
            }
            /**
             * 我的作品，跳转到详情
             */
            17 ->{
                val workAdapter = owner as MyWorkAdapter
                val workHolder = target as MyWorkAdapter.WorkViewHolder
                val position = workHolder.bindingAdapterPosition
                // Entries at valid positions are cast to MyWorkListModel.
                if (position >= 0 && position <= workAdapter.items.lastIndex) {
                    val work = workAdapter.items[position] as MyWorkListModel
                    // Only the work type, the work id, the dynamic id and the class name are
                    // forwarded to the callback.
                    workAdapter.workItemCallback.onWorkItemAction(work.work_type, work.work_id, work.dynamic_id, work.class_cnname)
                }
            }
            /**
             * 我的作品，语音
             */
            18 ->{
                val replyWorkAdapter = owner as ReplyWorkAdapter
                val cbViewHolder = target as ReplyWorkAdapter.ReplyViewHolder
                val list = replyWorkAdapter.items
                var audioUrl: String? = null

                // audioUrl stays null for an out-of-range position, and the null-or-empty check
                // below then ends the click. Playback therefore needs both a valid row and a
                // non-empty reviewlog_audiourl.
                if (cbViewHolder.bindingAdapterPosition>=0 && cbViewHolder.bindingAdapterPosition<=list.lastIndex){
                    audioUrl = (list[cbViewHolder.bindingAdapterPosition] as ReplyCommentModel?)!!.reviewlog_audiourl
                }
                if (audioUrl.isNullOrEmpty()) {
                    return
                }
                // The listener receives the whole items list and the clicked position along with
                // the URL.
                replyWorkAdapter.listener.playCommentAudio(list, audioUrl, cbViewHolder.bindingAdapterPosition)
            }
            19 ->{
                val holder = owner as CityAdapter.AreaViewHolder
                val cityAdapter = target as CityAdapter
                // For a valid position, the callback first learns of the focused area, and then
                // updateFocus moves the adapter's focus to this position.
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition <= cityAdapter.list.lastIndex) {
                    val areaEntity = cityAdapter.list[holder.bindingAdapterPosition] as CityEntity
                    cityAdapter.mCallback.onCityFocused(areaEntity)

                    CityAdapter.updateFocus(cityAdapter, holder.bindingAdapterPosition)
                }
            }
            else->{
                // Any kind not matched above, including negative values and 20 or more, lands here
                // and is treated as a city click. A new kind therefore needs its own branch before
                // else.
                val holder = owner as CityAdapter.CityViewHolder
                val cityAdapter = target as CityAdapter
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() <= cityAdapter.list.lastIndex) {

                    val cityEntity: CityEntity = cityAdapter.list
                        .get(holder.getBindingAdapterPosition()) as CityEntity
                    // This differs from kind 19 only in using CityViewHolder and onCitySelected
                    // instead of onCityFocused, and focus is moved the same way afterwards.
                    cityAdapter.mCallback.onCitySelected(cityEntity)
                    CityAdapter.updateFocus(cityAdapter, holder.getBindingAdapterPosition())
                }
            }
        }
    }
}
