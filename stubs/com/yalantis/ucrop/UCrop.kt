// Stand-in for the uCrop API of PictureSelector's crop step (com.yalantis.ucrop): no registry
// serves it. It shows no crop screen: start() copies each picked image, uncropped, to the crop
// output and hands the result to the fragment as the crop screen would.
package com.yalantis.ucrop

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class UCrop private constructor(
    private val source: Uri,
    private val destination: Uri,
    private val dataSource: ArrayList<String>,
) {
    private var options = Options()
    private var imageEngine: UCropImageEngine? = null

    fun withOptions(options: Options): UCrop {
        this.options = options
        return this
    }

    /** Kept for the crop screen, which this stand-in does not show. */
    fun setImageEngine(engine: UCropImageEngine): UCrop {
        imageEngine = engine
        return this
    }

    @Suppress("DEPRECATION")
    fun start(activity: Activity, fragment: Fragment, requestCode: Int) {
        val resolver = activity.contentResolver
        fun copy(from: Uri, to: File) {
            to.parentFile?.mkdirs()
            resolver.openInputStream(from)!!.use { input -> to.outputStream().use { input.copyTo(it) } }
        }
        val result = android.content.Intent()
        if (dataSource.size <= 1) {
            copy(source, File(destination.path!!))
            result.putExtra(EXTRA_OUTPUT_URI, destination)
        } else {
            // One entry for each picked image, in the order picked.
            val outputDir = options.bundle.getString(EXTRA_CROP_OUTPUT_DIR) ?: File(destination.path!!).parent
            val outputs = JSONArray()
            dataSource.forEachIndexed { i, path ->
                val from = if (path.startsWith("content://")) Uri.parse(path) else Uri.fromFile(File(path))
                val to = File(outputDir, "CROP_${System.currentTimeMillis()}_$i.jpg")
                copy(from, to)
                outputs.put(JSONObject().put("outPutPath", to.absolutePath))
            }
            result.putExtra(EXTRA_OUTPUT_URI, outputs.toString())
        }
        // The crop screen answers after start returns; so does this.
        Handler(Looper.getMainLooper()).post { fragment.onActivityResult(requestCode, Activity.RESULT_OK, result) }
    }

    class Options {
        val bundle = Bundle()

        /**
         * Apart from the output folder, start() never reads these options, so ratio, frame, grid
         * and colours have no effect here, unlike on uCrop's crop screen.
         */
        fun setHideBottomControls(hide: Boolean) = bundle.putBoolean("HideBottomControls", hide)
        fun setFreeStyleCropEnabled(enabled: Boolean) = bundle.putBoolean("FreeStyleCrop", enabled)
        fun setShowCropFrame(show: Boolean) = bundle.putBoolean("ShowCropFrame", show)
        fun setShowCropGrid(show: Boolean) = bundle.putBoolean("ShowCropGrid", show)
        fun setCircleDimmedLayer(isCircle: Boolean) = bundle.putBoolean("CircleDimmedLayer", isCircle)

        fun withAspectRatio(x: Float, y: Float) {
            bundle.putFloat("AspectRatioX", x)
            bundle.putFloat("AspectRatioY", y)
        }

        /** The folder the output of several images goes to. */
        fun setCropOutputPathDir(dir: String) = bundle.putString(EXTRA_CROP_OUTPUT_DIR, dir)
        fun isCropDragSmoothToCenter(smooth: Boolean) = bundle.putBoolean("CropDragSmoothToCenter", smooth)
        fun setSkipCropMimeType(vararg mimeTypes: String) = bundle.putStringArray("SkipCropMimeType", arrayOf(*mimeTypes))
        fun isForbidCropGifWebp(forbid: Boolean) = bundle.putBoolean("ForbidCropGifWebp", forbid)
        fun isForbidSkipMultipleCrop(forbid: Boolean) = bundle.putBoolean("ForbidSkipMultipleCrop", forbid)
        fun setMaxScaleMultiplier(multiplier: Float) = bundle.putFloat("MaxScaleMultiplier", multiplier)
        fun setStatusBarColor(color: Int) = bundle.putInt("StatusBarColor", color)
        fun setToolbarColor(color: Int) = bundle.putInt("ToolbarColor", color)
        fun setToolbarWidgetColor(color: Int) = bundle.putInt("ToolbarWidgetColor", color)
    }

    companion object {
        /** The extra PictureSelector reads the crop output from. */
        private const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        private const val EXTRA_CROP_OUTPUT_DIR = "CropOutputDir"

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>) = UCrop(source, destination, dataSource)
    }
}
