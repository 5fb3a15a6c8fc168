/*
 * Routes the clicks of many unrelated list rows, dialogs and screens through one listener class,
 * choosing the branch by an integer kind. The caller supplies a target and an argument, and
 * onClick casts them to the types that kind expects before acting on them. Most list kinds read
 * the holder's bindingAdapterPosition, return early when it falls outside the adapter's list,
 * update selection flags, redraw and report the tapped item to the adapter's callback. Other kinds
 * toggle views, control audio, request storage permission, launch a mini program, open a URL or
 * pass typed text on. The index field is set by the secondary constructor and read only by kinds 5
 * and 9.
 */
package app.option.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.calendar.CalendarDateAdapter2
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.CatchUpModel
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.model.OptionModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.MsgTypeModel
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.utils.WXTools
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ClassItemType3LayoutBinding
import com.melvovan.welvora.databinding.DialogBombAccountLayoutBinding
import com.melvovan.welvora.databinding.DialogLoginParentLayoutBinding
import com.melvovan.welvora.databinding.FragmentTaskDetailEditLayoutBinding
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle8Binding
import com.melvovan.welvora.databinding.LoginFragmentTelLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.QuestionnaireAdapter
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType5Study
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.dynamic.generalDetail.GeneralReplyActivity
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.AudioPlaybackCallback
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.InputEditFragment
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.TopTaskFragment
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNamePermissionCallback
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType6
import com.melvovan.welvora.ui.login.dialog.CouponAdapter
import com.melvovan.welvora.ui.login.dialog.LoginDialog
import com.melvovan.welvora.ui.login.dialog.VersionDialog
import com.melvovan.welvora.ui.login.fragment.IParserTel
import com.melvovan.welvora.ui.login.fragment.LoginTelFrag
import com.melvovan.welvora.ui.message.adapter.BabyMsgAdapter
import com.melvovan.welvora.ui.message.adapter.NoticeTypeAdapter
import com.melvovan.welvora.ui.myHonor.adapter.HonorMiniPicAdapter
import com.melvovan.welvora.ui.myHonor.adapter.HonorStyle_4
import com.melvovan.welvora.ui.questionnaire.QuestionnaireOptionAdapter
import com.melvovan.welvora.ui.setting.adapter.BabyAdapter
import com.melvovan.welvora.ui.setting.adapter.FamilyRoleAdapter
import com.melvovan.welvora.ui.setting.adapter.TakePhotoAdapter
import com.melvovan.welvora.ui.setting.dialog.BombAccountDialog
import com.melvovan.welvora.ui.switchRole.RoleAdapter
import com.melvovan.welvora.ui.warmTips.adapter.WeekAdapter
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.tencent.mmkv.MMKV

/**
 * kind picks the branch in onClick, and target and argument are untyped, so the caller must pass
 * exactly the pair of types that branch casts to, or the cast throws ClassCastException. Kinds 0
 * to 28 have their own branches, and every other value falls to the else branch.
 */
