/*
 * Shows a style-7 questionnaire row: the numbered title, an optional description and a
 * three-column photo grid. When the questionnaire is complete, the saved answer string is split on
 * commas and the pieces are shown through PicAdapter. Otherwise, each bind joins the row's
 * mateData.imgs with commas into data.answerModel, so the shown images count as the answer even if
 * the user does nothing. SuperPhotoAdapter then keeps that answer in step with deletions. Adding a
 * photo is handed to the callback with the row position, but only when canVote is "1".
 */
package com.melvovan.welvora.ui.questionnaire.style

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.SuperPhotoAdapter
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle7Binding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.ms123.enginesdk.utils.DensityUtils

/**
 * 带图片或者视频的问卷,图片
 */
class QuestionnaireStyle7(
    mContext: QuestionnaireActivity,
    mCallback: QuestionnaireActivity?
) : MagicItem<QuestionnaireStyleEntity> {

    /**
     * Used for the color lookup, the dp-to-px conversion and both adapters.
     */
    private val context: Context
    /**
     * Nullable, so onAddPhoto does nothing when no callback was given.
     */
    private var callback: IQuestionnaireCallback? = null

    init {
        context = mContext
        callback = mCallback
    }

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_7
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style7
    }

    /**
     * Left empty: every view depends on the entity, so all setup happens in bindViewHolder.
     */
    override fun initHolder(holder: MagicViewHolder, parent: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, position: Int) {
        // The binding is taken from itemView again on each bind, so every view is reset from the
        // current entity.
        val binding = ItemQuestionnaireStyle7Binding.bind(holder.itemView)
        //设置问题描述
        if (!data.mateData?.question_describe.isNullOrEmpty()) {
            binding?.questionDescribe?.text = data.mateData?.question_describe
            binding?.descGroup?.visibility = VISIBLE
        } else {
            binding?.descGroup?.visibility = GONE
        }
        //设置标题，isRequired表示是否为必填
        val isRequired = data.mateData?.question_isrequired == "1"
        // The number is the raw position. For example, position 2, title "Age" and required "1"
        // give "Q2. Age *", with the star colored red_star.
        if (isRequired) {
            var title = "Q${position}. ${data.mateData.question_title} *"
            val starColor = ContextCompat.getColor(context, R.color.red_star)
            binding?.questionTitle?.text = TextViewUtil.highlightKeyword(starColor, title, "*")
        } else {
            val questionTitle = data.mateData?.question_title ?: ""
            val title = "Q${position}. $questionTitle"
            binding?.questionTitle?.text = title
        }
        //如果是已填写的问卷，判断图片是否存在
        if (data.isComplete == "1") {
            // A completed question with an empty answer hides the grid instead of showing an empty
            // one.
            if (data.mateData?.answer.isNullOrEmpty()) {
                binding?.photoRV?.visibility = GONE
            } else {
                binding?.photoRV?.visibility = VISIBLE
                val answerData = data.mateData?.answer
                // For example, "a.jpg,b.jpg" becomes two grid cells, in that order.
                val answerList = answerData?.split(",")
                if (!answerList.isNullOrEmpty()) {
                    val manager = GridLayoutManager(context, 3)
                    binding?.photoRV?.layoutManager = manager
                    //没有ItemDecoration时才添加间距
                    val decoration = runCatching {
                        // getItemDecorationAt(0) throws when the RecyclerView has no decoration. A
                        // failure therefore means none has been added yet, and this stops the
                        // spacing from stacking up each time a recycled view is bound again.
                        binding?.photoRV?.getItemDecorationAt(0)
                    }
                    if (decoration.isFailure) {
                        // The 6dp gap is converted to pixels for the current screen density.
                        val spacing = DensityUtils.dipToPx(context, 6f)
                        binding.photoRV.addItemDecoration(RecyclerViewSpacesItemDecoration(spacing, 0, 0, spacing))
                    }
                    binding?.photoRV?.adapter = PicAdapter(context, answerList, true)
                }
            }
        } else {
            binding?.photoRV?.visibility = VISIBLE
            //如果用户不做任何操作，则以url的形式生成answer提交
            data.mateData?.imgs?.let { imgs ->
                val builder = StringBuilder()
                // Joins the images with no trailing comma: ["u1","u2","u3"] becomes "u1,u2,u3".
                // This overwrites any answerModel left from an earlier bind.
                imgs.forEachIndexed { i, s ->
                    builder.append(s)
                    if (i < imgs.size - 1) {
                        builder.append(",")
                    }
                }
                data.mateData?.let {
                    data.answerModel = QuestionnaireAnswerModel(
                        it.question_id,
                        it.question_type,
                        builder.toString()
                    )
                }
            }
            // Rebuilds the answer from the given list. A null or empty list still keeps the
            // question id and type, but with null content, so the question stays present with no
            // answer.
            fun onImageAreaChanged(realPathOrUrlList: List<String>?) {
                if (realPathOrUrlList.isNullOrEmpty()) {
                    data.mateData?.let { data.answerModel = QuestionnaireAnswerModel(it.question_id, it.question_type, null) }
                } else {
                    val builder = StringBuilder()
                    realPathOrUrlList.forEachIndexed { i, s ->
                        builder.append(s)
                        if (i < realPathOrUrlList.size - 1) {
                            builder.append(",")
                        }
                    }
                    data.mateData?.let {
                        data.answerModel = QuestionnaireAnswerModel(
                            it.question_id,
                            it.question_type,
                            builder.toString()
                        )
                    }
                }
            }
            binding?.photoRV?.let {
                val manager = GridLayoutManager(context, 3)
                it.layoutManager = manager
                //没有ItemDecoration时才添加间距
                val decoration = runCatching { it.getItemDecorationAt(0) }
                if (decoration.isFailure) {
                    val spacing = DensityUtils.dipToPx(context, 6f)
                    it.addItemDecoration(RecyclerViewSpacesItemDecoration(spacing, 0, 0, spacing))
                }
                val imgs = data.mateData?.imgs
                val mAdapter = SuperPhotoAdapter(context, object : SuperPhotoAdapter.ISuperPhotoCallback {
                    override fun onAddPhoto() {
                        // Rows without voting rights do not open the photo picker.
                        if (data.canVote == "1") callback?.selectPhoto(position)
                    }

                    // The adapter has already dropped the photo; the question keeps what is left.
                    override fun onDeletePhoto() {
                        // A new ArrayList is built from the adapter's remaining photos, so the
                        // entity does not hold the adapter's own list object.
                        data.mateData?.imgs = ArrayList((it.adapter as SuperPhotoAdapter).photos)
                        onImageAreaChanged(data.mateData?.imgs)
                    }

                })

                // An empty or null image list leaves the adapter with no preset photos.
                if (!imgs.isNullOrEmpty()) {
                    mAdapter.adapData(imgs)
                }
                it.overScrollMode = View.OVER_SCROLL_NEVER
                it.adapter = mAdapter
            }
        }
    }

}
