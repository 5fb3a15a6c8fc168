/*
 * Binds reply-level comments (list entries with type 2) into the item_comment_second layout,
 * following the same steps as the first-level item. The name line is different: it joins the
 * author, a reply word from resources and the replied-to name. The click codes also differ: the
 * audio row uses ActionClickListener with mode 2, and the whole row uses MultiClickListener with
 * code 5.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.adapter

import android.content.Context
import android.text.Html
import android.view.View
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.databinding.ItemCommentSecondBinding
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.MultiClickListener

class SecondCommentItem (
    val context: Context,
    val callback: ICallback
) : MagicItem<CircleCommentListEntity> {

    override fun matches(item: CircleCommentListEntity): Boolean {
        item as CircleCommentListEntity
        return item.type == 2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_comment_second
    }

    override fun initHolder(magicViewHolder: MagicViewHolder, view: View) {}

    override fun bindViewHolder(
        holder: MagicViewHolder,
        item: CircleCommentListEntity,
        position: Int
    ) {
        item as CircleCommentListEntity

        // initHolder does nothing, so every bind creates the binding from the item view again.
        val binding = ItemCommentSecondBinding.bind(holder.itemView)
        val itemBodyLayout = binding.root
        val rightTextView = binding.storyContentView
        val userHeadIv = binding.ivHead
        val middleLine = binding.bottomGroup
        val nicknameTextView = binding.tvCommentUserName
        val audioViewGroup = binding.audioLayout
        val pubDateTextView = binding.tvCommentTime
        val playAudioBtn = binding.audioRecodeTime
        val audioTimeTextView = binding.tvAudioTime

        if (item.isBottom) {
            middleLine.visibility = View.VISIBLE
        } else {
            middleLine.visibility = View.GONE
        }

        val reviewEntity = item.model
        if (reviewEntity != null) {
            if (!reviewEntity.img.isNullOrEmpty()) {
                ImageUtil.loadImage(context, reviewEntity.img, userHeadIv)
            } else {
                // No avatar URL: fall back to the teacher default or the member's own avatar
                if (!reviewEntity.teacher_id.isNullOrEmpty() && reviewEntity.teacher_id != "0") {
                    userHeadIv.setImageResource(R.mipmap.icon_head)
                }
                // This runs after the teacher check, so a member id overrides the teacher default.
                // With neither id set, no image is assigned.
                if (!reviewEntity.member_id.isNullOrEmpty() && reviewEntity.member_id != "0") {
                    // This is the stored role's own avatar, not one taken from the comment.
                    // Because let is called without ?., it still runs on a null chain, which then
                    // picks icon_head_cir.
                    App.dataStorage?.getRoleInfo()?.member_imghead.let { memberHeadImg ->
                        if (!memberHeadImg.isNullOrEmpty()) {
                            ImageUtil.loadImage(context, memberHeadImg, userHeadIv)
                        } else {
                            userHeadIv.setImageResource(R.mipmap.icon_head_cir)
                        }
                    }
                }
            }

            val replyString = context.getString(R.string.comment_reply)
            val nickname = reviewEntity.name ?: ""
            val replyNickname = item.replyName ?: ""
            // Example: author "A", reply word "R" and target "B" give "ARB", with "R" passed as
            // the keyword to colour with common_text_light. A null reply name leaves the text
            // ending in the reply word.
            nicknameTextView.text = TextViewUtil.highlightKeyword(R.color.common_text_light, "$nickname$replyString$replyNickname", replyString)

            pubDateTextView.text = reviewEntity.reviewlog_time ?: ""

            if (!reviewEntity.reviewlog_content.isNullOrEmpty()) {
                rightTextView.visibility = View.VISIBLE
                // Line breaks are rewritten as <br> because HTML parsing collapses raw newlines.
                // The legacy flag requires API 24.
                rightTextView.text = Html.fromHtml(
                    (reviewEntity.reviewlog_content ?: "").replace("\n", "<br>"),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                rightTextView.visibility = View.GONE
            }

            if (!reviewEntity.reviewlog_audiourl.isNullOrEmpty()) {
                audioViewGroup.visibility = View.VISIBLE
                // reviewlog_audiotime holds seconds as text and is scaled to milliseconds: "5"
                // shows 5000 ms, null shows 0, and text that is not a whole number makes toLong
                // throw.
                formatDuration(
                    audioTimeTextView,
                    ((reviewEntity.reviewlog_audiotime ?: "0")).toLong() * 1000
                )
                audioViewGroup.setOnClickListener(
                    ActionClickListener(this, item, position, 2)
                )
                if (item.isPlayAudio) {
                    playAudioBtn.playAnimation()
                } else {
                    playAudioBtn.cancelAnimation()
                    // Setting progress to 1 parks the stopped indicator on its last frame rather
                    // than the frame where it was cancelled.
                    playAudioBtn.setProgress(1F)
                }
            } else {
                audioViewGroup.visibility = View.GONE
            }

            itemBodyLayout.setOnClickListener(
                MultiClickListener(
                    item, 5, this, reviewEntity))
        }
    }
}
