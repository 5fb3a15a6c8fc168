/*
 * Dispatches a click to one of six behaviours chosen by kind, casting the untyped owner, holder
 * and payload to the types that branch expects, so callers must pass them in the matching
 * positions or the cast throws. Kinds 0 to 2 start audio through AudioPlayerUtil with a callback
 * tied to the screen's binding. Kind 3 builds and shows a year-month-day time picker for a
 * questionnaire answer, and kind 4 and every higher value forward a comment selection. The
 * positions change meaning per kind: in kind 0 holder is the reply model, while in kinds 1 and 2
 * owner is the model.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.model.CircleCommentModel
import com.melvovan.welvora.common.model.GeneralTaskDetailModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.databinding.ActivitySignNameBinding
import com.melvovan.welvora.databinding.FragmentTaskDetailReplyLayoutBinding
import com.melvovan.welvora.databinding.FragmentTaskDetailTopLayoutBinding
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle6Binding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.FirstCommentItem
import com.melvovan.welvora.ui.dynamic.generalDetail.adapter.SecondCommentItem
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameAudioCallback
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle6
import com.ms123.enginesdk.utils.ToastUtil2
import java.util.Calendar

class MultiClickListener(
    val owner: Any,
    val kind: Int,
    val holder: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 stops other audio before the reply audio starts: every comment with an audio
            // URL loses its playing flag, and the whole list is redrawn so their indicators reset.
            0 -> {
                val fragment = owner as ReplyDetailFragment
                val binding = payload as FragmentTaskDetailReplyLayoutBinding
                fragment.comments.forEach {
                    if (!it.model?.reviewlog_audiourl.isNullOrEmpty()) {
                        it.isPlayAudio = false
                    }
                }
                fragment.mAdapter.notifyDataSetChanged()
                // The player is paused only when its duration is positive and it is playing, so a
                // player with no loaded media is left alone.
                if (fragment.mExoPlayer.duration > 0) {
                    if (fragment.mExoPlayer.isPlaying) {
                        fragment.mExoPlayer.pause()
                    }
                }
                AudioPlayerUtil.initAudio(
                    fragment.requireContext(),
                    (holder as GeneralTaskDetailModel).taskreply_audioourl,
                    ReplyAudioCallback(binding),
                )
            }

            1 -> {
                val model = owner as BabyCircleModel
                val fragment = holder as TopTaskFragment
                val binding = payload as FragmentTaskDetailTopLayoutBinding
                // Without an audio URL the click does nothing and no message is shown.
                if (!model.dynamic_audiourl.isNullOrEmpty()) {
                    AudioPlayerUtil.initAudio(
                        fragment.requireContext(),
                        model.dynamic_audiourl,
                        TopTaskFragment.AudioCallback(
                            binding,
                            fragment,
                        ),
                    )
                }
            }

            2 -> {
                val model = owner as BabyCircleModel
                val activity = holder as SignNameTaskDetailActivity
                val binding = payload as ActivitySignNameBinding
                if (!model.dynamic_audiourl.isNullOrEmpty()) {
                    AudioPlayerUtil.initAudio(
                        activity,
                        model.dynamic_audiourl,
                        SignNameAudioCallback(binding),
                    )
                }
            }

            // Kind 3 expects owner, holder and payload to be the style, its binding and the
            // entity; the answer text view is passed on together with them.
            3 -> {
                val style = owner as QuestionnaireStyle6 //this
                val binding = holder as ItemQuestionnaireStyle6Binding //binding
                val entity = payload as QuestionnaireStyleEntity//entity
                val textClick = binding.answer
                // 时间选择器
                val timeSelectListener = androidx.camera.core.processing.g(textClick, 5, style, entity)
                // The type flags turn on year, month and day and turn off hour, minute and second.
                val options = PickerOptions().apply {
                    type = booleanArrayOf(true, true, true, false, false, false)
                    cancelable = false
                    textColorConfirm = -16417281
                    textColorCancel = -16417281
                    bgColorWheel = -1
                    bgColorTitle = -657931
                    textSizeContent = 18
                    dividerColor = -2763307
                    cyclic = false
                }
                val baseFont = Typeface.MONOSPACE
                options.dividerType = WheelView.DividerType.FILL
                // Values assigned after the apply block replace the earlier ones, for example
                // itemsVisibleCount 9 becomes 5 and textSizeContent 18 becomes 20, so the later
                // assignments are what the picker uses.
                options.itemsVisibleCount = 9
                val context = style.context
                options.context = context
                options.timeSelectListener = timeSelectListener
                options.type = booleanArrayOf(true, true, true, false, false, false)
                options.textContentConfirm = context.getString(R.string.confirm)
                options.textContentCancel = context.getString(R.string.cancel)
                options.textSizeContent = 20
                options.cancelable = true
                // From here the colours come from resources or ARGB hex strings and override the
                // raw integers set in the apply block.
                options.bgColorTitle = ContextCompat.getColor(context, R.color.white)
                options.bgColorWheel = ContextCompat.getColor(context, R.color.white)
                options.itemsVisibleCount = 5
                options.dividerColor = Color.parseColor("#FFE5E6EB")
                options.textColorConfirm = Color.parseColor("#FFFF6078")
                options.textColorCancel = Color.parseColor("#FF999999")
                options.cyclic = false
                // The picker opens on the current date, because date is a fresh Calendar instance.
                options.date = Calendar.getInstance()
                // Creating the view does not display it; it appears only once rootView is added to
                // the decor view below.
                val pickerView = TimePickerView(options)
                pickerView.initDefaultSelectedDate()
                pickerView.initDefaultSelectedDate()
                // attach the picker to the decor view unless it is already showing
                if (pickerView.rootView.parent == null && !pickerView.isShowing) {
                    // The flag is raised before attaching, then the content container plays the
                    // entry animation and rootView takes focus.
                    pickerView.isShowing = true
                    val rootView: ViewGroup = pickerView.rootView
                    pickerView.pickerOptions.decorView.addView(rootView)
                    pickerView.contentContainer.startAnimation(pickerView.inAnim)
                    pickerView.rootView.requestFocus()
                }

            }

            4 -> {
                val entity = owner as CircleCommentListEntity
                val item = holder as FirstCommentItem
                val replyItem = payload as CircleCommentModel
                // A missing model or teacher_id falls back to "0", which is treated as having no
                // teacher: a toast reports no permission and nothing is forwarded. Any other id
                // passes replyItem to the item's callback.
                val teacherId = entity.model?.teacher_id ?: "0"
                if (teacherId == "0") {
                    ToastUtil2.showToast(item.context.getString(R.string.operation_no_permission))
                } else {
                    item.callback.onCommentSelected(replyItem)
                }
            }
            else -> {
                // Every kind above 4 repeats the same check for second-level comment items, so
                // owner must still be the comment list entity.
                val entity = owner as CircleCommentListEntity
                val item = holder as SecondCommentItem
                val replyItem = payload as CircleCommentModel
                val teacherId = entity.model?.teacher_id ?: "0"
                if (teacherId == "0") {
                    ToastUtil2.showToast(item.context.getString(R.string.operation_no_permission))
                } else {
                    item.callback.onCommentSelected(replyItem)
                }
            }
        }
    }
}
