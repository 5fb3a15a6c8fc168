/*
 * Displays one STYLE_3 questionnaire entry in a recycler list. The list picks this item through
 * matches, and getLayoutId gives it its layout. bindViewHolder fills in the title and description.
 * When the questionnaire is complete, it also marks the option whose id equals the saved answer.
 * bindOption then puts the options in a one-column grid with a fresh QuestionnaireOptionAdapter.
 * Selections come back through an OptionCallback and are written to the entity's answerModel,
 * keeping only the first selected key, so the entity carries the answer out of the row.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.Option
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle3Binding
import com.melvovan.welvora.ui.questionnaire.OptionCallback
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireOptionAdapter

/**
 * Questionnaire item for questions where only the first selected option is kept as the answer.
 */
class QuestionnaireStyle3(mContext:QuestionnaireActivity, callback:QuestionnaireActivity)
    :MagicItem<QuestionnaireStyleEntity> {
    lateinit var callback: IQuestionnaireCallback
    val context: Context = mContext
    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_3
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style3
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(
        holder: MagicViewHolder,
        data: QuestionnaireStyleEntity,
        elementIndex: Int
    ) {
        // The binding is made again on every bind instead of being kept from initHolder, which
        // does nothing. Each view set below therefore reflects only the entity being bound now.
        val binding = ItemQuestionnaireStyle3Binding.bind(holder.itemView)
        val questionDescribe = data.mateData?.question_describe
        // A null description and an empty one both hide the whole description group.
        if (questionDescribe.isNullOrEmpty()){
            binding.groupDescribe.visibility = View.GONE
        }else{
            binding.groupDescribe.visibility = View.VISIBLE
            binding.describe.text = questionDescribe
        }
        // The !! cannot fail here, because the safe-call comparison is true only when mateData is
        // non-null. Example: elementIndex 2 and title Age give "Q2. Age *", and "*" is passed to
        // highlightKeyword with the red_FF3B30 colour.
        if (data.mateData?.question_isrequired == "1") {
            val required="Q$elementIndex. ${data.mateData!!.question_title} *"
            binding.title.text=TextViewUtil.highlightKeyword(ContextCompat.getColor(
                context,
                R.color.red_FF3B30),required,"*")
        }else{
            // A missing title still produces a label, for example "Q2. " for index 2.
            val required="Q$elementIndex. ${data.mateData?.question_title?:""}"
            binding.title.text=required
        }
        item@ run {}
        data.mateData?.option?.let {

            // bindOption gets false only when voting is open (canVote "1") and the questionnaire
            // is not complete. Completed questions and questions that cannot be voted on get true.
            if (data.canVote == "1"){
                if (data.isComplete == "1"){
                    // This sets isSelect on every option whose option_id equals the stored answer.
                    // Flags on the other options are not changed here.
                    val qKey=data.mateData?.answer
                    it.forEach { option->
                        if (option.option_id == qKey){
                            option.isSelect = true
                        }
                    }
                    bindOption(true,binding.optionRV,it,data)
                }else{
                    bindOption(false,binding.optionRV,it,data)
                }
            }else{
                bindOption(true,binding.optionRV,it,data)
            }
        }
    }

    fun bindOption(multi:Boolean, rv:RecyclerView, optionInfo:List<Option>, q: QuestionnaireStyleEntity){
        // A span count of 1 lays the options out in a single column.
        val gridLayoutManager = GridLayoutManager(context, 1)
        val adapter = QuestionnaireOptionAdapter(0,multi,optionInfo,object :OptionCallback{
            override fun onOptionsSelected(selectedKeys: ArrayList<*>) {
                // An empty selection leaves the earlier answerModel as it is instead of clearing
                // it. Keys must be Strings or the cast throws. For selected keys [b, a], the
                // stored content is b.
                if (selectedKeys.isNotEmpty()){
                    q.mateData?.let {
                        q.answerModel = QuestionnaireAnswerModel(it.question_id,it.question_type,selectedKeys[0] as String)
                    }
                }
            }
        })
        // Each bind of the row gives the RecyclerView a new adapter and layout manager.
        rv.adapter = adapter
        rv.layoutManager = gridLayoutManager
        rv.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
