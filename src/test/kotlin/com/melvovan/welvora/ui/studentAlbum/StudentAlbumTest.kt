package com.melvovan.welvora.ui.studentAlbum

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.obj
import backend.with
import com.melvovan.welvora.App
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoCollectionFrag
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoFrag
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * The qualifiers give a 360dp by 780dp screen at xxhdpi (3x), so 1080 by 2340 pixels; the 1080
 * width in rows matches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StudentAlbumTest {

    @Before
    fun backend() {
        // While the server runs, a further start reloads the store from data.json and keeps the
        // URL, so rows a previous test added, such as extra collects, do not carry over.
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): StudentAlbumActivity =
        AppRun.start(Intent(RuntimeEnvironment.getApplication(), StudentAlbumActivity::class.java))

    /** Lays out [list] as a tall screen would, and gives its item views. */
    private fun rows(list: RecyclerView): List<View> {
        // A height spec of 0 is UNSPECIFIED with size 0, and the 8000-pixel layout lets the list
        // create more children than a real 2340-pixel screen would. Rows beyond 8000 pixels still
        // get no view, so they are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The photo and video tiles of the album page, day by day. */
    private fun tiles(a: StudentAlbumActivity) = rows(a.findViewById(R.id.m_recycler_view)).flatMap { rows(it.findViewById(R.id.photo_recycler)) }

    /**
     * Reads collected items straight from the backend rather than from the screen. A null result,
     * such as an error envelope, reads as an empty list.
     */
    private fun collected(type: Int = 0) = runBlocking { NetworkClient.getHostApi().getPicturesCollect(1, type, 20).result?.list.orEmpty() }

    /** Edit mode, then select all on the page showing, tapping the buttons that say so. */
    private fun selectAll(a: StudentAlbumActivity) {
        // Checks the labels before tapping, so the helper fails at once if the screen is already
        // in edit mode. Only the first two characters of switchText are compared, so any text
        // after them is ignored.
        assertEquals(listOf("编辑", "全选"), listOf(a.mBinding.switchText.text.take(2), a.mBinding.deleteBtn.text).map { it.toString() })
        // Order matters: settingLayout enters edit mode first, and only then does deleteBtn act as
        // select all.
        AppRun.tap(a.mBinding.settingLayout)
        AppRun.tap(a.mBinding.deleteBtn)
    }

    @Test
    fun albumShowsEachDayAndLoadsAgainOnEachPull() {
        val a = open()
        val album = a.supportFragmentManager.fragments.filterIsInstance<AlbumPhotoFrag>().single()
        val refresh = album.binding.mSmartRefreshLayout
        // The second pass checks that the refresh layout accepts another pull after the first
        // load.
        repeat(2) {
            val texts = AppRun.texts(a)
            // The text list itself is the failure message, so a missing date shows everything that
            // was on screen.
            for (days in listOf(2L, 9L, 16L)) assertTrue(texts.toString(), texts.any { it.endsWith(LocalDate.now().minusDays(days).toString()) })
            // a finger drags the list up: it loads, and then the layout is ready for the next pull
            album.viewModel.page = 9
            val at = IntArray(2).also { refresh.getLocationInWindow(it) }
            // The drag starts at 90% of the refresh layout's height, in window coordinates.
            var y = at[1] + refresh.height * 0.9f
            val down = SystemClock.uptimeMillis()
            // One DOWN, 40 MOVEs and one UP make 42 events. Each is followed by 16 ms of main
            // looper time, about one frame.
            for (action in listOf(MotionEvent.ACTION_DOWN) + List(40) { MotionEvent.ACTION_MOVE } + MotionEvent.ACTION_UP) {
                // Sending the events to the root view makes them pass down the view hierarchy as a
                // real touch would; every event shares the same downTime.
                refresh.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, refresh.width / 2f, y, 0))
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                // y drops only after a MOVE has been sent, so the first MOVE sits at the DOWN
                // point. The UP lands 40 × 30 = 1200 pixels higher.
                if (action == MotionEvent.ACTION_MOVE) y -= 30
            }
            AppRun.settle(1)
            // RefreshState.None means the load finished and the layout is back at rest.
            assertEquals(RefreshState.None, refresh.state)
            assertEquals(10, album.viewModel.page) // the next page was asked for
        }
    }

    @Test
    fun pullingUpTheCollectionAddsItsNextPage() {
        val member = App.dataStorage!!.getLoginInfo()!!.member_id
        // Adds 25 collects, ids 3000 to 3024, all of photo 1911. The stub's PicturesCollect
        // answers one item per collect, so 25 items exist even though they share one photo.
        repeat(25) { Backend.store.rows("collects").add(obj("collect_id" to "${3000 + it}", "member_id" to member, "album_id" to "1901", "photos_id" to "1911")) }
        val a = open()
        a.mBinding.viewPager.currentItem = 1
        AppRun.settle(2)
        val collection = a.frags[1] as AlbumPhotoCollectionFrag
        assertEquals(20, collection.photoAdapter.items.size)
        collection.mBinding.mSmartRefreshLayout.autoLoadMore()
        AppRun.settle(2)
        // 20 items on the first page plus the remaining 5 from the next page.
        assertEquals(25, collection.photoAdapter.items.size)
    }

    @Test
    fun aDayWithNoPhotosLeavesTheOtherDaysShowing() {
        // Adds a day, album 1904, whose photo list is empty.
        Backend.store.rows("albums").add(Backend.store.rows("albums")[0].asJsonObject.with("album_id" to "1904", "photo" to emptyList<Any>()))
        assertEquals(10, tiles(open()).size)
    }

    @Test
    fun selectingAtMostNineThenCollectingAndRemovingThem() {
        val a = open()
        selectAll(a)
        assertEquals(View.VISIBLE, a.mBinding.limitHint.visibility)
        assertEquals("取消", a.mBinding.editBtn.text.toString())
        AppRun.tap(a.mBinding.editBtn)
        assertFalse(a.mBinding.bottomBar.isShown)
        selectAll(a)
        // Tapping the first tile after select all clears the limit hint; collecting then stores
        // exactly nine items.
        tiles(a)[0].performClick()
        AppRun.settle(1)
        assertEquals(View.GONE, a.mBinding.limitHint.visibility)
        // On the album page moreBtn collects. On the collection page, further down, the same
        // button removes.
        a.mBinding.moreBtn.performClick()
        AppRun.settle(2)
        assertEquals(9, collected().size)

        a.mBinding.viewPager.currentItem = 1
        AppRun.settle(2)
        val collection = a.frags[1] as AlbumPhotoCollectionFrag
        // The third tab narrows the nine collected items to one, and the first tab shows all nine
        // again.
        collection.mBinding.tvTabThree.performClick()
        AppRun.settle(2)
        assertEquals(1, collection.photoAdapter.items.size)
        collection.mBinding.tvTabOne.performClick()
        AppRun.settle(2)
        assertEquals(9, collection.photoAdapter.items.size)
        selectAll(a)
        a.mBinding.moreBtn.performClick()
        AppRun.settle(2)
        assertEquals(0, collected().size)
    }

    @Test
    fun albumVideoPlaysFullScreen() {
        val a = open()
        val video = tiles(a).first { it.findViewById<View>(R.id.video_pview) != null }
        video.findViewById<androidx.media3.ui.PlayerView>(R.id.video_pview).let {
            val button = it.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)
            button.performClick()
        }
        // The start may go through the activity or through the application context, so both
        // shadows are checked.
        val started = shadowOf(a).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FullVideoActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun downloadingSelectedPhotosAndVideoSavesTheirBytes() {
        // Permissions are granted before the activity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionsActivity.mediaStoragePermissions)
        val a = open()
        val media = shadowOf(a.contentResolver)
        // Robolectric's resolver numbers inserted rows 1, 2, 3 and writes each to the stream registered for its uri.
        val written = listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .flatMap { c -> (1..3).map { Uri.withAppendedPath(c, "$it") } }.associateWith { ByteArrayOutputStream().also { o -> media.registerOutputStream(it, o) } }
        a.mBinding.settingLayout.performClick()
        // Two tiles are selected, and tile 2 through its click_area child. The three expected
        // files show that these two selections save three items, two of them named after 1913.
        tiles(a).let { it[0].performClick(); it[2].findViewById<View>(R.id.click_area).performClick() }
        AppRun.settle(1)
        a.mBinding.downloadBtn.performClick()
        AppRun.settle()
        assertEquals(setOf("Pictures/photo-1911.jpg", "Pictures/photo-1913.jpg", "Movies/video-1913.mp4"),
            media.insertStatements.map { it.contentValues.run { getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + getAsString(MediaStore.MediaColumns.DISPLAY_NAME) } }.toSet())
        assertEquals(setOf("images:photo-1911.jpg", "images:photo-1913.jpg", "video:video-1913.mp4"),
            written.filterValues { it.size() > 0 }.map { (uri, bytes) -> "${uri.pathSegments[1]}:$bytes" }.toSet())
    }
}
