/*
 * Binds the type-5 circle entry of a multi-type list: a header with the teacher's avatar, name,
 * class line, title and HTML content, then an optional catch-up block. `matches` routes entities
 * whose type is `TYPE_5` here, and `getLayoutId` supplies the layout that `bindViewHolder` fills
 * through view binding. The catch-up block is driven by `catchup_type`: "0", "1", "2" and "3" each
 * show a different set of sections, and any other value, or a null catchup, hides them all through
 * `hideCatchupSections`. Every path sets the visibility of all eleven catch-up sections, so a
 * recycled row never keeps sections from an earlier bind.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType5LayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils
import app.option.listeners.DispatchClickListener
import app.util.CommonHelper

/**
 * Stateless apart from the constructor values, so one instance can bind any number of rows.
 */
class DynamicCirclesType5Study(
    val context: Context,
    val itemListener: IClassItemListener
) : MagicItem<ClassCirclesEntity> {
    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_5
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type5_layout
    }

    /**
     * Nothing is cached per holder; `bindViewHolder` rebinds the layout on every call.
     */
    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val view = holder.view
        val binding: ClassItemType5LayoutBinding
        binding = ClassItemType5LayoutBinding.bind(view)

        // With no `modelSource` the method returns before setting any text, listener or
        // visibility.
        val modelSource = data.modelSource ?: return
        // The last argument is true only when `teacher_sex` equals that exact string; any other
        // value, including null, gives false.
        ImageUtil.loadPlaceholderImage(
            context,
            modelSource.teacher_img,
            binding.imgvAvatar,
            modelSource.teacher_sex == "男"
        )
        binding.mTvUserName.text = if (modelSource.teacher_cnname != null) modelSource.teacher_cnname else ""
        val classNameText = CommonHelper.concatThree(modelSource.class_cnname ?: "", "｜", modelSource.dynamic_createtime ?: "")
        binding.tvClassName.text = if (classNameText != null) classNameText else ""
        binding.mtvDynamicTitle.text = if (modelSource.dynamic_title != null) modelSource.dynamic_title else ""
        // Flag 0 is `Html.FROM_HTML_MODE_LEGACY`; a null body renders as empty text.
        binding.mtvContent.text = Html.fromHtml(if (modelSource.dynamic_content != null) modelSource.dynamic_content else "", 0)

        val catchup = modelSource.catchup
        // A null catchup hides every catch-up section left from a previous bind.
        if (catchup != null) {
            // An empty or null model name leaves the label's text unchanged.
            if (!catchup.catchup_modelname.isNullOrEmpty()) {
                binding.mTvModelName.text = catchup.catchup_modelname
            }
            // Each icon is matched by two spellings of the same name; a name matching neither
            // leaves the current image in place.
            when (catchup.catchup_modelname) {
                "缺勤补课", "缺勤補課" -> {
                    binding.ivStudycheckTypeImg.setImageResource(R.mipmap.icon_catchup_absence)
                }

                "巩固补强", "鞏固補強" -> {
                    binding.ivStudycheckTypeImg.setImageResource(R.mipmap.icon_catchup_consolidate)
                }
                "成效补强", "成效補強" -> binding.ivStudycheckTypeImg.setImageResource(R.mipmap.icon_catchup_effect)
            }
            binding.mTvStudycheckName.text = if (catchup.catchup_name != null) catchup.catchup_name else ""
            binding.mTvTime.text =
                if (catchup.catchup_time != null) catchup.catchup_time else ""
            binding.mTvTename.text = if (catchup.catchup_tename != null) catchup.catchup_tename else ""
            binding.tvStudycheckClassroom.text = if (catchup.catchup_classroom != null) catchup.catchup_classroom else ""
            // Case "2" below may overwrite this notes text with `studycheck_reason`.
            binding.tvNotes.text = if (catchup.catchup_notes != null) catchup.catchup_notes else ""
            binding.tvReason.text = if (catchup.catchup_reason != null) catchup.catchup_reason else ""
            // The dispatcher receives code 7 together with this item and the current catchup, so a
            // tap acts on the entity bound last.
            binding.mtvChecked.setOnClickListener(
                DispatchClickListener(
                    7,
                    this,
                    catchup
                )
            )
            val catchupType = catchup.catchup_type
            // Type "0" shows the details, time and classroom rows; "1" shows only the reason row;
            // "2" shows the details plus photos and a finished line or an action; "3" shows only
            // the title row and image.
            when (catchupType) {
                "0" -> {
                    binding.linearIvTitle.visibility = View.VISIBLE
                    binding.imgStudyContent.visibility = View.VISIBLE
                    binding.linearCatchupDetails.visibility = View.VISIBLE
                    binding.linearTime.visibility = View.VISIBLE
                    binding.linearClassroom.visibility = View.VISIBLE
                    // The notes row shows only when `catchup_notes` has text, so an empty note
                    // leaves no blank row.
                    if (!catchup.catchup_notes.isNullOrEmpty()) {
                        binding.linearNotes.visibility = View.VISIBLE
                    } else {
                        binding.linearNotes.visibility = View.GONE
                    }
                    binding.linearCatchupReason.visibility = View.GONE
                    binding.ivStudyPhoto.visibility = View.GONE
                    binding.recycleStudyPhoto.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                }

                "1" -> {
                    binding.linearIvTitle.visibility = View.VISIBLE
                    binding.imgStudyContent.visibility = View.VISIBLE
                    binding.linearCatchupReason.visibility = View.VISIBLE
                    binding.linearCatchupDetails.visibility = View.GONE
                    binding.linearTime.visibility = View.GONE
                    binding.linearClassroom.visibility = View.GONE
                    binding.linearNotes.visibility = View.GONE
                    binding.ivStudyPhoto.visibility = View.GONE
                    binding.recycleStudyPhoto.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                }

                "2" -> {
                    binding.linearIvTitle.visibility = View.VISIBLE
                    binding.imgStudyContent.visibility = View.VISIBLE
                    binding.linearCatchupDetails.visibility = View.VISIBLE
                    binding.linearTime.visibility = View.VISIBLE
                    binding.linearClassroom.visibility = View.VISIBLE
                    //处理studycheck_reason可以为空的逻辑
                    val studycheckReason = catchup.studycheck_reason
                    if (studycheckReason != null && studycheckReason.isNotEmpty()) {
                        binding.tvNotes.text = catchup.studycheck_reason ?: ""
                        binding.linearNotes.visibility = View.VISIBLE
                    } else {
                        binding.linearNotes.visibility = View.GONE
                    }
                    binding.linearCatchupReason.visibility = View.GONE
                    //处理 catchup_listimgurl 是否 存在逻辑
                    val photoJsonStr = catchup.catchup_listimgurl
                    // Photos show only for a non-empty `catchup_listimgurl`, which is read as a
                    // JSON array of strings.
                    if (photoJsonStr != null && photoJsonStr.isNotEmpty()) {
                        binding.ivStudyPhoto.visibility = View.VISIBLE
                        binding.recycleStudyPhoto.visibility = View.VISIBLE
                        // A null result from `parseArray` falls back to an empty list, which gives
                        // an empty grid.
                        val imgLists = JSON.parseArray(
                            catchup.catchup_listimgurl, String::class.java
                        ) ?: ArrayList()
                        // The photos are laid out in three columns that fill vertically, so seven
                        // URLs take three rows.
                        val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                        binding.recycleStudyPhoto.layoutManager = manager
                        // add the spacing decoration only when none is attached yet
                        try {
                            binding.recycleStudyPhoto.getItemDecorationAt(0)
                        } catch (e: Throwable) {
                            // A spacing of 6 dp, converted by `DensityUtils`, is passed as the
                            // first and fourth values of the decoration.
                            val spacing = DensityUtils.dipToPx(context, 6.0f)
                            binding.recycleStudyPhoto.addItemDecoration(RecyclerViewSpacesItemDecoration(spacing, 0, 0, spacing))
                        }
                        // Each bind installs a new `PicAdapter` on the list; it is built with
                        // `false` as its third argument.
                        val adapter = PicAdapter(context, imgLists, false)
                        binding.recycleStudyPhoto.adapter = adapter
                    } else {
                        binding.ivStudyPhoto.visibility = View.GONE
                        binding.recycleStudyPhoto.visibility = View.GONE
                    }
                    // A non-empty admit time means the catch-up is finished. The finished line is
                    // shown and the action area is hidden.
                    if (!catchup.catchup_admittime.isNullOrEmpty()) {
                        binding.linearContainer.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                        val finalDsp = binding.secondaryText
                        // The line is built from the admit time, a space, the student name (empty
                        // when null) and the finished string. For example, "10:00", " ", "Ann" and
                        // that string are joined in that order.
                        finalDsp.text = CommonHelper.concatQuad(
                            catchup.catchup_admittime!!, " ", data.studenName ?: "",
                            context.getString(R.string.text_catchup_finished)
                        )
                    } else {
                        binding.linearContainer.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                        val finalSource = modelSource
                        val finalCatchup = catchup
                        // Only the unfinished case sets this listener. It receives the row
                        // position, the model source, the catchup and mode 0.
                        binding.primaryText.setOnClickListener(
                            MultiModeClickListener(
                                this,
                                position,
                                finalSource,
                                finalCatchup,
                                0
                            )
                        )
                    }
                }

                "3" -> {
                    binding.linearIvTitle.visibility = View.VISIBLE
                    binding.imgStudyContent.visibility = View.VISIBLE
                    binding.linearCatchupReason.visibility = View.GONE
                    binding.linearCatchupDetails.visibility = View.GONE
                    binding.linearTime.visibility = View.GONE
                    binding.linearClassroom.visibility = View.GONE
                    binding.linearNotes.visibility = View.GONE
                    // The reason row is hidden a second time here, which has no extra effect.
                    binding.linearCatchupReason.visibility = View.GONE
                    binding.ivStudyPhoto.visibility = View.GONE
                    binding.recycleStudyPhoto.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                }

                else -> hideCatchupSections(binding)
            }
        } else {
            // The listener from an earlier bind is cleared so that a tap cannot dispatch a stale
            // catchup.
            binding.mtvChecked.setOnClickListener(null)
            hideCatchupSections(binding)
        }
    }

    /**
     * Hides all eleven catch-up sections. Both a null catchup and an unknown `catchup_type` come
     * through here.
     */
    private fun hideCatchupSections(binding: ClassItemType5LayoutBinding) {
        binding.linearIvTitle.visibility = View.GONE
        binding.imgStudyContent.visibility = View.GONE
        binding.linearCatchupDetails.visibility = View.GONE
        binding.linearCatchupReason.visibility = View.GONE
        binding.linearTime.visibility = View.GONE
        binding.linearClassroom.visibility = View.GONE
        binding.linearNotes.visibility = View.GONE
        binding.ivStudyPhoto.visibility = View.GONE
        binding.recycleStudyPhoto.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.linearContainer.visibility = View.GONE
    }
}
