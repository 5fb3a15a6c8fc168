/*
 * Closes the teacher picker, either directly or after turning each adapter row marked isSelect
 * into a KidTeacherJsonModel. The list is written with fastjson into the activity's own intent
 * under "STAFF_JSON_KEY" and returned with setResult, where TeacherSelectResultCallback reads it
 * on the apply screen.
 */
package com.melvovan.welvora.ui.studentWarm

import android.view.View
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.ms123.enginesdk.utils.ToastUtil2

// actionId: 0 back, other confirm the selected teachers
class KidWarmTeacherClickListener(private val activity: KidWarmTeacherActivity , private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                activity.finish()
            }
            else -> {
                val items = activity.teacherAdapter.items
                val resultItems = ArrayList<KidTeacherJsonModel>()
                for (tag in items ?: arrayListOf()) {
                    if (tag.isSelect) {
                        val model = KidTeacherJsonModel(tag.staffer_id, tag.staffer_cnname, tag.teachtype_name)
                        resultItems.add(model)
                    }
                }
                // An empty selection becomes null rather than "[]", so choosing nobody shows a
                // toast and keeps the picker open instead of returning a result.
                val resultString = if (resultItems.isEmpty()) null else JSON.toJSONString(resultItems)
                if (resultString.isNullOrEmpty()) {
                    ToastUtil2.showToast("请选择")
                } else {
                    activity.intent.putExtra("STAFF_JSON_KEY", resultString)
                    activity.setResult(200, activity.intent)
                    activity.finish()
                }
            }
        }
    }
}
