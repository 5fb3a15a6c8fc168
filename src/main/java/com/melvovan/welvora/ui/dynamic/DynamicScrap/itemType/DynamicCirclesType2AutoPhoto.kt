/*
 * Binds list entries whose type is TYPE_2 to class_item_type2_layout: matches() selects them,
 * getLayoutId() supplies the layout, and bindViewHolder() fills the views from data.modelSource.
 * The codemodels_id value decides which margin the picture uses and whether the thumb, comment and
 * card actions are shown. isthumb decides how the thumb click is wired. Clicks go to an
 * AutoPhotoClickListener built from this item, the position, the model and an action code from 0
 * to 3. The one exception is an entry whose isthumb is not "0", whose thumb click calls
 * listener.onRefresh() directly.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType2LayoutBinding

class DynamicCirclesType2AutoPhoto(
    private val mContext: Context,
    val listener: IClassItemListener,
): MagicItem<ClassCirclesEntity> {
    /**
     * Evaluated once on first use and always 75. Only codemodels_id "16" passes it as the last
     * argument of showImgAutoHeight; every other id passes 30.
     */
    val medalMarginW by lazy {
        75
    }

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_2
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type2_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        // The binding is rebuilt from itemView on every bind. When modelSource is null the whole
        // block is skipped and no view is changed.
        val binding = ClassItemType2LayoutBinding.bind(holder.itemView)
        val itemModel = data.modelSource
        itemModel?.let {
            // The last argument is true only when teacher_sex equals the fixed literal. A null sex
            // gives false.
            ImageUtil.loadPlaceholderImage(mContext, itemModel.teacher_img, binding.ivAvatar, itemModel.teacher_sex == "男")
            binding.tvName.text = itemModel.teacher_cnname ?: ""
            // The dot shows only when there is no class name. Otherwise the time line is prefixed
            // with the class name and a full-width bar, so class "A" and time "T" give "A｜T".
            if (itemModel.class_cnname.isNullOrEmpty()){
                binding.gDot.visibility = View.VISIBLE
                binding.tvTime.text = itemModel.dynamic_createtime ?: ""
            }else{
                binding.gDot.visibility = View.GONE
                binding.tvTime.text = (itemModel.class_cnname ?: "") + "｜" + (itemModel.dynamic_createtime ?: "")
            }
            // The image group is shown only for a non-empty list URL, and tapping the image sends
            // action code 0.
            if (!itemModel.dynamic_listimgurl.isNullOrEmpty()) {
                binding.groupImg.visibility = View.VISIBLE
                binding.ivImg.setOnClickListener(AutoPhotoClickListener(this, position, itemModel, 0))

                if (itemModel.codemodels_id == "16"){
                    ImageUtil.showImgAutoHeight(
                        mContext,
                        itemModel.dynamic_listimgurl,
                        binding.ivImg,
                        10f,
                        medalMarginW
                    )
                }else{
                    ImageUtil.showImgAutoHeight(
                        mContext,
                        itemModel.dynamic_listimgurl,
                        binding.ivImg,
                        10f,
                        30
                    )
                }

            } else {
                binding.groupImg.visibility = View.GONE
            }
            binding.tvTitle.text = itemModel.dynamic_title?.replace("\n", "<br>")

            // Ids "15", "16", "22" and "23" hide the action area and make the card unclickable.
            // Every other id, including null, takes this branch.
            if (itemModel.codemodels_id != "15" && itemModel.codemodels_id != "16" && itemModel.codemodels_id != "22" && itemModel.codemodels_id != "23"){
                // A mock entry hides the action area and disables the card click, but it still
                // gets the thumb and comment listeners set below.
                if (data.isMoke){
                    binding.groupImg2.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.cardView.isClickable = false
                }else{
                    // Ids "17", "19" and "20" with content type "1" keep the submit view but hide
                    // groupImg2.
                    if (itemModel.codemodels_id != null && ((itemModel.codemodels_id == "17" || itemModel.codemodels_id == "19" || itemModel.codemodels_id == "20") && itemModel.dynamic_content_type == "1")){
                        binding.groupImg2.visibility = View.GONE
                        binding.tvSubmit.visibility = View.VISIBLE
                    }else{
                        binding.groupImg2.visibility = View.VISIBLE
                        binding.tvSubmit.visibility = View.VISIBLE
                    }
                    binding.cardView.isClickable = true
                    // Tapping the card sends action code 1.
                    binding.cardView.setOnClickListener(AutoPhotoClickListener(this, position, itemModel, 1))
                }

                
                binding.tvThumbsShow.text = itemModel.thumbs
                // Only "0" gets the unselected icon and action 2. Any other value, including null,
                // calls listener.onRefresh().
                if(itemModel.isthumb == "0"){
                    binding.imgThumb.setImageResource(R.drawable.btn_bg_praise_nor)
                    listOf(binding.tvThumbsShow, binding.imgThumb).forEach {
                        it.setOnClickListener(AutoPhotoClickListener(this, position, itemModel, 2))
                    }
                }else{
                    binding.imgThumb.setImageResource(R.drawable.btn_icon_praise_sel)
                    listOf(binding.tvThumbsShow, binding.imgThumb).forEach {
                        it.setOnClickListener { listener.onRefresh() }
                    }
                }

                binding.tvDiscuss.text = itemModel.comment
                // The comment count and its icon share action code 3.
                listOf(binding.tvDiscuss, binding.discussImg).forEach {
                    it.setOnClickListener(AutoPhotoClickListener(this, position, itemModel, 3))
                }
            }else{
                binding.groupImg2.visibility = View.GONE
                binding.tvSubmit.visibility = View.GONE
                binding.cardView.isClickable = false
            }

            if (itemModel.dynamic_tags.isNullOrEmpty()) {
                binding.groupView.visibility = View.GONE
            } else {
                binding.groupView.visibility = View.VISIBLE
                // The tags are split on commas, and empty pieces are kept, so "a,,b" yields three
                // entries and the middle one is "".
                val list: List<String> = itemModel.dynamic_tags.split(",")
                binding.tagList.setList(list)
            }
        }
    }
}
