/*
 * Displays one STYLE_4 questionnaire entry whose answer can hold several option ids joined by
 * commas. bindViewHolder sets the title and description. For a completed questionnaire, it splits
 * the stored answer and marks every option it names before handing the list to bindOption.
 * bindOption shows the options in a one-column grid. Its callback joins all selected keys back
 * into one comma-separated string and stores it in the entity's answerModel, so the format written
 * here is the same one read at bind time.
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
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle4Binding
import com.melvovan.welvora.ui.questionnaire.OptionCallback
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireOptionAdapter

/**
 * Questionnaire item for questions whose selected options are stored comma-separated.
 */
class QuestionnaireStyle4(mContext:QuestionnaireActivity, callback:QuestionnaireActivity)
    :MagicItem<QuestionnaireStyleEntity> {
    lateinit var callback: IQuestionnaireCallback
    val context: Context = mContext
    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_4
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style4
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(
        holder: MagicViewHolder,
        data: QuestionnaireStyleEntity,
        elementIndex: Int
    ) {
        // The binding is recreated on every bind, so each field set below comes from the current
        // entity.
        val binding = ItemQuestionnaireStyle4Binding.bind(holder.itemView)
        val questionDescribe = data.mateData?.question_describe
        // A null or empty description hides the description group.
        if (questionDescribe.isNullOrEmpty()){
            binding.groupDescribe.visibility = View.GONE
        }else{
            binding.groupDescribe.visibility = View.VISIBLE
            binding.describe.text = questionDescribe
        }
        // The !! is reached only when mateData is non-null, since the safe call makes the
        // comparison false otherwise. Index 3 with title Hobbies gives "Q3. Hobbies *" with a
        // highlighted asterisk.
        if (data.mateData?.question_isrequired == "1") {
            val required="Q$elementIndex. ${data.mateData!!.question_title} *"
            binding.title.text=TextViewUtil.highlightKeyword(ContextCompat.getColor(
                context,
                R.color.red_FF3B30),required,"*")
        }else{
            // When the title is null, the label is just the prefix, for example "Q3. ".
            val required="Q$elementIndex. ${data.mateData?.question_title?:""}"
            binding.title.text=required
        }
        data.mateData?.option?.let {
            // Only an open, incomplete question passes false to bindOption. Completed or
            // non-votable questions pass true.
            if (data.canVote == "1"){
                if (data.isComplete == "1"){
                    // Stored answers are option ids separated by commas. For example, "a,c" splits
                    // into [a, c] and marks options a and c. A null answer gives a null list, so
                    // no option is marked.
                    val qKeyList=data.mateData?.answer?.split(",")
                    if (!qKeyList.isNullOrEmpty()){
                        it.forEach { option->
                            if (qKeyList.contains(option.option_id)){
                                option.isSelect = true
                            }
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

    fun bindOption(multi:Boolean, rv: RecyclerView, optionInfo:List<Option>, q: QuestionnaireStyleEntity){
        // A span count of 1 gives one option per row.
        val gridLayoutManager = GridLayoutManager(context, 1)
        // Unlike QuestionnaireStyle3, this passes 1 as the adapter's first argument and joins
        // every selected key instead of keeping only the first.
        val adapter = QuestionnaireOptionAdapter(1,multi,optionInfo,object :OptionCallback{
            override fun onOptionsSelected(selectedKeys: ArrayList<*>) {
                // An empty selection leaves the previous answerModel unchanged.
                if (selectedKeys.isNotEmpty()){
                    val answerText= StringBuilder()
                    // Keys are joined with commas and no trailing separator, so [a, c] becomes
                    // "a,c", the format split at bind time. Each key must be a String or the cast
                    // throws.
                    selectedKeys.forEachIndexed { index, key ->
                        answerText.append(key as String)
                        if (index < selectedKeys.size-1) answerText.append(",")
                    }
                    q.mateData?.let {
                        q.answerModel = QuestionnaireAnswerModel(it.question_id,it.question_type,answerText.toString())
                    }
                }
            }
        })
        // A new adapter and layout manager replace the old ones each time the row is bound.
        rv.adapter = adapter
        rv.layoutManager = gridLayoutManager
        rv.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
