/*
 * Covers three flows: reading a QR code from a gallery picture in ScanActivity, sharing a work
 * from MyWorkDetailActivity to WeChat, the system share sheet or the device's pictures, and
 * WXEntryActivity closing after WeChat's callback. GalleryPicture is registered through @Config so
 * that MediaStore.Images.Media.getBitmap decodes the bytes registered for the picked uri. The scan
 * test needs no backend. The share test starts Backend, logs in, and replaces App.wxApi with a
 * proxy that records every sendReq request.
 */
package com.melvovan.welvora.ui.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.ui.common.ScanActivity
import com.melvovan.welvora.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.melvovan.welvora.App
import com.melvovan.welvora.ui.myWorks.MyWorkDetailActivity
import com.melvovan.welvora.ui.shareDialog.SharePlatformDialog
import backend.Backend
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShareScanTest.GalleryPicture::class])
class ShareScanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Reads the picked picture as Android does; Robolectric's own MediaStore shadow hands back a blank bitmap. */
    @Implements(MediaStore.Images.Media::class)
    class GalleryPicture {
        // Robolectric reaches static methods through @Implementation members, and @JvmStatic makes
        // getBitmap a real static method that matches the static MediaStore call.
        companion object {
            /**
             * Opens the stream registered for url on the shadow content resolver and decodes it;
             * use closes the stream. The !! throws when no stream was registered for that uri.
             */
            @Implementation @JvmStatic
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    @Test fun scanningAPictureFromTheGalleryGivesItsCode() {
        // Both media permissions are granted up front so the album tap goes straight to the picker
        // intent checked below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val scan = AppRun.start<ScanActivity>(Intent(app, ScanActivity::class.java))
        scan.mBinding.album.performClick()
        // nextStartedActivityForResult keeps the picker's intent and request code, and
        // receiveResult later answers that same intent.
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picture the user picks: a QR code holding an app link
        val matrix = QRCodeWriter().encode("https://app-cn.example/link?id=7", BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Paints the matrix pixel by pixel, 200 × 200 = 40,000 setPixel calls, black for true and
        // white for false.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // PNG is lossless, so every module survives encoding; the quality argument of 100 has no
        // effect for PNG.
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/7")
        // Ties the picked uri to the PNG bytes, which GalleryPicture.getBitmap reads when
        // ScanActivity loads the picture.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png))
        // Answers the pick with RESULT_OK and the uri as data, the way a gallery returns a chosen
        // picture.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // ScanActivity must put the decoded text into its result under "scanResult" and finish
        // itself.
        assertEquals("https://app-cn.example/link?id=7", shadowOf(scan).resultIntent.getStringExtra("scanResult"))
        assertTrue(scan.isFinishing)
    }

    @Test fun aWorkSharesToWeChatTheShareSheetOrPictures() {
        Backend.start()
        AppRun.loggedIn()
        // The WeChat SDK as the app holds it, with WeChat installed: it keeps what the app sends
        val sent = mutableListOf<Any>()
        // Every call on the proxy returns true, so any yes-or-no check the app makes on the SDK
        // answers yes. sendReq additionally stores its first argument in sent.
        App.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") sent.add(a[0])
            true
        } as IWXAPI
        val work = AppRun.start<MyWorkDetailActivity>(Intent(app, MyWorkDetailActivity::class.java)
            .putExtra("WORK_TYPE_KEY", "1").putExtra("WORK_ID_KEY", "1801"))
        // Each call taps share again and takes the last SharePlatformDialog, because dialogs
        // opened by earlier calls may still be held by the fragment manager.
        fun share(): SharePlatformDialog {
            work.mBinding.shareLayout.performClick()
            AppRun.settle(1)
            return work.supportFragmentManager.fragments.filterIsInstance<SharePlatformDialog>().last()
        }
        // linearLayout13 must send exactly one request, since single() fails on zero or several.
        // It must carry an image object aimed at a chat session.
        share().mBinding.linearLayout13.performClick()
        val req = sent.single() as SendMessageToWX.Req
        assertTrue(req.message.mediaObject is WXImageObject)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        // The link is taken from a fresh dialog and later used to check the text handed to the
        // share sheet.
        val link = share().shareInfo!!.urlStr!!
        assertTrue(link.contains("/DubbingWorks/dist/index?params="))
        // linearLayout12 must start ACTION_CHOOSER whose wrapped intent's EXTRA_TEXT is the fixed
        // prefix, a space, and the link.
        share().mBinding.linearLayout12.performClick()
        val chooser = shadowOf(work).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("来听听我的作品吧 $link", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // linearLayout2 saves the picture. The toast is read through its view's text, and
        // AppRun.settle(1) runs first so the save has finished.
        share().mBinding.linearLayout2.performClick()
        AppRun.settle(1)
        assertEquals("保存成功", (ShadowToast.getLatestToast().view as TextView).text)
    }

    @Test fun weChatCallbackClosesItsEntryScreen() {
        val entry = AppRun.start<WXEntryActivity>(Intent(app, WXEntryActivity::class.java))
        // What the WeChat SDK hands on once WeChat returns from a share
        entry.onResp(SendMessageToWX.Resp())
        assertTrue(entry.isFinishing)
    }
}
