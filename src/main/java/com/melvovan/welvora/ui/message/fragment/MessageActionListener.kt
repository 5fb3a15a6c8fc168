/*
 * Handles clicks for message-screen buttons, with the int type fixed at construction choosing the
 * action. Type 0 shows a CommonDialog with the general error text and a
 * NoticeFragmentInitView2Callback. Type 1 finishes the host activity, and type 2 opens the system
 * app-details settings page for this app. Any other type finishes the activity of a
 * SubMsgFragment. Types 0 to 2 require the fragment to be a NoticeFragment; otherwise the cast
 * throws ClassCastException.
 */
package com.melvovan.welvora.ui.message.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.dialog.CommonDialog

class MessageActionListener(
    val fragment: BaseFragment,
    val type: Int
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0-> {
               val noticeFragment = fragment as NoticeFragment
               var msg=noticeFragment.getString(R.string.general_error_message)
                val dialog = CommonDialog(msg)
                dialog.callback = NoticeFragmentInitView2Callback()
                dialog.show(noticeFragment.childFragmentManager,"CommonDialog")
            }
            1->{
                (fragment as NoticeFragment).requireActivity().finish()
            }
            2->{
                val noticeFragment = fragment as NoticeFragment
                val packageInfo = noticeFragment.requireContext().applicationInfo
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Uri.fromParts builds a URI of the form "package:<packageName>", which tells the
                // settings screen which app's details to show.
                intent.data = Uri.fromParts("package", packageInfo.packageName, null)
                noticeFragment.startActivity(intent)
            }
            else->{
                (fragment as SubMsgFragment).requireActivity().finish()
            }
        }
    }

}
