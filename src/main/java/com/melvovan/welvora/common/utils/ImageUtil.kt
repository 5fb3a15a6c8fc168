/*
 * Gathers Glide-based image helpers: loading URLs into views with placeholders or rounded corners,
 * turning a URL into a Bitmap and saving it to the album, and opening URLs in the ImagePreview
 * full-screen viewer. downloadImgToPhoto chains imgUrlToBitmap into saveBitmapToPhoto, so its
 * callback runs only after Glide has delivered a bitmap. Both preview methods reuse the object
 * from ImagePreview.getInstance(). Each clears that object's image list and refills it before
 * start(), so every call replaces the previously shown list.
 */
package com.melvovan.welvora.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.launch.MainActivity
import java.lang.ref.WeakReference

object ImageUtil {
    /**
     * 保存bitmap到相册
     */
    fun saveBitmapToPhoto(
        mContext: Context,
        bitmap: Bitmap,
        function: (Boolean) -> Unit
    ) {
        val fileName = "${System.currentTimeMillis()}.png"
        // The result of saveToAlbum decides the flag: a non-null Uri reports true and null reports
        // false.
        val saveUri = saveToAlbum(bitmap, mContext, fileName)
        if (saveUri != null) {
            function(true)
        } else {
            function(false)
        }
    }

    /**
     * 下载图片
     */
    fun downloadImgToPhoto(
        mContext: MainActivity,
        url: String?,
        function: (Boolean) -> Unit
    ) {
        // function is never called when url is null or empty, or when Glide fails, because
        // imgUrlToBitmap calls back only from onResourceReady.
        imgUrlToBitmap(mContext, url) { bitmap ->
            saveBitmapToPhoto(mContext, bitmap) {
                function(it)
            }
        }
    }

    /**
     * 图片URL转换bitmap
     */
    fun imgUrlToBitmap(mContext: Context, imgUrl: String?, function: (Bitmap) -> Unit) {
        if (imgUrl.isNullOrEmpty()) return
        val builder: RequestBuilder<Bitmap> = Glide.with(mContext)
            .asBitmap()
            .load(imgUrl)
        // Loads at the source size with no override and calls function only from onResourceReady.
        // onLoadFailed is not overridden, so a failed load produces no callback, and onLoadCleared
        // does nothing.
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap.width
                function(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * 显示图片组
     */
    fun showImageList(images: List<String>, index: Int, context: Activity) {
        // index picks the image that opens first: with three URLs and index 1, the viewer starts
        // on images[1].
        val preview = ImagePreview.getInstance()
        preview.contextWeakReference = WeakReference(context)
        preview.index = index
        val imageInfoList = preview.imageInfoList
        imageInfoList.clear()
        // Each URL serves as both origin and thumbnail, so there is no separate low-resolution
        // version to show first.
        for (i in images.indices) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = images[i]
            imageInfo.thumbnailUrl = images[i]
            imageInfoList.add(imageInfo)
        }
        preview.loadStrategy = ImagePreview.LoadStrategy.NetworkAuto
        preview.zoomTransitionDuration = 300
        preview.isEnableClickClose = true
        preview.isEnableDragClose = false
        preview.isShowCloseButton = false
        preview.isShowDownButton = false
        preview.isShowIndicator = true
        preview.start()
    }


    /**
     * 预览图片
     */
    fun previewImage(context: Activity, url: String?) {

        // Unlike showImageList, this sets only the close and download buttons. The load strategy,
        // click and drag close, zoom duration and indicator settings are left as they are on the
        // shared instance.
        if (url.isNullOrEmpty()) return
        val preview = ImagePreview.getInstance()
        preview.contextWeakReference = WeakReference(context)
        preview.index = 0
        val imageInfoList = preview.imageInfoList
        imageInfoList.clear()
        val imageInfo = ImageInfo()
        imageInfo.originUrl = url
        imageInfo.thumbnailUrl = url
        imageInfoList.add(imageInfo)
        preview.isShowCloseButton = false
        preview.isShowDownButton = false
        preview.start()
    }

    /**
     * 加载头像
     */
    fun loadPlaceholderImage(
        mContext: Context,
        url: String?,
        imageView: ShapeableImageView,
        isMale: Boolean
    ) {
        // The same gender drawable serves as placeholder, fallback and error, so a null URL and a
        // failed load both show it. For example, isMale false gives ic_gender_female in all three
        // cases.
        val requestOptions = RequestOptions()
            .placeholder(if (isMale) R.drawable.ic_gender_male else R.drawable.ic_gender_female)
            .fallback(if (isMale) R.drawable.ic_gender_male else R.drawable.ic_gender_female)
            .error(if (isMale) R.drawable.ic_gender_male else R.drawable.ic_gender_female)

        Glide.with(mContext)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * 加载图片
     */
    fun loadImage(mContext: Context, url: String?, imageView: ImageView) {
        // A null or empty URL leaves the ImageView showing whatever it had before, because no
        // request is made to replace it.
        if (url.isNullOrEmpty()) return
        Glide.with(mContext)
            .load(url)
            .into(imageView)
    }

    /**
     * 以宽度充满屏幕，自动高度显示图片，适配长图
     * horizontalMargin:水平外间距，左右部分不显示
     */
    fun showImgAutoHeight(
        mContext: Context, url: String?,
        imageView: ImageView, radius: Float, horizontalMargin: Int
    ) {
        if (url.isNullOrEmpty()) return
        // This is the pixel size of one point (1/72 inch) on this display, used to turn radius
        // into pixels. At 432 horizontal dpi it is 6, so radius 8 gives 48 px corners.
        val blurRadius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT, 1f,
                mContext.resources.displayMetrics
            ).toInt()

        // Width is taken as a fixed 375, and ratio is the share left after the margins.
        // horizontalMargin 15 gives (375 - 30) / 375 = 0.92.
        val screenWidth = 750 / 2
        val ratio = (screenWidth - horizontalMargin * 2) / screenWidth.toFloat()
        // This first request only reads the bitmap's dimensions. The view is then filled by a
        // second Glide request for the same URL.
        val builder: RequestBuilder<Bitmap> = Glide.with(mContext)
            .asBitmap()
            .load(url)
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                bitmap: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val width = bitmap.width
                val height = bitmap.height
                // Width-to-height ratio of the source: an 800x1600 image gives 0.5.
                val imageRatio = width / height.toDouble()
                val layoutParams = imageView.layoutParams
                // On a 1080 px wide screen with ratio 0.92, the view becomes 993 px wide. With
                // imageRatio 0.5 it becomes 1987 px tall, keeping the source proportions.
                val newWidth = ScreenUtils.getScreenWidth() * ratio
                layoutParams.width = newWidth.toInt()
                layoutParams.height = (newWidth / imageRatio).toInt()
                imageView.layoutParams = layoutParams

                // FIT_XY stretches the image to the view, which now has the source's aspect ratio,
                // so the picture keeps its proportions apart from rounding.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                // A radius of zero or less skips RoundedCorners and loads the image unchanged.
                if (radius > 0) {
                    val roundedCorners =
                        RoundedCorners((radius * blurRadius).toInt())
                    val requestOptions = RequestOptions()
                        .transform(roundedCorners)
                    Glide.with(mContext)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView)
                } else {
                    Glide.with(mContext)
                        .load(url)
                        .into(imageView)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }


}
