/*
 * Robolectric tests of the app's web screens, run against the in-process Backend started before
 * each test. The tests cover a community page opened from a home navigation entry: its login token
 * in the URL, its JavaScript bridge, photos and video uploaded and sent back to the page, and its
 * file input. They also cover the plain page and reservation activities, the loading spinner, and
 * a document that is downloaded and opened. `h5()` drives the navigation and returns the opened
 * activity. `js()` calls bridge methods as page script would, and `sentBack()` reads what the
 * activity last handed to the page.
 */
package com.melvovan.welvora.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Backend
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.App
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.common.dialog.LoadingDialog
import com.melvovan.welvora.common.dialog.LoadingUtil
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.common.dialog.VideoProgressDialog
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.common.utils.previewOfficeFile
import com.melvovan.welvora.http.NetworkClient
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /**
     * Robolectric's application, used for its cache folder, its content resolver and its shadow to
     * grant permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.start()
    }

    /** Calls the page's bridge as page script does: only @JavascriptInterface methods, by name, on a thread of the WebView's own. */
    private fun js(web: WebView, name: String, vararg args: Any): Any? {
        // The bridge object the activity registered under the name "android".
        val bridge = shadowOf(web).getJavascriptInterface("android")
        // `single` fails the test unless exactly one method has this name and carries
        // `@JavascriptInterface`, so an unannotated method cannot be reached this way.
        val method = bridge.javaClass.methods.single { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
        // `get()` blocks until the call ends; an exception thrown by the bridge reaches the test
        // wrapped twice, by reflection and by the executor.
        return Executors.newSingleThreadExecutor().submit<Any?> { method.invoke(bridge, *args) }.get()
    }

    private fun h5(): WebCommunityActivity {
        val home = AppRun.home()
        // These fields make up the entry that the home screen's `navigate` follows; the head name
        // set here is the title the first test looks for.
        home.navigate(VisitModel().apply {
            navigation_linktype = "1"; navigation_link = "https://app.example/h5/community"; navigation_islogin = "1"
            navigation_ishead = "1"; navigation_headname = "亲子社区"
        })
        // `!!` fails the test if navigating started no activity.
        return AppRun.next(home)!!
    }

    @Test
    fun h5ModuleGetsTheSessionAndItsBridgeAnswers() {
        val web = h5()
        assertTrue(AppRun.texts(web).contains("亲子社区"))
        val url = shadowOf(web.webView).lastLoadedUrl
        // The URL is the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.startsWith("https://app.example/h5/community?params="))
        // The JSON is expected raw after the marker and is parsed as it stands.
        val params = JSON.parseObject(url.substringAfter("?params="))
        assertEquals(App.dataStorage!!.getLoginInfo()!!.token, params.getString("token"))
        assertEquals("android", params.getString("program_type"))
        // Only the shape is checked: two comma-separated parts.
        assertEquals(2, (js(web.webView, "jsAndroidStatusBarViewHeight") as String).split(",").size)
        // "3002" is the id that comes back in the result intent once the page goes back.
        js(web.webView, "switchStudent", 1, "3002", "101")
        js(web.webView, "pageBack")
        assertTrue(web.isFinishing)
        // `pageBack` finishes the activity with result code 900.
        assertEquals(900, shadowOf(web).resultCode)
        assertEquals("3002", shadowOf(web).resultIntent.getStringExtra("WEB_SWITCH_STUDENT_ID"))
    }

    private fun sentBack(web: WebCommunityActivity): List<String> {
        val call = shadowOf(web.webView).lastEvaluatedJavascript
        // The call text itself is the message if the last script was some other call.
        assertTrue(call, call.startsWith("getPhotoHandleBack("))
        return JSON.parseArray(JSON.parse(call.substringAfter("(").dropLast(1)) as String, String::class.java)
    }

    @Test
    fun photosAndVideoThePageAsksForAreUploadedAndSentBack() {
        val web = h5()
        // The first argument 1 leads to the `TakeCameraDialog` looked up below; 2 later leads to
        // `TakeVideoDialog`.
        js(web.webView, "chooseFileType", 1, 3)
        AppRun.settle(1)
        // Each file holds "photo <name>", so reading the returned URLs proves both were uploaded,
        // each with its own bytes, in order.
        val photos = listOf("a.jpg", "b.jpg").map { File(app.cacheDir, it).apply { writeText("photo $it") } }
        (web.supportFragmentManager.findFragmentByTag("TakeCameraDialog") as TakeCameraDialog).onMediaSelected!!(Uri.fromFile(photos[0]), photos)
        AppRun.settle(2)
        assertEquals(listOf("photo a.jpg", "photo b.jpg"), sentBack(web).map { URL(it).readText() })

        js(web.webView, "chooseFileType", 2, 1)
        AppRun.settle(1)
        val shown = ArrayList<Fragment>()
        // Registered after the video dialog is up but before a video is picked, so only fragments
        // resumed from then on are recorded; `false` leaves out child fragments.
        web.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown.add(f) }
        }, false)
        // 300,000 bytes of the pattern 0 to 255, wrapping as `toByte` does.
        val video = File(app.cacheDir, "v.mp4").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
        (web.supportFragmentManager.findFragmentByTag("TakeVideoDialog") as TakeVideoDialog).onVideoPicked!!(video)
        AppRun.settle(2)
        assertTrue(shown.toString(), shown.any { it is VideoProgressDialog })
        // The progress dialog must have been shown and must be gone again by the time the upload
        // is sent back.
        assertTrue(web.supportFragmentManager.fragments.none { it is VideoProgressDialog })
        assertEquals(video.length().toInt(), URL(sentBack(web).single()).readBytes().size)
    }

    @Test
    fun pagesAndHtmlShowAndReservationButtonClicksThePage() {
        val home = AppRun.home()
        WebOnlyShowActivity.start(home, "https://app.example/Agreement/privacy", "隐私政策")
        val page = AppRun.next<WebOnlyShowActivity>(home)!!
        assertEquals("https://app.example/Agreement/privacy", shadowOf(page.binding.webView).lastLoadedUrl)
        assertTrue(AppRun.texts(page).contains("隐私政策"))
        // Markup with no title is loaded through `loadDataWithBaseURL` rather than `loadUrl`.
        WebOnlyShowActivity.start(home, "<p>通知</p>", null)
        val html = AppRun.next<WebOnlyShowActivity>(home)!!
        assertEquals("<p>通知</p>", shadowOf(html.binding.webView).lastLoadDataWithBaseURL.data)

        WebOnlyReservationActivity.start(home, "https://app.example/reserve")
        val booking = AppRun.next<WebOnlyReservationActivity>(home)!!
        assertEquals("https://app.example/reserve", shadowOf(booking.mBinding.webView).lastLoadedUrl)
        // Exactly one direct child of the container may be a `DragView`.
        val button = (0 until booking.mBinding.rlContainer.childCount).map { booking.mBinding.rlContainer.getChildAt(it) }.single { it is DragView }
        button.performClick()
        // A click makes the `WebView` load a `javascript:` URL that clicks the page's first
        // `.top1` element.
        assertEquals("javascript:document.querySelector('.top1').click()", shadowOf(booking.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun pagesFileInputOffersTheCameraAContentUriAndGetsItsPhoto() {
        val web = h5()
        // Camera and storage permissions are granted before the chooser is asked for.
        shadowOf(app).grantPermissions(*PermissionsActivity.getCameraAndStoragePermissions())
        var picked: Array<Uri>? = null
        // The lambda stands in for the page's callback and records the Uris it is given.
        shadowOf(web.webView).webChromeClient!!.onShowFileChooser(web.webView, { picked = it }, null)
        val chooser = shadowOf(web).nextStartedActivityForResult.intent
        // The chooser carries exactly one initial intent, the camera capture intent.
        val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        // the camera app writes the photo through the Uri it was handed, into the phone's Pictures folder
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).mkdirs()
        app.contentResolver.openOutputStream(output)!!.use { it.write("photo".toByteArray()) }
        // The result has no data, so the chosen Uri can only come from the output Uri the activity
        // handed the camera.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent())
        assertEquals(listOf(output), picked?.toList())
    }

    @Test
    fun overlappingLoadsLeaveNoSpinnerOnceDone() {
        val web = h5()
        // the dialogs come and go at once, before the spinner draws a frame
        repeat(2) { LoadingUtil.show(web); web.supportFragmentManager.executePendingTransactions() }
        // A single dismiss after two shows must leave no spinner behind.
        LoadingUtil.dismiss()
        // Runs the pending removal before the fragments are counted.
        web.supportFragmentManager.executePendingTransactions()
        assertTrue(web.supportFragmentManager.fragments.none { it is LoadingDialog })
    }

    @Test
    fun documentIsDownloadedAndOpened() {
        val home = AppRun.home()
        val bytes = "%PDF-1.4\n%%EOF\n".toByteArray()
        // Uploads a minimal PDF through the app's own client; the returned link is the document to
        // open.
        val link = runBlocking {
            NetworkClient.getHostApi().uploadImage(MultipartBody.Part.createFormData("ossfile", "plan.pdf", bytes.toRequestBody()))
        }.result.link
        home.previewOfficeFile(link)
        AppRun.settle(2)
        val open = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        // The viewed Uri must give back exactly the uploaded bytes, so the file was downloaded
        // whole.
        assertEquals(bytes.toList(), app.contentResolver.openInputStream(open.data!!)!!.use { it.readBytes() }.toList())
    }
}
