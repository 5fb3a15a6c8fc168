/*
 * Routes a tapped push notification to the right screen. It first tries to read the message model
 * from the "PUSH_CUSTOM_DATA_JSON" extra. Otherwise it reads the JPush launch payload, reports the
 * open to JPush and takes the model from that payload. It then marks the message read and hands it
 * to MsgSkipUtil. MsgSkipUtil calls back through IMsgDealCallback, and two LiveData observers
 * finish the navigation.
 */
package com.melvovan.welvora.aboutSDK.push

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.databinding.ActivityJpushSkipLayoutBinding
import com.melvovan.welvora.ui.vm.JPushSkipVM
import com.ms123.enginesdk.utils.ToastUtil2
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class JPushSkipActivity : BaseActivity(), IMsgDealCallback {
    private val mbinding by lazy { ActivityJpushSkipLayoutBinding.inflate(layoutInflater) }

    override fun inflateBinding(): ViewBinding {
        return mbinding
    }

    private val dataStorage: DataStorage by inject()

    private val viewModel: JPushSkipVM by viewModels()

    override fun onInit(savedInstanceState: Bundle?) {
        // Any parse failure gives null, so the JPush payload below is tried next.
        val message = try {
            gson.fromJson(
                intent.getStringExtra("PUSH_CUSTOM_DATA_JSON"),
                JMessageModel::class.java
            )
        } catch (_: Throwable) {
            null
        }

        val data = if (message == null) {//from JPush android notification.
            //get data
            var jMessage = intent.data?.toString()
            // Falls back to the "JMessageExtra" extra when the intent has no data URI.
            if (jMessage.isNullOrEmpty()) jMessage = intent.extras?.getString("JMessageExtra")
            if (!jMessage.isNullOrEmpty()) {
                try {
                    val jo = JSONObject(jMessage)
                    val cid = jo.optString("msg_id")
                    // The int is narrowed to a byte for the report call below.
                    val rom_type = jo.optInt("rom_type").toByte()
                    val n_extras = jo.optString("n_extras")
                    val n_title = jo.optString("n_title")
                    val n_content = jo.optString("n_content")
                    JPushInterface.reportNotificationOpened(this, cid, rom_type)
                    // Only the n_extras string carries the app's own message model.
                    val real_data: JMessageModel? =
                        gson.fromJson(n_extras, JMessageModel::class.java)
                    real_data
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        } else {
            message
        } ?: run {
            return
        }

        // Stored so the syncRoleInfo observer can dispatch the same message again.
        viewModel.messageModel = data

        App.dataStorage = dataStorage

        // Missing ids are sent as empty strings.
        viewModel.readMsg(
            data.message_id ?: "", data.student_id ?: ""
        )

        MsgSkipUtil.dispatchMessage(data, dataStorage, this)
    }


    private val gson: Gson by lazy { Gson() }

    override fun initEvent() {

        viewModel.babyCircleListLiveData.observe(this) {
            // Only the first circle is opened, and an empty list passes null on.
            MsgSkipUtil.openCircleDetail(this, (it as List<*>).firstOrNull() as BabyCircleModel?)
            finish()
        }

        // After the role sync the saved message is routed again.
        viewModel.syncRoleInfoLiveData.observe(this) {
            viewModel.messageModel?.let { data ->
                MsgSkipUtil.dispatchMessage(data, dataStorage, this)
            }
        }
    }

    override fun onMessage(model: JMessageModel) {
        MsgSkipUtil.navigateVisit(this, model)

        finish()
    }

    override fun switchRoleBind(roleType: Int, messageId: String, studentId: String) {
        val commonDialog = CommonDialog(
            getString(R.string.kc_warm_prompt),
            getString(R.string.kc_message_current_role_not_associated_with_student)
        )
        commonDialog.isCancelable = false
        // The confirm button closes the screen, while the cancel button starts the role switch.
        commonDialog.confirmCallback = {
            ToastUtil2.showToast("已取消")
            finish()
        }
        commonDialog.cancelCallback = {
            viewModel.doSwitchRoleBaby(roleType, studentId, messageId, dataStorage)
        }
        commonDialog.show(supportFragmentManager, null)
    }

    /**
     * Forwards the push registration id to the view model.
     */
    override fun onRegistered(registerID: String) {
        viewModel.remoteDynamic(registerID)
    }
}
