/*
 * Renders poll options as rows, each with a label, an optional vote count and a progress bar
 * showing that option's share of totalVotes. The host fills options and sets votedOption, voteMode
 * and totalVotes before the rows bind. A non-empty votedOption puts every row into result mode:
 * counts are shown, the label is pinned 17dp from the start, and the bar animates to the
 * percentage. The option with isFocus gets the selected background, the yellow bar and the main
 * color. Other options go back to the colors their holder captured at creation. Row taps go to
 * DispatchClickListener.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.option.listeners.DispatchClickListener
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.OptionModel
import com.melvovan.welvora.databinding.ItemBabyCircleQuestionnaireLayoutBinding
import com.ms123.enginesdk.utils.DensityUtils

/**
 * Mutable so the host can update it. Each bind computes percentages from its current value.
 */
class QuestionnaireAdapter(
    var totalVotes: Int, // 总投票数
    val mContext: Context,
    val callback: Callback
) :
    RecyclerView.Adapter<QuestionnaireAdapter.QuestionnaireHold>() {

    companion object {
        const val defaultViewType = 0
    }

    /**
     * When this is non-null and non-empty, every bound row shows results; otherwise the counts are
     * hidden and the bars stay at 0.
     */
    var votedOption: String? = null
    /**
     * Only the value "1" is checked. Together with an empty votedOption, it makes a focused label
     * slide left instead of being pinned by its margin.
     */
    var voteMode: String? = null
    var hasResult = false

    val options: ArrayList<OptionModel> = arrayListOf()

    /**
     * Converted from 17dp to pixels on first access, then reused for every row.
     */
    private val pt17 = lazy { DensityUtils.dipToPx(mContext, 17F) }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: QuestionnaireHold, position: Int) {
        val vh = holder
        val model = options[position]

        vh.binding.apply {
            optionTv.text = model.voteoption_value ?: ""

            if (!votedOption.isNullOrEmpty()) {
                hasResult = false

                val voteStr = mContext.getString(R.string.people_voted)
                voteNumTv.text = "${model.num}人$voteStr"
                voteNumGroup.visibility = View.VISIBLE

                val layoutParams = optionTv.layoutParams as ConstraintLayout.LayoutParams
                // -1 is ConstraintLayout.LayoutParams.UNSET. It removes the end constraint so the
                // label is held by its start side and the 17dp margin.
                layoutParams.endToEnd = -1
                layoutParams.marginStart = pt17.value as Int
                optionTv.layoutParams = layoutParams
            } else {
                // 调查结果隐藏，不显示投票数
                voteNumGroup.visibility = View.GONE
            }

            // 更新UI，比如高亮被选中的选项
            val isSelected = model.isFocus
            if (isSelected) {
                optionBg.setBackgroundResource(R.drawable.baby_circle_option_bg_select_layout)
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.login_custom_progress_yellow_bg)
                progressView.progressDrawable = drawable

                optionTv.setTextColor(ContextCompat.getColor(mContext, R.color.baby_circle_main_color))
                voteNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.baby_circle_main_color))

                // The distance from the label's current x to the 17dp inset. Example: x = 200px
                // and pt17 = 51px give 149, so animating translationX to -149 moves the label left
                // toward 51px.
                val translationX = optionTv.x - (pt17.value as Int)

                // 投票模式为"1"且没有已投选项时，选项向左平移动画，反之以固定的边距填充
                if (voteMode == "1" && votedOption.isNullOrEmpty()) {
                    // 向左平移
                    val animatorSet = AnimatorSet()
                    // The label animates from its current translationX to the target over 500 ms,
                    // slowing as it ends.
                    val forward = ObjectAnimator.ofFloat(optionTv, "translationX", -translationX)
                    animatorSet.duration = 500
                    animatorSet.interpolator = DecelerateInterpolator() // 设置插值器为减速插值器
                    animatorSet.playTogether(forward) //设置动画
                    animatorSet.start()
                } else {
                    val layoutParams = optionTv.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToEnd = -1
                    layoutParams.marginStart = pt17.value as Int
                    optionTv.layoutParams = layoutParams
                }
            } else {
                optionBg.setBackgroundResource(R.drawable.baby_circle_option_bg_unselect_layout)
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.login_custom_progress_gray_bg)
                progressView.progressDrawable = drawable

                optionTv.setTextColor(vh.defaultOptionColors)
                voteNumTv.setTextColor(vh.defaultVoteNumColors)
                // Recycled holders may carry a shift from an earlier selected row, so the shift is
                // cleared here.
                optionTv.translationX = 0f
            }

            val num = model.num
            // Example: num "30" with totalVotes 120 gives 25. num "1" with totalVotes 3 gives
            // 33.33, truncated to 33. A non-numeric num makes toInt throw NumberFormatException.
            val percentage = if (totalVotes == 0 || num.isNullOrEmpty()) {
                0
            } else {
                (num.toInt() / totalVotes.toFloat() * 100).toInt()
            }


            // 设置进度条的动画
            // 设置进度值为百分比
            if (percentage > 0 && !votedOption.isNullOrEmpty()) {
                // The bar starts from whatever progress this holder last showed, so a recycled row
                // animates from its old value rather than from 0.
                val animator = ValueAnimator.ofInt(progressView.progress, percentage)
                // 设置动画持续时间为 500 毫秒
                animator.duration = 500
                // 设置动画变化监听器
                animator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    progressView.progress = animatedValue
                }
                // 启动动画
                animator.start()
            } else {
                // Rows with no votes, or rows shown while results are hidden, reset to 0 so
                // recycled bars don't keep old values.
                progressView.progress = 0
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireHold {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_baby_circle_questionnaire_layout, parent, false)
        val binding = ItemBabyCircleQuestionnaireLayoutBinding.bind(view)
        val vh = QuestionnaireHold(binding)
        return vh
    }

    inner class QuestionnaireHold(val binding: ItemBabyCircleQuestionnaireLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind recolors the text, so unselected
         * rows can restore the layout's own colors.
         */
        val defaultOptionColors = binding.optionTv.textColors
        val defaultVoteNumColors = binding.voteNumTv.textColors

        init {
            // The whole row is the tap target. The click goes to DispatchClickListener with code
            // 4, this adapter and this holder.
            binding.root.setOnClickListener(DispatchClickListener(4, this@QuestionnaireAdapter, this))
        }
    }

    interface Callback {
        fun onOptionSelected(option: OptionModel)
    }
}
