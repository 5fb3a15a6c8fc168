/*
 * Handles taps on two app-launch entries of a home item, where the index chosen at construction
 * selects one of two companion app packages. On click it asks the PackageManager whether that
 * package is installed. If the lookup fails it opens a Play Store page for the app and stops;
 * otherwise it hands the context and package name to HomeType15.launchApp.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

internal class AppLaunchClickListener(
    host: HomeType15,
    index: Int
) : View.OnClickListener {

    val host: HomeType15

    val index: Int

    init {
        this.host = host
        this.index = index
    }

    override fun onClick(v: View) {
        // Index 0 selects the first package; any other index, including negative ones, falls
        // through to the second.
        when (index) {
            0 -> {
                val context = host.context
                val packageManager = context.packageManager
                try {
                    packageManager.getPackageInfo("com.melvovan.kidapp.plus", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.melvovan.kidapp.plus&hl=zh")
                    context.startActivity(intent)
                    return
                }
                HomeType15.launchApp(context, "com.melvovan.kidapp.plus")
            }
            else -> {
                val context = host.context
                val packageManager = context.packageManager
                try {
                    packageManager.getPackageInfo("com.kid.castle.melvovan", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/search?q=%E7%99%BE%E6%A8%82%E5%8C%AF&c=apps&hl=zh")
                    context.startActivity(intent)
                    return
                }
                HomeType15.launchApp(context, "com.kid.castle.melvovan")
            }
        }
    }
}
