/*
 * Shows a list of works in a RecyclerView with two kinds of row: a work row and a bottom
 * placeholder, chosen for each item by its isBottom flag. The caller fills the public items list
 * and notifies the adapter. onCreateViewHolder builds rows by view type, and onBindViewHolder
 * fills only work rows from the item at that position. Each work row turns the item's type code
 * into a coloured tag and its score into a star rating. The host fragment is kept as a
 * WorkItemCallback, and row taps go to the shared click handler together with this adapter and the
 * holder.
 */
package com.melvovan.welvora.ui.myWorks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyWorkListModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemModuleMyWorkListLayoutBinding
import com.melvovan.welvora.ui.myWorks.fragment.WorkListFragment
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class MyWorkAdapter(
    val context: Context,
    mWorkItemCallback: WorkListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the fragment only through the interface, so the fragment must implement
     * WorkItemCallback for this assignment to compile.
     */
    val workItemCallback: WorkItemCallback = mWorkItemCallback

    /**
     * Mutable backing list with no setter or notify call in this class, so whoever changes it must
     * notify the adapter afterwards.
     */
    val items = ArrayList<MyWorkListModel>()

    override fun getItemCount(): Int = items.size

    // 1 = work entry, 0 = bottom placeholder
    override fun getItemViewType(position: Int): Int {
        return if (!items[position].isBottom) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkViewHolder) {
            val item = items[position]
            val binding = holder.binding

            binding.piWork.setText(item.class_cnname)
            binding.piWorkName.text = item.work_name

            ImageUtil.loadImage(context, item.work_img, binding.soundImg)

            // Type code "1" and any unknown code share the bg_circle4 background; only "2" uses
            // bg_circle12.
            val workTypeTag: String = if ("1" == item.work_type) {
                binding.piWorkType.setBackgroundResource(R.drawable.bg_circle4)
                context.getString(R.string.play_round)
            } else if ("2" == item.work_type) {
                binding.piWorkType.setBackgroundResource(R.drawable.bg_circle12)
                context.getString(R.string.peak_effect)
            } else {
                binding.piWorkType.setBackgroundResource(R.drawable.bg_circle4)
                context.getString(R.string.track_tag)
            }
            binding.piWorkType.text = workTypeTag

            val workTime = item.work_time ?: ""
            binding.piWorkTime.text = workTime

            // Stars are shown only for work_class "0" when audiorecords_type is not "4"; otherwise
            // the empty-score view is shown. A null score counts as 0, and a non-numeric string
            // makes toFloat throw.
            if ("0" == item.work_class && item.audiorecords_type != "4") {
                val score = (item.work_score ?: "0").toFloat()
                if (score == 0f) {
                    binding.piScoreEmpty.visibility = View.VISIBLE
                    binding.piScoreStar.visibility = View.GONE
                } else {
                    binding.piScoreEmpty.visibility = View.GONE
                    binding.piScoreStar.visibility = View.VISIBLE
                }

                val s: Float
                // Type "3" never drops below 3 stars: a score of 40 still gives 3f, while the
                // general scale below would give 2f.
                if ("3" == item.work_type) {
                    s = if (score > 90) {
                        //5分
                        5f
                    } else if (score >= 81f) {
                        //4.5
                        4.5f
                    } else if (score >= 71f) {
                        //4
                        4.0f
                    } else if (score >= 61f) {
                        //3.5
                        3.5f
                    } else {
                        //3
                        3f
                    }
                    binding.piScoreStar.setSelectedNumber(s)
                } else {
                    // Ten-point bands map to half stars. The top band is strict, so exactly 90
                    // gives 4.5, 85 also gives 4.5 and 55 gives 3.
                    s = if (score > 90) {
                        //5分
                        5f
                    } else if (score >= 81f) {
                        //4.5
                        4.5f
                    } else if (score >= 71f) {
                        //4
                        4f
                    } else if (score >= 61f) {
                        //3.5
                        3.5f
                    } else if (score >= 51f) {
                        //3
                        3f
                    } else if (score >= 41f) {
                        //2.5
                        2.5f
                    } else if (score >= 31f) {
                        //2
                        2f
                    } else if (score >= 21f) {
                        //1.5
                        1.5f
                    } else if (score >= 11f) {
                        //1
                        1f
                    } else if (score >= 1f) {
                        //0.5
                        0.5f
                    } else {
                        //0
                        0f
                    }
                    binding.piScoreStar.setSelectedNumber(s)
                }
            } else {
                binding.piScoreEmpty.visibility = View.VISIBLE
                binding.piScoreStar.visibility = View.GONE
            }

            binding.piThumb.text = item.thumb
            // Resets the second image to a fixed drawable on every bind rather than loading it
            // from the item.
            binding.piWorkImg2.setImageResource(R.drawable.rectangle_bg)
        } else if (holder is EmptyBottomViewHolder) {
            // the bottom placeholder has nothing to bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 inflates the placeholder layout, which matches the 0 returned
        // for bottom items.
        return if (viewType == 1) {
            val binding = ItemModuleMyWorkListLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            WorkViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_work_empty_bottom, parent, false)
            EmptyBottomViewHolder(view)
        }
    }

    /**
     * Declared inner so that the click handler can receive this adapter instance along with the
     * holder.
     */
    inner class WorkViewHolder(val binding: ItemModuleMyWorkListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // case 17 of the shared click handler handles taps on a work entry
            binding.root.setOnClickListener(ItemClickHandler(17, this@MyWorkAdapter, this))
        }
    }

    inner class EmptyBottomViewHolder(binding: View) : RecyclerView.ViewHolder(binding)
}
