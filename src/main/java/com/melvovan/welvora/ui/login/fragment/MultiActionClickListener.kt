/*
 * Acts as one click handler for many unrelated screens. The type decides how target is cast and
 * which single action runs on it, such as finishing an activity, dismissing a dialog, clearing a
 * phone field or calling a callback. Target must be the class its type expects, or the cast throws
 * ClassCastException when the click arrives. Every type not matched by 0 to 18 opens the
 * neighboring-store list.
 */
package com.melvovan.welvora.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovan.welvora.common.adapter.SuperPhotoAdapter
import com.melvovan.welvora.databinding.FragmentSettingForgetTelCodeLayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.LessonContentDialog
import com.melvovan.welvora.ui.dynamic.DynamicScrap.LessonSureDialog
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.NeighboringStoreNavi
import com.melvovan.welvora.ui.login.fragment.forgetPwd.SuccessChangePwdFrag
import com.melvovan.welvora.ui.myAppointment.MyAppointmentActivity
import com.melvovan.welvora.ui.myAppointment.dialog.DiscussAppointShowDialog
import com.melvovan.welvora.ui.myHonor.dialog.WalkingInTheSunDialog
import com.melvovan.welvora.ui.neighboringStore.NeighboringStoreActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyleBottom
import com.melvovan.welvora.ui.setting.adapter.TakePhotoAdapter
import com.melvovan.welvora.ui.stuTimeTable.HaokeTimeTableActivity
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableClassDetailActivity
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookSuccessDialog
import com.melvovan.welvora.ui.warmTips.WarmTipsActivity
import com.melvovan.welvora.ui.web.WebCommunityActivity
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.luck.lib.camerax.CustomCameraView

/**
 * target is untyped and each branch casts it, so one listener class can serve activities, dialogs,
 * adapters and views.
 */
class MultiActionClickListener(val target: Any, val type: Int) : View.OnClickListener{

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                (target as LoginTelFrag).callback?.onTelNext()
            }
            // Empties the phone field of the forget-password code layout.
            1 -> {
                (target as FragmentSettingForgetTelCodeLayoutBinding).telEdit.setText("")
            }
            2 -> {
                (target as SuccessChangePwdFrag).callback?.onClose()
            }
            3 -> {
                (target as MyAppointmentActivity).finish()
            }
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where plain dismiss would throw.
            4 -> {
                (target as DiscussAppointShowDialog).dismissAllowingStateLoss()
            }
            5 -> {//关闭日晒对话框
                (target as WalkingInTheSunDialog).dismissAllowingStateLoss()
            }
            6 -> {//调研问卷-关闭
                (target as QuestionnaireActivity).finish()
            }
            // This callback is called without a null check, unlike the login branches.
            7 -> {//调研问卷-提交
                (target as QuestionnaireStyleBottom).callback.onSubmit()
            }
            8 -> {
                (target as TakePhotoAdapter)!!.callback.onCameraClicked()
            }
            9 -> {
                (target as HaokeTimeTableActivity)!!.finish()
            }
            10  -> {
                (target as StuTimeTableClassDetailActivity).finish()
            }
            11  -> {
                (target as StuTabBookSuccessDialog).dismissAllowingStateLoss()
            }
            12 -> {//关闭告知界面
                (target as WarmTipsActivity).finish()
            }
            13 -> {
                (target as WebCommunityActivity).finish()
            }
            14 -> {
                (target as WebOnlyShowActivity).finish()
            }
            // Hands the cancel to the camera view from the com.luck camerax library.
            15 -> {//取消拍照
                (target as CustomCameraView).onCancelMedia()
            }
            16 -> {
                (target as SuperPhotoAdapter)!!.callback?.onDeletePhoto()
            }
            17 -> {
                (target as LessonContentDialog).dismissAllowingStateLoss()
            }
            18 -> { //关闭订课对话框
                (target as LessonSureDialog).dismissAllowingStateLoss()
            }
            else -> {//前往临近门店列表界面
                // This branch is taken by types above 18 and by negative types.
                val navi = target as NeighboringStoreNavi
                val bundle = Bundle()
                // The store id goes into a Bundle that travels as the "NEIGHBORING_STORE_INFO"
                // extra, so the receiver must read that bundle before it can read "storeId".
                bundle.putString("storeId", "12345")
                val intent = Intent(navi.context, NeighboringStoreActivity::class.java)
                intent.putExtra("NEIGHBORING_STORE_INFO", bundle)
                navi.context.startActivity(intent)
            }
        }
    }

}
