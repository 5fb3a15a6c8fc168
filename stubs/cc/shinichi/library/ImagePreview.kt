// Stand-in for the image previewer (cc.shinichi.library): no registry serves the library.
// start() opens the images over the given activity, full size on black, one page each from
// index, loaded with Glide. It has no download button and no drag-to-close; the app turns both off.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.bean.ImageInfo
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class ImagePreview {
    var contextWeakReference: WeakReference<Context>? = null
    val imageInfoList: MutableList<ImageInfo> = ArrayList()
    var index = 0
    /**
     * start() never reads this: each page loads the origin URL on Wi-Fi and the thumbnail
     * otherwise, whereas the library's strategy picks the source.
     */
    var loadStrategy = LoadStrategy.NetworkAuto

    /** How long the preview takes to fade in, in ms. */
    var zoomTransitionDuration = 200
    var isShowIndicator = false
    var isShowCloseButton = false
    var isShowDownButton = false
    var isEnableDragClose = false
    var isEnableClickClose = false

    enum class LoadStrategy {
        /** The origin image on Wi-Fi, the thumbnail on other networks. */
        NetworkAuto,
    }

    fun start() {
        val context = contextWeakReference?.get() ?: return
        val images = imageInfoList.toList()
        // A full-screen Dialog in this stub; the library opens its own preview activity instead.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        val onWifi = network.getNetworkCapabilities(network.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        val indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            setPadding(0, 48, 0, 0)
            text = "${index + 1}/${images.size}"
            visibility = if (isShowIndicator) View.VISIBLE else View.GONE
        }
        val pager = ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = images.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val view = holder.itemView as ImageView
                    val info = images[position]
                    Glide.with(view).load(if (onWifi) info.originUrl else info.thumbnailUrl).into(view)
                    view.setOnClickListener(if (isEnableClickClose) View.OnClickListener { dialog.dismiss() } else null)
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicator.text = "${position + 1}/${images.size}"
                }
            })
            setCurrentItem(index, false)
            alpha = 0f
            animate().alpha(1f).setDuration(zoomTransitionDuration.toLong())
        }
        val close = TextView(context).apply {
            text = "\u00D7"
            textSize = 28f
            setTextColor(Color.WHITE)
            setPadding(48, 24, 48, 24)
            visibility = if (isShowCloseButton) View.VISIBLE else View.GONE
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        })
        dialog.show()
    }

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance() = instance
    }
}
