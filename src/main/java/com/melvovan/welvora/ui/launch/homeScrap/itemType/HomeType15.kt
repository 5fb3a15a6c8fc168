/*
 * Binds the home row for entities of type TYPE_15, where both text areas open the same external
 * app by package name. launchApp sits in the companion, so it needs no instance. It asks the
 * package manager for that app's launch intent and starts it, or shows a toast when it can't.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemType15LayoutBinding
import com.ms123.enginesdk.utils.ToastUtil2

class HomeType15(val context: Context) : MagicItem<HomeEntity> {
    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_15
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_15_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
        val binding = HomeItemType15LayoutBinding.bind(holder.itemView)
        binding.llTxtLeft.setOnClickListener { launchApp(context, "com.example.partnerapp") }
        binding.llTxtRight.setOnClickListener { launchApp(context, "com.example.partnerapp") }
    }

    companion object {
        fun launchApp(context: Context, packName: String) {
            val packageManager = context.packageManager
            try {
                //目标应用的包名
                val apkPackageStr = packName
                // A null intent means the package has no launchable activity on this device, which
                // includes the package not being installed.
                val intent = packageManager.getLaunchIntentForPackage(apkPackageStr)
                if (null != intent) {
                    // NEW_TASK is needed because the passed context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    ToastUtil2.showToast("应用未安装或找不到对应的Activity")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ToastUtil2.showToast("应用未安装")
            }
        }
    }
}
