/*
 * Renders the header row of a questionnaire list and is matched for entities whose style is
 * STYLE_HEAD. It fills the teacher image and name, the dynamic title and content, and a time line,
 * all from the entity's headModel. The activity is kept as a Context for the string lookup and for
 * ImageUtil image loading.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.QuestionnaireStyleHeadItemBinding
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

class QuestionnaireStyleHead(mContext: QuestionnaireActivity) :
    MagicItem<QuestionnaireStyleEntity> {

    private val context: Context = mContext

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_HEAD
    }

    override fun getLayoutId(): Int {
        return R.layout.questionnaire_style_head_item
    }

    override fun initHolder(holder: MagicViewHolder, inflate: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, adapterPosition: Int) {
        val binding = QuestionnaireStyleHeadItemBinding.bind(holder.itemView)
        val headModel = data.headModel
        // Without a headModel nothing is bound, so a recycled holder keeps the text and image it
        // showed for an earlier row.
        if (null != headModel) {
            val title = context.getString(R.string.baby_profile_title)
            // The class name is added only when it is present, e.g. title X, class A, time T gives
            // "X A｜T", while an empty class gives "X T". A null time becomes an empty string
            // either way.
            if (!headModel.class_cnname.isNullOrEmpty()) {
                binding.time.setText(
                    title + " " + (headModel.class_cnname ?: "") + "｜" + (headModel.dynamic_createtime
                        ?: ""))
            } else {
                binding.time.setText(title + " " + (headModel.dynamic_createtime ?: ""))
            }
            ImageUtil.loadImage(context, headModel.teacher_img, binding.image)
            binding.name.setText(headModel.teacher_cnname)
            binding.title.setText(headModel.dynamic_title)
            binding.content.setText(headModel.dynamic_content)
        }
    }
}
