/*
 * Adapts the default item handlers to the home list, ignoring the index passed by the caller. Each
 * overridden handler finds the row by matching the model's dynamic_id against each HomeEntity's
 * class-circle source model. It then calls the default behaviour, or the view model directly, with
 * that list position. Only positive positions go ahead, and other results drop the action.
 * Handlers not overridden here, such as onCollectClicked, still use the caller's index.
 */
package com.melvovan.welvora.ui.dynamic

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.vm.BabyCirclesFragVM
import com.ms123.enginesdk.utils.ToastUtil2

/**
 * 首页列表项响应：先按动态id找到在首页列表中的下标，再按默认实现处理
 */
class HomeDynamicItemListener(
    context: Context,
    vm: BabyCirclesFragVM,
    launcher: ActivityResultLauncher<Intent>,
    list: ArrayList<HomeEntity>?,
) :
    DynamicItemDefaultListener<HomeEntity>(context, vm, launcher, list) {

    override fun onItemClicked(index: Int, model: BabyCircleModel) {
        //签到
        val i = findPosition(model)
        // When no row matches, findPosition returns -1, so the sign-in is not sent and the model
        // is left unchanged.
        if (i > 0) {
            super.onItemClicked(i, model)
        }
    }

    override fun onItemDeleted(index: Int, model: BabyCircleModel) {
        //点赞
        model.isthumb = "1"
        model.thumbs = ((model.thumbs ?: "0").toInt() + 1).toString()
        val i = findPosition(model)
        if (i > 0) {
            vm.thumbDynamic(i, model.dynamic_id, model.codemodels_id)
        }
    }

    override fun onMoreClicked(index: Int, model: BabyCircleModel) {
        //任务 or 作业
        val i = findPosition(model)
        if (i > 0) {
            super.onMoreClicked(i, model)
        }
    }

    override fun onLikeClicked(index: Int, model: BabyCircleModel) {
        val i = findPosition(model)
        if (i > 0) {
            super.onLikeClicked(i, model)
        }
    }

    override fun onCommentClicked(index: Int, model: BabyCircleModel) {
        val dynamic_id = model.dynamic_id
        // An empty dynamic_id still shows the toast, while a dynamic_id with no matching row does
        // nothing at all.
        if (dynamic_id.isNullOrEmpty().not()) {
            val i = findPosition(model)
            if (i > 0) {
                val intent = Intent(mContext, QuestionnaireActivity::class.java)
                intent.putExtra("DYNAMIC_ID_ID", model.dynamic_id)
                intent.putExtra("DATA_INDEX", i)
                launcher.launch(intent)
            }
        } else {
            ToastUtil2.showToast("动态dynamic_id为空")
        }
    }

    override fun onReplySubmitted(index: Int, model: BabyCircleModel, voteId: String) {
        val i = findPosition(model)
        if (i > 0) {
            super.onReplySubmitted(i, model, voteId)
        }
    }

    override fun onCommentSubmitted(index: Int, model: BabyCircleModel, comment: String) {
        val i = findPosition(model)
        if (i > 0) {
            super.onCommentSubmitted(i, model, comment)
        }
    }

    override fun onThumbClicked(index: Int, model: BabyCircleModel, openType: Int) {
        val i = findPosition(model)
        if (i > 0) {
            super.onThumbClicked(i, model, openType)
        }
    }

    private fun findPosition(model: BabyCircleModel): Int {
        // The result stays -1 when the list is null or no entry matches. With several matches the
        // last one wins, because the loop never stops early. A model whose dynamic_id is null
        // matches a source whose dynamic_id is also null.
        var index = -1
        list?.forEachIndexed { tIndex, data ->
            if (data is HomeEntity) {
                if (data.mClassCirclesEntity != null) {
                    val modelSource = data.mClassCirclesEntity?.modelSource
                    if (modelSource != null && modelSource.dynamic_id == model.dynamic_id) {
                        index = tIndex
                    }
                }
            }
        }
        return index
    }
}
