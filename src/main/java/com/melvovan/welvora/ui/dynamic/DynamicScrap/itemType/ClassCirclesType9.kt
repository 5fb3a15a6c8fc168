package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassCirclesType9Binding
import com.melvovan.welvora.ui.dynamic.DynamicItemDefaultListener

/**
 * Row for TYPE_9 entries. context may be null and is handed as is to the image loads.
 */
class ClassCirclesType9(val context: Context?, iCallback: DynamicItemDefaultListener<*>) : MagicItem<ClassCirclesEntity> {

    var listener: IClassItemListener? = iCallback
    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_9
    }

    override fun getLayoutId(): Int {
        return R.layout.class_circles_type9
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {}

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val binding = ClassCirclesType9Binding.bind(holder.itemView)
        val modelSource = data.modelSource
        // Nothing below runs when modelSource is null.
        modelSource?.let { model ->
            if (!data.isMoke) {
                binding.clDetailsT10Layout.setOnClickListener { listener?.onThumbClicked(position, model, 1) }
            }

            val info = model.info
            // The alarm icon and time show only when frequency_id is exactly "0". A null info
            // hides them as well.
            if (info?.frequency_id == "0") {
                binding.ivT10Alarm.visibility = View.VISIBLE
                binding.tvT10AlarmTime.visibility = View.VISIBLE
            } else {
                binding.ivT10Alarm.visibility = View.GONE
                binding.tvT10AlarmTime.visibility = View.GONE
            }
            val url = model.teacher_img
            // teacher_sex is matched against a fixed string, and the result picks the placeholder
            // avatar.
            val isMale = model.teacher_sex == "男"
            ImageUtil.loadPlaceholderImage(context!!, url, binding.sivAvatar, isMale)
            binding.tvT10TeacherName.text = model.teacher_cnname ?: ""
            val s = model.class_cnname ?: ""
            // A null part becomes empty but the separator stays. For example, class "A1" with no
            // createtime gives "A1｜".
            binding.tvT10ClassDataInfo.text = s + "｜" + (model.dynamic_createtime ?: "")
            info?.let { model1 ->
                binding.tvT10HomeworkTitle.text = model1.dynamic_title
                ImageUtil.loadImage(context!!, model1.student_img, binding.cIT10Head)
                binding.tvT10ChildName.text = model1.student_cnname ?: ""
                binding.tvT10ClockinTemp.text = model1.clocktemp_name ?: ""
                // star maps to small_star_1 through small_star_5. Values above 5 show five stars,
                // and 0 or negative values show one.
                when (model1.star) {
                    1 -> {
                        binding.ivT10StarIcon.setImageResource(R.drawable.small_star_1)
                    }
                    2 -> {
                        binding.ivT10StarIcon.setImageResource(R.drawable.small_star_2)
                    }
                    3 -> {
                        binding.ivT10StarIcon.setImageResource(R.drawable.small_star_3)
                    }
                    4 -> {
                        binding.ivT10StarIcon.setImageResource(R.drawable.small_star_4)
                    }
                    5 -> {
                        binding.ivT10StarIcon.setImageResource(R.drawable.small_star_5)
                    }
                    else -> {
                        if (model1.star > 5) {
                            binding.ivT10StarIcon.setImageResource(R.drawable.small_star_5)
                        } else {
                            binding.ivT10StarIcon.setImageResource(R.drawable.small_star_1)
                        }
                    }
                }
                // A null evaluate shows "Perfect!".
                binding.tvStarWord.text = model1.evaluate ?: "Perfect!"
                binding.tvCardTimeInfo.text = model1.count
                binding.tvGetNumInfo.text = model1.vocabulary
                binding.tvGetPreciousInfo.text = model1.honortwo_nums
                binding.tvViewNumInfo.text = model1.open_num
                binding.tvJflInfo.text = model1.awardpoints
            }
        }
    }

}
