/*
 * Starts a square crop for a picked image. onStartCrop builds UCrop options, sends the output to a
 * Sandbox folder under the app's external files directory, and gives UCrop a Glide-backed image
 * engine for decoding. The crop screen is launched from the given fragment's activity with the
 * caller's requestCode, so the result comes back through that fragment.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvovan.welvora.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 * This context is used only for the output directory and the toolbar colours. The Context passed
 * to the image engine's loaders is a separate one that UCrop supplies.
 */
class ImageFileCropEngine(private val context: Context) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(false)
        // A fixed 1:1 ratio with free-style crop turned off keeps the crop frame square whatever
        // the source's proportions.
        options.withAspectRatio(1f, 1f)

        val file = File(context.getExternalFilesDir("")?.getAbsolutePath(), "Sandbox")
        // mkdirs runs only when the folder is missing, so repeated crops reuse the same directory.
        if (!file.exists()) {
            file.mkdirs()
        }

        // The path ends in a separator, which marks it as the folder to write into.
        options.setCropOutputPathDir(file.absolutePath + File.separator)
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.bright_blue))
        options.setToolbarColor(ContextCompat.getColor(context, R.color.bright_blue))
        // 工具栏icon颜色及标题颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        uCrop.setImageEngine(object : UCropImageEngine {

            override fun loadImage(
                context: Context,
                url: Uri,
                width: Int,
                height: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                // Asks Glide for the size UCrop requests instead of the full-resolution image.
                val builder = Glide.with(context).asBitmap().load(url).override(width, height)
                builder.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            call.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // When Glide clears the target, UCrop receives null, so its listener
                            // must handle a missing bitmap.
                            call.onCall(null)
                        }
                    })
            }

            override fun loadImage(
                context: Context,
                url: String,
                imageView: ImageView
            ) {
                // Thumbnails are requested at a fixed 180x180 pixels, whatever the size of the
                // view.
                Glide.with(context).load(url).override(180, 180).into(imageView)
            }
        })

        // requireActivity throws if the fragment is not attached, so this must be called while it
        // is attached.
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }


}
