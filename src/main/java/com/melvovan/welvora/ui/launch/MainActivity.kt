/*
 * Hosts the main screen: a four-page ViewPager2 driven by a custom bottom navigation, a slide-out
 * side menu, and a set of dialogs triggered by MainVM LiveData streams. onInit builds the pages
 * and registers the result launcher. It then either marks readyGo at once or starts a role-list
 * sync, and schedules a delayed version and detection step. initView subscribes to view-model
 * streams and two LiveDataBus keys, which switch tabs, rebuild pages or show dialogs.
 * menuController snapshots the main body into a rounded bitmap and animates menuCard to open or
 * close the menu, while the visitor mask follows login state on resume, after login and after the
 * launched activity returns.
 */
package com.melvovan.welvora.ui.launch

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.dialog.FeelNoticeDialog
import com.melvovan.welvora.common.logCatch.LogCatchManager
import com.melvovan.welvora.common.logCatch.LogEnum
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.LiveDataBus
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.common.view.INaviPositionListener
import com.melvovan.welvora.databinding.ActivityMainBinding
import com.melvovan.welvora.ui.dynamic.DynamicFrag
import com.melvovan.welvora.ui.home.HomeFrag
import com.melvovan.welvora.ui.login.LoginBabyInfoActivity
import com.melvovan.welvora.ui.login.dialog.CouponDialog
import com.melvovan.welvora.ui.login.dialog.LoginDialog
import com.melvovan.welvora.ui.login.dialog.LoginErrorDialog
import com.melvovan.welvora.ui.login.dialog.NotificationApplyDialog
import com.melvovan.welvora.ui.login.dialog.ProtocolDialog
import com.melvovan.welvora.ui.login.dialog.VersionDialog
import com.melvovan.welvora.ui.mine.MineFrag
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(), INaviPositionListener {

    private val mainVmLazy = viewModel<MainVM>()
    /**
     * Holds the pages in ViewPager2 order, so index 1 must stay the DynamicFrag that the
     * SWITCH_TAB_KEY observer looks up; the capacity of 4 matches the four pages built in
     * initViewPager2.
     */
    private val fragsLazy = lazy { ArrayList<BaseFragment>(4) }
    private val bindingLazy = lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Assigned in onInit and used by the login-success callback in showLoginDialog, so that
     * callback must not run before onInit.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    /**
     * The binding is inflated on first access through bindingLazy, and the same instance is
     * returned on every later access, including from inflateBinding.
     */
    val binding: ActivityMainBinding by bindingLazy
    val frags: ArrayList<BaseFragment> by fragsLazy
    val mainVm: MainVM by mainVmLazy

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Writes the WELCOME_DIALOG flag as true into default MMKV storage every time onInit runs.
        MMKV.defaultMMKV().putBoolean("WELCOME_DIALOG", true)
        PermissionsHelper.registerLaunchers(this)
        initViewPager2()

        // registerForActivityResult must be called before the activity is started, which is why it
        // happens here; the result itself is ignored and only the visitor mask is refreshed.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            refreshVisitorMask()
        }

        binding.navigationLayout.naviPositionListener = this


        // readyGo is marked at once for visitors and for accounts where isStrangeAccount() is
        // true; for other logged-in accounts it is left unset here, and only syncRemoteRoleList is
        // called.
        if (mainVm.isLoggedIn()) {
            if (mainVm.isStrangeAccount()) {
                mainVm.readyGo.value = VmEvent.success()
            } else {
                mainVm.syncRemoteRoleList()
            }
        } else {
            mainVm.readyGo.value = VmEvent.success()
        }


        // leftEntry opens the side menu and tapping the shifted menuCard closes it; both go
        // through the same animation with the opposite flag.
        binding.leftEntry.setOnClickListener { menuController(this, true) }
        binding.menuCard.setOnClickListener { menuController(this, false) }
        // Runs 3000 ms later on the main looper; runCatching discards any exception. A logged-in
        // user gets a version check and detection value 0, and a visitor gets value 1.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                runCatching {
                    if (mainVm.isLoggedIn()) {
                        mainVm.versionInfo()
                        mainVm.readyGoToDetection.value = 0
                    } else {
                        mainVm.readyGoToDetection.value = 1
                    }
                }
            }, 3000
        )


    }


    /**
     * Called from onResume, from the launcher result and after a successful login, so the mask is
     * shown exactly while the user is signed out.
     */
    fun refreshVisitorMask() {
        if (mainVm.isLoggedIn()) {
            binding.visitorMask.visibility = View.GONE
        } else {
            binding.visitorMask.visibility = View.VISIBLE
        }
    }


    /**
     * Rebuilds the page list from fresh fragment instances and sets a new adapter; it is called
     * from onInit, after logout and after a non-strange login. Pages are Home, Dynamic, Services
     * and Mine at indices 0–3, matching onPositionChanged.
     */
    fun initViewPager2() {
        frags.clear()
        frags.add(HomeFrag())
        frags.add(DynamicFrag().apply {
            arguments = Bundle().apply {
                putString("", "2")
            }
        })
        frags.add(ServicesFrag())
        frags.add(MineFrag())
        val adapter = ViewPager2Adapter(this, frags)
        // Swiping is disabled, so pages only change through setCurrentItem calls from the
        // navigation bar.
        binding.viewPager.isUserInputEnabled = false
        // With a limit of 4 for four pages, every page is kept alive next to the current one
        // instead of being recreated.
        binding.viewPager.offscreenPageLimit = frags.size
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }


    override fun initView() {
        // The coupon dialog appears only for a non-empty list while logged in, and it cannot be
        // dismissed by back or outside taps.
        mainVm.loginCouponAction.observe(this) { t ->
            if (!t.isNullOrEmpty()) {
                if (mainVm.isLoggedIn() && mainVm.isLoggedIn()) {
                    CouponDialog().apply {
                        setCancelable(false)
                        couponList = t
                        callback = object : CouponDialog.Callback {
                            // Copies the chosen coupon's original, link, otherpar, linktype,
                            // ishead and headname into a VisitModel and blanks the other fields
                            // before navigating; a null model leaves those six fields null.
                            override fun onCouponSelected(model: LoginCouponModel?) {
                                val navigationModel = VisitModel().apply {
                                    this.navigation_appid = model?.coupon_original
                                    this.navigation_bagname = ""
                                    this.navigation_download = ""
                                    this.navigation_feedid = ""
                                    this.navigation_header = ""
                                    this.navigation_islogin = ""
                                    this.navigation_link = model?.coupon_link
                                    this.navigation_otherpar = model?.coupon_otherpar
                                    this.navigation_linktype = model?.coupon_linktype
                                    this.navigation_url = ""
                                    this.navigation_videoid = ""
                                    this.navigation_ishead = model?.coupon_ishead
                                    this.navigation_headname = model?.coupon_headname
                                }
                                this@MainActivity.navigate(navigationModel)
                            }

                        }
                        setCancelable(false)
                    }.show(supportFragmentManager, "CouponDialog")
                }
            }
        }
        mainVm.pleaseLoginAction.observe(this) {
            showLoginDialog()
        }
        // After logout the bar goes to position 1 (the Home page), and the pages are rebuilt so no
        // fragment from the signed-out session is reused.
        mainVm.logoutAccount().observe(this) {
            binding.navigationLayout.switchPosition(1)
            initViewPager2()

        }
        // Only events that carry non-null data move the menu; runCatching drops failures such as
        // drawToBitmap throwing when mainBody is not laid out yet.
        mainVm.showMenuFlag.observe(this) {
            val show = it.data
            if (show != null) {
                runCatching {
                    menuController(this, show)
                }
            }
        }

        // The dialog's image callback asks for storage permission first. Once it is granted, a
        // non-empty URL is downloaded and a non-null bitmap is saved, both of which can happen for
        // one tap, and each shows its own success or failure toast.
        mainVm.feelNoticeAction.observe(this) { t ->
            if (!t.isNullOrEmpty()) {
                FeelNoticeDialog(t).also { dialog ->
                    dialog.imageCallback = { imgurl, bit ->
                        val activity = this@MainActivity
                        PermissionsHelper.request(
                            PermissionCodeEnum.CODE_STORAGE,
                            object : PermissionCallback() {
                                override fun onSuccess() {
                                    if (!imgurl.isNullOrEmpty()) {
                                        ImageUtil.downloadImgToPhoto(
                                            activity, imgurl
                                        ) {
                                            if (it) {
                                                ToastUtil2.showToast(activity.getString(R.string.alert_receive_ok))
                                            } else {
                                                ToastUtil2.showToast(activity.getString(R.string.alert_receive_failed))
                                            }
                                        }
                                    }
                                    if (bit != null) {
                                        ImageUtil.saveBitmapToPhoto(activity, bit) {
                                            if (it) {
                                                ToastUtil2.showToast(activity.getString(R.string.alert_receive_ok))
                                            } else {
                                                ToastUtil2.showToast(activity.getString(R.string.alert_receive_failed))
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }.show(supportFragmentManager, "FeelNoticeDialog")
            }
        }


        // Each emission shows a LoginErrorDialog.
        mainVm.alreadyBoomAccount().observe(this) {
            LoginErrorDialog().show(supportFragmentManager, "LoginErrorDialog")
        }

        //权限通知
        mainVm.notificationAction.observe(this) {
            // Only logged-in, non-strange accounts with notifications turned off see the dialog.
            // Setting mainVm.ready to false before showing it makes the prompt one-shot until
            // something sets ready back to true.
            if (mainVm.isLoggedIn() && !mainVm.isStrangeAccount()) {
                val notificationEnabled =
                    NotificationManagerCompat.from(this).areNotificationsEnabled()
                when {
                    !notificationEnabled -> {
                        if (mainVm.ready) {
                            mainVm.ready = false
                            NotificationApplyDialog().apply {
                                isCancelable = false
                            }.show(supportFragmentManager, "NotificationApplyDialog")
                        }
                    }
                }
            }
        }
        //版本更新
        mainVm.versionModelAction.observe(this) {
            // Emissions must be non-null, because the !! throws otherwise; the update dialog
            // cannot be cancelled.
            VersionDialog(it!!).apply {
                isCancelable = false
            }.show(supportFragmentManager, "VersionDialog")
        }

        //切换了角色
        LiveDataBus.with<Boolean>("SWITCH_ROLE_KEY").observe(this) {
            // The Boolean payload is ignored, and any role switch just emits a fresh
            // updateChildFragment event.
            mainVm.updateChildFragment.value = VmEvent.success<Any>()
        }

        //切换了页面
        LiveDataBus.with<Int>("SWITCH_TAB_KEY").observe(this) {
            // A null tab defaults to navigation position 2, the Dynamic page. When four pages
            // exist and page 1 is a DynamicFrag, its onLoadMore runs 2000 ms later.
            binding.navigationLayout.switchPosition(it ?: 2)

            if (frags.size == 4) {
                val baseFrag: BaseFragment = frags[1] as BaseFragment
                if (baseFrag is DynamicFrag) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            baseFrag.onLoadMore()
                        }, 2000
                    )
                }
            }
        }
    }

    /**
     * Maps the 1-based navigation positions to 0-based pages without the scroll animation, and
     * logs an event for Dynamic and Services; any other position is ignored.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            1 ->
                binding.viewPager.setCurrentItem(0, false)

            2 -> {
                binding.viewPager.setCurrentItem(1, false)
                LogCatchManager.showLog(LogEnum.BptDynamic)
            }

            3 -> {
                binding.viewPager.setCurrentItem(2, false)
                LogCatchManager.showLog(LogEnum.BptService)
            }

            4 ->
                binding.viewPager.setCurrentItem(3, false)
        }
    }

    /**
     * Signed-out users get the login dialog, and false is returned instead of allowing navigation.
     */
    override fun canNavigate(): Boolean {
        var can = true
        if (!mainVm.isLoggedIn()) {
            showLoginDialog()
            can = false
        }
        return can
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Keeps the latest status bar height on the view model.
        mainVm.statusBarHeight = statusBarHeight
    }

    fun showLoginDialog() {
        val loginDialog = LoginDialog()
        // On success the mask is refreshed and the bar switches to Home. A strange account whose
        // login info has isleaveinfo other than "1", including a null response, is sent to
        // LoginBabyInfoActivity; otherwise coupons are requested. Other accounts resync roles and
        // rebuild the pages. The dialog is then dismissed, with state loss allowed, and readyGo is
        // marked.
        loginDialog.loginSuccessCallback = {
            refreshVisitorMask()
            binding.navigationLayout.switchPosition(1)
            if (mainVm.isStrangeAccount()) {
                val response = mainVm.getLoginInfo()
                if (response?.isleaveinfo != "1") {
                    launcherActivity.launch(Intent(this, LoginBabyInfoActivity::class.java))
                } else {
                    mainVm.requestCouponList()
                }
            } else {
                mainVm.syncRemoteRoleList()
                initViewPager2()
            }
            loginDialog.dismissAllowingStateLoss()
            mainVm.readyGo.value = VmEvent.success()

        }
        // Opens a non-cancellable ProtocolDialog pre-filled with the login form's check state,
        // phone and code or password; its ignore action replays the success callback captured at
        // this point.
        loginDialog.loginProtocolIgnoreCallback = {
            ProtocolDialog().apply {
                setCancelable(false)
                val callback = loginDialog.loginSuccessCallback
                this.ignoreCallback = {
                    callback!!.invoke()
                }

                this.checkModel = it.checkModel
                this.telStr = it.telStr
                this.codeOrPwdStr = it.codeOrPwdStr
            }.show(supportFragmentManager, "ProtocolDialog")

        }
        loginDialog.position = 74497
        loginDialog.show(supportFragmentManager, "LoginDialog")
    }

    /**
     * Draws a snapshot of mainBody into blurImage behind the card, then animates menuCard. Show
     * starts from full scale and hide starts from 0.8, so the two calls are expected to alternate.
     */
    fun menuController(mainAct: MainActivity, show: Boolean) {
        //当前布局截图
        val headerView = mainAct.binding.mainBody
        val bitmap = headerView.drawToBitmap()
        val radius = DensityUtils.dipToPx(mainAct, 30f).toFloat()
        var output: Bitmap
        try {
            output = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.BLACK
            canvas.drawARGB(0, 0, 0, 0)
            // The opaque black rounded rectangle acts as a mask: drawing the snapshot with SRC_IN
            // keeps its pixels only inside the rectangle, so the corners beyond the 30 dp radius
            // become transparent.
            canvas.drawRoundRect(
                RectF(Rect(0, 0, bitmap.width, bitmap.height)), radius, radius, paint
            )
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(
                bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(
                    0, 0,
                    bitmap.width, bitmap.height
                ), paint
            )
        } catch (e: Exception) {
            // 圆角处理失败时使用原截图
            output = bitmap
        }

        mainAct.binding.blurImage.setImageBitmap(output)

        val animatorSet = AnimatorSet()
        var translationX = 0f
        var scaleX = 1f
        var scaleY = 1f
        //设置属性动画
        if (show) {
            // Show slides the card right by 0.7 of ScreenUtils.getScreenWidth() and shrinks it to 0.8; a value
            // of 1080 gives 756 px. Hide returns it to 0 and 1.0.
            translationX = (ScreenUtils.getScreenWidth() * 0.7f)
            scaleX = 0.8f
            scaleY = 0.8f
        }
        // Only the end value is given, so translation starts from wherever the card currently is,
        // whereas scale always starts from preScale.
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(
            mainAct.binding.menuCard, "translationX", translationX
        )
        val preScale = if (show) 1f else 0.8f
        val objectAnimatorScaleX =
            ObjectAnimator.ofFloat(mainAct.binding.menuCard, "scaleX", preScale, scaleX)
        val objectAnimatorScaleY =
            ObjectAnimator.ofFloat(mainAct.binding.menuCard, "scaleY", preScale, scaleY)
        // All three animators share the 500 ms duration set on the AnimatorSet.
        animatorSet.duration = (500).toLong()
        //同時执行这三个动画效果
        animatorSet.playTogether(
            objectAnimatorTranslationX,
            objectAnimatorScaleY,
            objectAnimatorScaleX
        )
        //添加动画執行監聽事件
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Menu visibility changes at opposite ends of the animation: menuGroup becomes visible
            // when opening starts and is hidden only when closing ends, so it stays visible for
            // the whole time the card is moving.
            override fun onAnimationEnd(arg0: Animator) {
                if (!show) {
                    mainAct.binding.menuBody.visibility = View.VISIBLE
                    mainAct.binding.menuGroup.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(arg0: Animator) {
            }

            override fun onAnimationRepeat(arg0: Animator) {
            }

            override fun onAnimationStart(arg0: Animator) {
                if (show) {
                    mainAct.binding.menuBody.visibility = View.INVISIBLE
                    mainAct.binding.menuGroup.visibility = View.VISIBLE
                }
            }
        })
        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()
        // Covers returns from other screens where the login state may have changed.
        refreshVisitorMask()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    companion object {
        const val START_TAB: Int = 0
    }


}


/**
 * Invoking it with a URL turns the image into a bitmap through ImageUtil.imgUrlToBitmap with the
 * application instance as context, and the callback recycles the bitmap it receives, so nothing is
 * kept or returned.
 */
internal class ImageUrlCallback() : (String) -> Unit {
    override fun invoke(p1: String) {
        ImageUtil.imgUrlToBitmap(App.instance, p1) { it.recycle() }
    }
}