class DispatchClickListener(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnClickListener {

    /**
     * Builds a kind 5 listener for a notice item and keeps its row index. Kind 9 is built through
     * the primary constructor, so its index stays NO_POSITION unless a caller sets the field.
     */
    constructor(notice: DynamicCirclesType1Notice, index: Int, model: BabyCircleModel) : this(5, notice, model) {
        this.index = index
    }

    /** The row position kinds 5 and 9 hand to the item listener. */
    var index = RecyclerView.NO_POSITION

    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                // Kind 0 handles a role row. The callback hears the tapped role first, and then
                // the choice marks are redrawn.
                val adapter = target as RoleAdapter
                val holder = argument as RoleAdapter.RoleViewHolder

                val items = adapter.items
                val response = if (null != items) {
                    val index = holder.bindingAdapterPosition
                    // A position outside the list, such as NO_POSITION (-1) during a layout
                    // change, ends the click with no callback and no redraw.
                    if (index !in 0..items.lastIndex) return
                    items[index]
                } else {
                    null
                }
                // When items is null, response stays null and the callback is skipped, and the
                // isNullOrEmpty check below also ends the click.
                if (null != response) {
                    adapter.mIRoleCallback.onRoleSelected(holder.bindingAdapterPosition, response)
                }
                val position = holder.bindingAdapterPosition
                val responses = adapter.items
                if (responses.isNullOrEmpty()) return
                // Rows that are already bound keep their isChoose as it was, and every other row
                // is chosen only if it is the tapped one. For example, tapping position 2 in
                // [bound, free, free] leaves row 0 alone, clears row 1 and chooses row 2.
                responses.forEachIndexed { index, item ->
                    if (!item.isBind) {
                        item.isChoose = index == position
                    }
                }
                adapter.notifyDataSetChanged()
            }

            1 -> {
                // Kind 1 handles a day in the week strip.
                val adapter = target as WeekAdapter
                val holder = argument as WeekAdapter.WeekViewHolder

                val entities = adapter.weekEntities
                if (holder.bindingAdapterPosition !in 0..entities.lastIndex) return
                val date = entities[holder.bindingAdapterPosition].date
                // A null or blank date leaves selectedDate and the listener untouched, but focus
                // still moves to the tapped day below.
                if (!date.isNullOrEmpty()) {
                    adapter.selectedDate = date

                    adapter.weekSelectListener.onWeekSelected(date)
                }
                val currentPosition = holder.bindingAdapterPosition
                // Exactly one entity ends up focused, the one at the tapped position.
                entities.forEachIndexed { index, model ->
                    model.isFocus = (currentPosition == index)
                }
                adapter.notifyDataSetChanged()
            }

            2 -> {
                // Kind 2 handles a custom action view inside a Snackbar. v is passed through
                // unchanged, and no other branch uses it.
                val target = target as Snackbar
                val listener = argument as View.OnClickListener
                // The action runs, then the bar closes as Snackbar's own action click does.
                listener.onClick(v)
                target.dismiss()
            }

            3 -> {
                // Kind 3 handles a calendar cell. A cell marked isEmptyDate ignores the tap
                // entirely.
                val adapter = target as CalendarDateAdapter2
                val holder = argument as CalendarDateAdapter2.CalendarDateViewHolder

                val currentIndex = holder.bindingAdapterPosition
                val days = adapter.days
                val item = if (days != null) {
                    if (currentIndex !in 0..days.lastIndex) return
                    days[currentIndex]
                } else {
                    null
                }
                // Selection moves only for a real date. When days is null, item is null, nothing
                // gets marked and the listener receives null.
                if (item != null && item.isEmptyDate) return
                adapter.days?.forEachIndexed { index, day ->
                    day.isSelect = index == currentIndex
                }
                adapter.notifyDataSetChanged()
                // The listener is called after the redraw, with the day value of the tapped cell.
                adapter.listener.onCalendarSelected(item?.day)
            }

            4 -> {
                val defaultViewType = QuestionnaireAdapter.defaultViewType

                // Kind 4 handles voting on a questionnaire option. The checks run in order: an
                // earlier vote in votedOption, then a voteMode other than "1", then hasResult.
                // Each of them stops the click, and the first two also show a toast.
                val adapter = target as QuestionnaireAdapter
                val holder = argument as QuestionnaireAdapter.QuestionnaireHold

                val votedOption = adapter.votedOption
                val context = adapter.mContext
                if (!votedOption.isNullOrEmpty()) {
                    val string = context.getString(R.string.tips_options_double_vote_can)
                    ToastUtil2.showToast(string)
                    return
                }
                if ("1" != adapter.voteMode) {
                    val string = context.getString(R.string.tips_options_double_ballot)
                    ToastUtil2.showToast(string)
                    return
                }
                if (adapter.hasResult) return
                val options = adapter.options
                if (holder.bindingAdapterPosition !in 0..options.lastIndex) return
                val vote = options[holder.bindingAdapterPosition]
                // hasResult is set before any counting, so a second tap on this adapter returns at
                // the check above, whatever this tap goes on to do.
                adapter.hasResult = true
                val currentIndex = holder.bindingAdapterPosition
                // If any option already carries isFocus, the counts stay unchanged and only a
                // fixed toast appears. The callback below still fires.
                val votedVoteOnes = options.filter { it.isFocus }
                if (votedVoteOnes.isNotEmpty()) {
                    ToastUtil2.showToast("投票结束")
                } else {
                    options.forEachIndexed { index, option ->
                        if (index == currentIndex) {
                            // num is stored as a string, and a null count counts as zero, so "4"
                            // becomes "5" and null becomes "1". A non-numeric string makes toInt
                            // throw NumberFormatException.
                            val num = (option.num ?: "0").toInt() + 1
                            option.num = num.toString()
                            // 更新当前点击项
                            adapter.totalVotes++
                            option.isFocus = true
                        } else {
                            option.isFocus = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                // The callback receives the option at the tapped position whether or not it was
                // counted.
                adapter.callback.onOptionSelected(vote)

            }

            5 -> {
                // Kind 5 hands the stored row index and the model to the notice item's listener,
                // with no position lookup.
                val target = target as DynamicCirclesType1Notice
                val argument = argument as BabyCircleModel
                target.listener.onItemClicked(index, argument)
            }

            6 -> {
                // Kind 6 is a control that adds more questionnaire options to a class item. The
                // extra options are appended to the adapter's own list, and only the new range is
                // announced.
                val target = target as ClassItemType3LayoutBinding
                val argument = argument as ArrayList<OptionModel>
                val adapter = target.optionRV.adapter as QuestionnaireAdapter
                if (argument.isNotEmpty()) {
                    val append = adapter.options
                    // start is the old size, so with 3 options shown and 2 added, the insert
                    // covers positions 3 and 4.
                    val start = append.size
                    append.addAll(argument)
                    adapter.notifyItemRangeInserted(start, argument.size)
                }
                // The control group hides even when the list to add was empty.
                target.groupView.visibility = View.GONE
            }

            7 -> {
                // Kind 7 handles a catch-up tag. A null catchup_content is passed on as an empty
                // string.
                val target = target as DynamicCirclesType5Study
                val argument = argument as CatchUpModel
                target.itemListener.onTagClicked(argument.catchup_content ?: "")
            }

            8 -> {
                // Kind 8 toggles play and pause for the circle's audio player. argument is the
                // playlist and is used only for its size.
                val target = target as ClassCirclesEntity
                val argument = argument as List<*>
                val audioExoPlayer = target.mAudioExoPlayer
                if (audioExoPlayer?.isPlaying == true) {
                    target.mAudioExoPlayer?.pause()
                } else {
                    // With no player, pos falls to 0, and every call below does nothing because
                    // each goes through ?. on the null player.
                    val pos = target.mAudioExoPlayer?.currentMediaItemIndex ?: 0
                    // With 3 items, pos 2 counts as the end, so seekTo(0, 0L) moves to the first
                    // item's start before playing. Any other pos resumes from where playback
                    // stopped.
                    if (pos == argument.size - 1) {
                        //如果是最后一条，则重新播放
                        target.mAudioExoPlayer?.seekTo(0, 0L)
                        target.mAudioExoPlayer?.play()
                    } else {
                        target.mAudioExoPlayer?.play()
                    }

                }

            }

            9 -> {
                // Kind 9 works like kind 5 for a task item. index comes from the field, not from a
                // holder.
                val target = target as DynamicCirclesType7Task
                val argument = argument as BabyCircleModel
                target.listener.onItemClicked(index, argument)

            }

            10 -> {
                val defaultIndex = GeneralReplyActivity.DEFAULT_INDEX

                // Kind 10 passes the model's dynamic_id and codemodels_id to the reply screen's
                // view model through thumbDynamic.
                val target = target as GeneralReplyActivity
                val argument = argument as BabyCircleModel
                target.viewModel.thumbDynamic(argument.dynamic_id, argument.codemodels_id)

            }

            11 -> {
                // Kind 11 starts playback of the edit fragment's audioUrl, and nothing happens
                // when that URL is null or empty. requireContext throws IllegalStateException if
                // the fragment is no longer attached.
                val target = target as InputEditFragment
                val argument = argument as FragmentTaskDetailEditLayoutBinding
                val audioUrl = target.viewModel.audioUrl
                if (!audioUrl.isNullOrEmpty()) {
                    val context = target.requireContext()
                    AudioPlayerUtil.initAudio(context, audioUrl, AudioPlaybackCallback(argument, target))
                }
            }

            12 -> {
                // Kind 12 only hands the fragment and the model to the permission callback, and
                // nothing else runs here.
                val target = target as TopTaskFragment
                val argument = argument as BabyCircleModel
                // The task continues in TopTaskFragment.OpenFileCallback once the storage
                // permission request is answered.
                PermissionsHelper.request(
                    PermissionCodeEnum.CODE_STORAGE, TopTaskFragment.OpenFileCallback(target, argument)
                )
            }

            13 -> {
                // Kind 13 does the same for the sign-name screen, handing the activity and the
                // model to its permission callback.
                val target = target as SignNameTaskDetailActivity
                val argument = argument as BabyCircleModel
                // The task continues in SignNamePermissionCallback once the storage permission
                // request is answered.
                PermissionsHelper.request(
                    PermissionCodeEnum.CODE_STORAGE, SignNamePermissionCallback(target, argument)
                )
            }

            14 -> {
                // Kind 14 handles a home entry, chosen by titleType. Types 7, 8, 4 and 1 open a
                // mini program page through WXTools, and type 2 switches the main bottom
                // navigation. Any other titleType does nothing.
                val target = target as HomeEntity
                val argument = argument as HomeType6

                when (target.titleType) {
                    7, 8 -> {
                        // The share path is kept percent-encoded because it sits inside the query
                        // string of the page path passed below.
                        val path =
                            "pages%2Fhome%2Ffeature%2Findex%3Falias%3DfZrTrh3MUE%26kdt_id%3D98530432"
                        WXTools.launchMiniProgram(
                            "YOUR_MINI_PROGRAM_ID",
                            "pages/common/blank-page/index?weappSharePath=$path"
                        )
                    }
                    4 -> {
                        val path =
                            "pages%2Fhome%2Ffeature%2Findex%3Falias%3DcG2rxc0WPz%26kdt_id%3D98530432"
                        WXTools.launchMiniProgram(
                            "YOUR_MINI_PROGRAM_ID",
                            "pages/home/dashboard/index?weappSharePath=$path"
                        )
                    }
                    2 -> {
                        val activity = argument.activity
                        // The switch to position 2 happens only when the item's host activity is
                        // MainActivity.
                        if (activity is MainActivity) {
                            activity.binding.navigationLayout.switchPosition(2)
                        }
                    }
                    1 -> {
                        val path =
                            "pages%2Fhome%2Ffeature%2Findex%3Falias%3DcG2rxc0WPz%26kdt_id%3D98530432"
                        WXTools.launchMiniProgram(
                            "YOUR_MINI_PROGRAM_ID",
                            "pages/common/blank-page/index?weappSharePath=$path"
                        )
                    }
                }
            }

            15 -> {
                // Kind 15 handles a coupon row. With null coupons the callback receives null, and
                // a null callback makes the tap do nothing.
                val adapter = target as CouponAdapter
                val holder = argument as CouponAdapter.CouponViewHolder1

                val coupons = adapter.coupons
                var select: LoginCouponModel? = null
                if (coupons != null) {
                    val index = holder.bindingAdapterPosition
                    if (index !in 0..coupons.lastIndex) return
                    select = coupons[index]
                }
                adapter.callback?.onCouponSelected(select)
            }

            16 -> {
                // Kind 16 passes the string stored in MMKV under LOGIN_HISTORY_TEL to every child
                // fragment of the login dialog that implements IParserTel. The history group hides
                // even when nothing was stored.
                val target = target as DialogLoginParentLayoutBinding
                val f = argument as LoginDialog

                val last = MMKV.defaultMMKV().getString("LOGIN_HISTORY_TEL", null)
                target.historyGroup.visibility = View.GONE
                if (!last.isNullOrEmpty()) {
                    f.childFragmentManager.fragments.forEach { item ->
                        if (item is IParserTel) {
                            item.parseTel(last)
                        }
                    }
                }
            }
            17 -> {
                // Kind 17 handles the version dialog's action. A dialog whose edition_ismust is
                // not "1" closes first, and one with "1" stays open. In both cases the URL opens
                // through an ACTION_VIEW intent, and startActivity throws
                // ActivityNotFoundException if no app can handle it.
                val target = target as VersionDialog
                val url = argument as String
                if (target.model.edition_ismust != "1") {
                    target.dismissAllowingStateLoss()
                }
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                target.startActivity(intent)
            }

            18 -> {
                // Kind 18 sends the typed number and code as a two-element array, with null text
                // turned into empty strings, for example ["", "1234"]. Nothing is sent when
                // callback is null.
                val target = target as LoginFragmentTelLayoutBinding
                val f = argument as LoginTelFrag
                val tel = target.telInput.text?.toString()
                val code = target.codeInput.text?.toString()
                f.callback?.onLoginResult(arrayOf(tel ?: "", code ?: ""))
            }

            19 -> {
                // Kind 19 handles a message response row. The callback is told first, and then
                // only the tapped response keeps isChoose.
                val adapter = target as BabyMsgAdapter
                val holder = argument as BabyMsgAdapter.BabyMsgViewHolder

                val responses = adapter.responses
                var selectResp: RoelResponse? = null
                if (responses != null) {
                    val index = holder.bindingAdapterPosition
                    if (index !in 0..responses.lastIndex) return
                    selectResp = responses[index]
                }
                // When responses is null, selectResp is still null here, and !! throws
                // NullPointerException.
                adapter.callback.onResponseSelected(selectResp!!)
                val index = holder.bindingAdapterPosition
                adapter.responses?.forEachIndexed { i, resp ->
                    resp.isChoose = index == i
                }
                adapter.notifyDataSetChanged()
            }

            20 -> {
                // Kind 20 reports the tapped notice type. It changes no marks and does no redraw.
                val adapter = target as NoticeTypeAdapter
                val holder = argument as NoticeTypeAdapter.NoticeHolder

                val items = adapter.items
                var selectType: MsgTypeModel? = null
                if (items != null) {
                    val index = holder.bindingAdapterPosition
                    if (index !in 0..items.lastIndex) return
                    selectType = items[index]
                }
                adapter.callback.onTypeSelected(selectType!!)

            }

            21 -> {
                // Kinds 21 and 22 pass the honor entity given at construction to the item's click
                // callback, with no position lookup.
                val target = target as HonorMiniPicAdapter
                val argument = argument as MyHonorUiEntity
                target.callback.onItemClick(argument)
            }

            22 -> {
                val target = target as HonorStyle_4
                val argument = argument as MyHonorUiEntity
                target.honorItemClickListener.onItemClick(argument)
            }

            23 -> {
                // Kind 23 handles answering a questionnaire option. Clicks on an adapter with
                // multiSelect set do nothing here.
                val adapter = target as QuestionnaireOptionAdapter
                val holder = argument as QuestionnaireOptionAdapter.OptionViewHolder

                if (!adapter.multiSelect) {
                    val index = holder.bindingAdapterPosition
                    val options = adapter.options
                    // Style 0 acts like a radio group, where the tapped option becomes the only
                    // selected one. Other styles flip only the tapped option. For example, tapping
                    // an already selected option keeps it in style 0 but clears it in any other
                    // style. NO_POSITION (-1) matches no option, so style 0 then clears every
                    // option.
                    if (adapter.style == 0) {
                        options.forEachIndexed { i, option ->
                            option.isSelect = index == i
                        }
                    } else {
                        options.forEachIndexed { i, option ->
                            if (index == i) {
                                option.isSelect = !option.isSelect
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // The ids of all selected options are sent in list order. When nothing is
                    // selected, an empty list is sent.
                    val optionIds = mutableListOf<String>()
                    options.forEach {
                        if (it.isSelect) {
                            optionIds.add(it.option_id)
                        }
                    }
                    adapter.callback.onOptionsSelected(ArrayList(optionIds))
                }
            }

            24 -> {
                // Kind 24 removes the chosen video for a style 8 question. The video file is
                // dropped, the upload area replaces the player, and the answer is reset to the
                // question's id and type with null content. The answer stays as it was when
                // mateData is null.
                val target = target as QuestionnaireStyleEntity
                val argument = argument as ItemQuestionnaireStyle8Binding
                target.mateData?.videoFile = null

                argument.uploadContainer.visibility = View.VISIBLE
                argument.playerContainer.visibility = View.GONE
                target.mateData?.let {
                    target.answerModel = QuestionnaireAnswerModel(it.question_id, it.question_type, null)
                }
            }

            25 -> {

                // Kind 25 reports the PointsModel at the tapped row to onBabySelected. When models
                // is null, model stays null and !! throws NullPointerException.
                val adapter = target as BabyAdapter
                val holder = argument as BabyAdapter.BabyHolder

                val models = adapter.models
                var model: PointsModel? = null
                if (models != null) {
                    val index = holder.bindingAdapterPosition
                    if (index !in 0..models.lastIndex) return
                    model = models[index]
                }
                adapter.callback.onBabySelected(model!!)
            }

            26 -> {

                // Kind 26 handles an invite row. Only positions inside the list reach the
                // callback, which takes no arguments.
                val adapter = target as FamilyRoleAdapter
                val holder = argument as FamilyRoleAdapter.InvitedHolder

                val index = holder.bindingAdapterPosition
                if (index >= 0) {
                    val models = adapter.models
                    if (index <= models.lastIndex) {
                        val model = models[index]
                        adapter.callback.onInviteClicked()
                    }
                }
            }

            27 -> {

                // Kind 27 handles a role row. The model at the tapped position goes to
                // onRoleSelected once the position is inside the list.
                val adapter = target as FamilyRoleAdapter
                val holder = argument as FamilyRoleAdapter.RoleHolder

                val index = holder.bindingAdapterPosition
                if (index >= 0) {
                    val models = adapter.models
                    if (index <= models.lastIndex) {
                        val model = models[index]
                        holder.bindingAdapterPosition
                        adapter.callback.onRoleSelected(model)
                    }
                }
            }

            28 -> {

                // Kind 28 handles a photo row. Adapter positions are one ahead of list indexes, so
                // position 1 maps to list item 0, and the header at position 0 gives -1 and is
                // ignored.
                val adapter = target as TakePhotoAdapter
                val holder = argument as TakePhotoAdapter.PhotoHolder

                val list = adapter.getList()
                // the first adapter position is taken by a header item
                val index = holder.bindingAdapterPosition - 1
                if (index !in 0..list.lastIndex) return
                val model = list[index]

                adapter.callback.onPhotoSelected(model)

                // Only the tapped photo keeps isBind, because the comparison uses the same
                // minus-one shift.
                for ((i, it) in adapter.getList().withIndex()) {
                    it.isBind = i == holder.bindingAdapterPosition - 1
                }
                adapter.notifyDataSetChanged()
            }

            else -> {
                // The else branch is the account dialog's confirm. An empty code field keeps the
                // dialog open. Otherwise the dialog closes and then the callback receives the
                // typed text.
                val target = target as DialogBombAccountLayoutBinding
                val argument = argument as BombAccountDialog
                val accountNum = target.codeEdit.text?.toString() ?: ""
                if (accountNum.isNotEmpty()) {
                    argument.dismissAllowingStateLoss()
                    argument.callback?.invoke(accountNum)
                }
            }

        }
    }
}
