/*
 * Takes a bitmap loaded by Glide, copies it onto a white ARGB_8888 canvas, draws text fields over
 * it when the JSON holds a list of boxes, and then uploads the result through the view model. Each
 * box gives a position and size as fractions of the image. Its value key picks a string from
 * stored role info, from the view model's circle model, or from the current date. The font size is
 * searched separately for each box so the text fits the box width. Whether the JSON is null,
 * empty, unparsable or an empty list, the code ends by uploading the composed bitmap.
 */
package com.melvovan.welvora.ui.dynamic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.BabyCircleGeneralTaskHImgModel
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.createImagePart

class BabyCircleDrawTarget(
    private val json: String?,
    private val detailVM: BabyCirclesDetailVM,
    private val context: Context
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = resource.width
        val height = resource.height
        // The output is a new bitmap the same size as the source, so the loaded resource itself is
        // never drawn on; the white fill shows through any transparent source pixels.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)

// 定义源矩形和目标矩形
        val srcRect = Rect(0, 0, width, height)
        val dstRect = Rect(0, 0, width, height)

// 绘制 Bitmap 到 Canvas 上
        val paint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        // This draws the bitmap at the origin with no paint, so the source sits over the white
        // fill at 1:1 scale.
        canvas.drawBitmap(resource, 0f, 0f, null)
        json?.takeIf { it.isNotEmpty() }?.let { jsonString ->
            val typeToken = BabyCircleHImgTypeToken()
            // If parsing fails, runCatching gives null, which falls to the plain upload branch
            // below, so a malformed layout still uploads the image without text.
            val list: List<BabyCircleGeneralTaskHImgModel>? = runCatching {
                detailVM.gson.fromJson<List<BabyCircleGeneralTaskHImgModel>>(jsonString, typeToken.type)
            }.getOrNull()
            if (list != null && list.isNotEmpty()) {
                // 绘制文字
                val paint: Paint = Paint().apply {
                    isAntiAlias = true
                    color =
                        ContextCompat.getColor(context, R.color.black_c)
                    typeface =
                        ResourcesCompat.getFont(context, R.font.poppins_black_italic)
                }
                list.forEach {
                    // Box values are fractions of the image: x = 0.25 on an 800 px wide image puts
                    // the box's left edge at 200 px.
                    val x = it.x * width
                    val y = it.y * height
                    val width2 = it.w * width
                    // An unknown key, or missing role info or circle model, gives an empty string;
                    // it still goes through sizing and draws nothing visible.
                    val value = when (it.value) {
                        "student_cnname" -> App.dataStorage?.getRoleInfo()?.student_cnname ?: ""
                        "student_enname" -> App.dataStorage?.getRoleInfo()?.student_enname ?: ""
                        "study_days" -> App.dataStorage?.getRoleInfo()?.days?.toString() ?: ""
                        "class_enname" -> detailVM.circleModel?.class_enname ?: ""
                        "class_cnname" -> detailVM.circleModel?.class_cnname ?: ""
                        "school_cnname" -> App.dataStorage?.getRoleInfo()?.school_cnname ?: ""
                        "date" -> DateUtil.getCurrentDate()
                        "teacher_cnname" -> detailVM.circleModel?.teacher_cnname ?: ""
                        "course_branch" -> detailVM.circleModel?.course_branch ?: ""
                        else -> {
                            ""
                        }
                    }
                    val maxWidth = width2.toFloat() // 文字的最大宽度

                    // 二分查找不超过最大宽度的字号
                    var min = 10f
                    var max = 100f
                    var textSize = 10f
                    // Example: at size 10 the text fits, so min = 10 and the next size is 55; if
                    // 55 is too wide, max = 55 and the next size is 32.5, and so on until max and
                    // min are within 1. If the text is already too wide at 10, max becomes 10, the
                    // loop stops at once, and the size stays 10 even though the text overflows.
                    do {
                        paint.textSize = textSize

                        val textWidth = paint.measureText(value)

                        if (textWidth <= maxWidth) {
                            min = textSize
                            textSize = (textSize + max) / 2
                        } else {
                            max = textSize
                            textSize = (min + textSize) / 2
                        }
                    } while (max - min > 1)

                    // min is the largest size measured to fit, or the floor of 10.
                    paint.textSize = min
                    paint.textAlign = Paint.Align.CENTER
                    val fontMetrics = paint.fontMetrics

                    // The baseline is the box's bottom edge (y + h × height), raised by the font's
                    // bottom metric so that descenders end at that edge.
                    val dy = y + (height * it.h) - fontMetrics.bottom
                    // With CENTER alignment, the x passed in is the box's horizontal midpoint:
                    // left edge + w × width / 2.
                    canvas.drawText(value, (x + (width * it.w / 2f)).toFloat(), dy.toFloat(), paint)
                }
                // The upload happens once, after every box is drawn onto the same canvas.
                detailVM.uploadImg(createImagePart(result))
            } else detailVM.uploadImg(createImagePart(result))
        } ?: detailVM.uploadImg(createImagePart(result))
    }


    /**
     * Nothing needs releasing here, because the target stores no reference to the resource it
     * received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
