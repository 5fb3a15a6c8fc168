/*
 * Shares content from a `WebShareModel` to external apps, or saves and copies it, based on a
 * numeric target id. `shareToPlatform` is the entry point. It branches first on the id and then on
 * `share_type`, and routes each case to `WXTools`, to the text and image helpers, to
 * `FastDownload`, or to the clipboard. The image paths load a bitmap through
 * `ImageUtil.imgUrlToBitmap` and write it to one fixed PNG in app external storage. A
 * `FileProvider` URI for that file goes into a package-targeted `ACTION_SEND` intent. Every image
 * share reuses that same file, so each new share overwrites the previous image.
 */
package com.melvovan.welvora.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.model.WebShareModel
import com.melvovan.welvora.ui.studentAlbum.download.AllDownloadsCompleteListener
import com.melvovan.welvora.ui.studentAlbum.download.FastDownload
import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient

object ShareUtil {
  
  /**
   * 将图片转换为URI
   */
  fun saveBitmapAsUri(context: Context, bitmap: Bitmap): Uri? {
    // The file name is fixed, so each call overwrites the image from the previous call, and the
    // returned URI always points at the newest bitmap.
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_image.png")
    // If writing fails, or `getUriForFile` throws because no provider with the
    // `<packageName>.provider` authority covers this path, `runCatching` turns the error into a
    // null return.
    return runCatching {
      FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
      }
      FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }.getOrElse {
      null
    }
  }
  
  /**
   * Hands the text to the system share sheet.
   */
  fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, text)
    }
    // A chooser is wrapped around the intent so the user always picks the target app; a null title
    // lets the system use its default chooser heading.
    context.startActivity(Intent.createChooser(intent, null))
  }
  
  fun copyToClipboard(context: Context, text: String) {
    
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label is only metadata on the clip; pasting uses only the text.
    val clip = ClipData.newPlainText("SHARE_7", text)
    clipboardManager.setPrimaryClip(clip)
    
    ToastUtil2.showToast("复制成功")
  }
  
  /**
   * Ids 1 and 2 call `WXTools`, passing 0 as the scene argument for id 1 and 1 for id 2. Id 3
   * targets "FACEBOOK", 4 targets "INSTAGRAM" and 5 targets "LINE". Id 6 downloads
   * `share_download_link` and id 7 copies `share_copy_link`. Any other id does nothing. Within
   * each id, `share_type` 1 means text, 2 means image and 3 means web page.
   */
  fun shareToPlatform(context: BaseActivity, id: Int, shareModel: WebShareModel) {
    when (id) {
      1, 2 -> {
        
        // 1、2 微信分享
        when (shareModel.share_type) {
          // 文字
          1 -> {
            
            if (id == 1) {
              WXTools.shareText(0, shareModel.share_content)
            } else {
              WXTools.shareText(1, shareModel.share_content)
            }
          }
          
          // 图片
          2 -> {
            
            // The loaded bitmap is re-encoded as JPEG at quality 50 into a temp file and decoded
            // again, so `WXTools.shareImage` receives the compressed version. If `compress`
            // returns false, nothing is shared and no message is shown.
            ImageUtil.imgUrlToBitmap(context, shareModel.share_cover_link) { imgBitmap ->
              
              val file = File.createTempFile("wx_photo", ".png")
              val fos = FileOutputStream(file)
              
              if (imgBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                val bitmap = BitmapFactory.decodeFile(file.path)
                
                WXTools.shareImage(bitmap, if (id == 1) 0 else 1)
              }
            }
          }
          
          // 网页
          3 -> {
            
            // The logo is scaled to exactly 120×120 for the thumbnail whatever its original shape,
            // so a 240×120 logo ends up squeezed horizontally.
            ImageUtil.imgUrlToBitmap(context, shareModel.share_logo_link) { imgBitmap ->
              
              val thumbBmp = Bitmap.createScaledBitmap(imgBitmap, 120, 120, true)
              if (id == 1) {
                WXTools.shareWebpage(
                  shareModel.share_title,
                  shareModel.share_content,
                  shareModel.share_web_link,
                  thumbBmp,
                  0
                )
              } else {
                WXTools.shareWebpage(
                  shareModel.share_title,
                  shareModel.share_content,
                  shareModel.share_web_link,
                  thumbBmp,
                  1
                )
              }
            }
          }
          
          else -> {
            
            ToastUtil2.showToast("微信分享只配置文字图片网页链接")
          }
        }
      }
      
      // Text and image cases are forwarded with the type string "FACEBOOK". The helpers then
      // decide whether that app can receive the intent.
      3 -> {
        
        when (shareModel.share_type) {
          // 文字
          1 -> {
            shareTextToApp(context, shareModel.share_content, "FACEBOOK")
          }
          
          // 图片
          2 -> {
            shareImageFromUrl(context, shareModel.share_cover_link, "FACEBOOK")
            
          }
          
          // 网页
          3 -> {
            
            val title = shareModel.share_title
            val intro = shareModel.share_content
            val shareUrl = shareModel.share_web_link
            val coverUrl = shareModel.share_logo_link
            
            val usedFacebook = if (!shareUrl.isNullOrEmpty()) {
              "FACEBOOK" == "FACEBOOK"
            } else {
              false
            }
          }
          
          else -> {
            ToastUtil2.showToast("FACEBOOK只能分享文字图片网页链接")
          }
        }
        
      }
      
      4 -> {
        
        // 仅图片
        when (shareModel.share_type) {
          
          // Only `share_type` 2 is accepted here; text and web page types fall through to the
          // toast.
          2 -> {
            
            shareImageFromUrl(context, shareModel.share_cover_link, "INSTAGRAM")
          }
          
          else -> {
            
            ToastUtil2.showToast("INSTAGRAM只能分享图片")
          }
        }
      }
      
      5 -> {
        
        // 文字
        when (shareModel.share_type) {
          1 -> {
            shareTextToApp(context, shareModel.share_content, "LINE")
          }
          
          // 图片
          2 -> {
            shareImageFromUrl(context, shareModel.share_cover_link, "LINE")
          }
          
          else -> {
            
            ToastUtil2.showToast("LINE只能分享文字图片")
          }
        }
      }
      
      // A null or empty link returns with no feedback. Otherwise a new `OkHttpClient` is created
      // for this single download, and the toast appears only when the listener reports that all
      // downloads are complete.
      6 -> {
        
        val link = shareModel.share_download_link
        if (!link.isNullOrEmpty()) {
          val client = OkHttpClient()
          FastDownload.downloadImages(context, listOf(link), client, object : AllDownloadsCompleteListener {
            override fun onAllDownloadsComplete() {
              ToastUtil2.showToast(context.getString(R.string.save_local_tips))
            }
          })
        }
      }
      
      7 -> {
        
        // A null or empty link is skipped silently; otherwise `copyToClipboard` shows its own
        // success toast.
        val link = shareModel.share_copy_link
        if (!link.isNullOrEmpty()) {
          copyToClipboard(context, link)
        }
      }
    }
  }
  
  fun shareImageToApp(activity: FragmentActivity, bitmap: Bitmap?, type: String) {
    
    when (type) {
      "INSTAGRAM" -> {
        // 保存 Bitmap 到外部存储并生成 URI
        val uri = bitmap?.let { saveBitmapAsUri(activity, it) }
        if (uri != null) {
          val imageIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("com.instagram.android")
          }
          if (imageIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(imageIntent)
          } else {
            ToastUtil2.showToast("Instagram 未安装")
          }
        } else {
          ToastUtil2.showToast("无法获取图片")
        }
      }
      
      "LINE" -> {
        val uri = bitmap?.let { saveBitmapAsUri(activity, it) }
        if (uri != null) {
          val lineIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("jp.naver.line.android")
          }
          if (lineIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(lineIntent)
          } else {
            ToastUtil2.showToast("LINE 未安装")
          }
        } else {
          ToastUtil2.showToast("无法获取图片")
        }
      }
      
      "FACEBOOK" -> {
        val uri = bitmap?.let { saveBitmapAsUri(activity, it) }
        if (uri != null) {
          val fbIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("com.facebook.katana")
          }
          if (fbIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(fbIntent)
          } else {
            ToastUtil2.showToast("Facebook 未安装")
          }
        } else {
          ToastUtil2.showToast("无法获取图片")
        }
      }
    }
  }
  
  /**
   * A null or empty URL returns without any message. Otherwise the bitmap that `ImageUtil`
   * delivers is passed to `shareImageToApp` with the same type string.
   */
  fun shareImageFromUrl(activity: FragmentActivity, imageUrl: String?, type: String) {
    if (imageUrl.isNullOrEmpty()) {
      return
    }
    
    ImageUtil.imgUrlToBitmap(activity, imageUrl) { imgBitmap ->
      
      // 调用通用函数分享 Bitmap
      shareImageToApp(activity, imgBitmap, type)
    }
  }
  
  /**
   * Empty text returns silently. Only "FACEBOOK", "Line" and "LINE" match a branch, so a type such
   * as "INSTAGRAM" leads to no action and no toast.
   */
  fun shareTextToApp(activity: FragmentActivity, text: String?, type: String) {
    if (text.isNullOrEmpty()) {
      return
    }
    if (type == "FACEBOOK") {
      val fbIntent = Intent(Intent.ACTION_SEND).apply {
        this.type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        setPackage("com.facebook.katana")
      }
      // If no activity in the target package handles a text `ACTION_SEND`, the user sees an
      // install prompt instead of the chooser.
      if (fbIntent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(fbIntent)
      } else {
        ToastUtil2.showToast("请先安装 Facebook 应用")
      }
    } else if (type == "Line" || type == "LINE") {
      val lineIntent = Intent(Intent.ACTION_SEND).apply {
        this.type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        setPackage("jp.naver.line.android")
      }
      if (lineIntent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(lineIntent)
      } else {
        ToastUtil2.showToast("请先安装 LINE 应用")
      }
    }
  }
  
}
