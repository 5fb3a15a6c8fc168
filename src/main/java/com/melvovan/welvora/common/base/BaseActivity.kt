/*
 * Base for screens built from a view binding. onCreate shows the subclass's binding root edge to
 * edge in portrait and sets the system bar icon colors from two overridable flags. It then runs
 * the onInit, initView and initEvent hooks and listens for a network-state broadcast, which it
 * toasts until onDestroy. Before that, attachBaseContext swaps in the stored language, and every
 * getResources call pins font scale to 1 and adapts sizes to a 375 width. switchFragment and
 * removeFragmentById swap fragments inside a container, with the fragment's class name as its tag.
 */
package com.melvovan.welvora.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiplexedListener
import com.blankj.utilcode.util.AdaptScreenUtils
import com.melvovan.welvora.R
import com.ms123.enginesdk.utils.LanguageUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2

abstract class BaseActivity : AppCompatActivity()
{

    abstract fun inflateBinding(): ViewBinding

    /**
     * Lazy, so inflateBinding runs once, when onCreate first sets the content view, and later
     * reads reuse that view.
     */
    private val rootViewBinding by lazy { inflateBinding().root }
    /**
     * Reads the network_state extra: 1 and 2 toast a Wi-Fi or mobile-network message and -1 a
     * no-network one. A missing extra defaults to 0, which shows nothing.
     */
    private val mReceiver by lazy {
        object : BroadcastReceiver()
        {
            override fun onReceive(context: Context, intent: Intent)
            {
                val networkState = intent.getIntExtra("network_state", 0)
                when (networkState)
                {
                    1 ->
                    {
                        ToastUtil2.showToast("Wi-Fi")
                    }

                    2 ->
                    {
                        ToastUtil2.showToast("手机网络")
                    }

                    -1 ->
                    {
                        ToastUtil2.showToast("当前没有网络")
                    }
                }
            }
        }
    }

    // AttendanceRecordActivity returns true for both; others unless they override.
    open fun isLightStatusBar(): Boolean
    {
        return false
    }

    /**
     * Read once in onCreate to choose light or dark navigation bar icons.
     */
    open fun isLightNavigationBar(): Boolean
    {
        return false
    }

    companion object
    {
        // Unlike the receiver, which uses -1, showNetworkToast treats this 0 as no network.
        const val NONE = 0   //无网络
        fun showNetworkToast(networkState: Int)
        {
            when (networkState)
            {
                1 ->
                {
                    ToastUtil2.showToast("Wi-Fi")
                }

                2 ->
                {
                    ToastUtil2.showToast("手机网络")
                }

                NONE ->
                {
                    ToastUtil2.showToast("当前没有网络")
                }
            }
        }

        /**
         * //fragment切换动画
         */
        fun setFragmentAnimation(animType: Int?, fragmentTransaction: FragmentTransaction)
        {
            // Any other value, including null or 0, leaves the transaction without custom
            // animations; pop animations are always 0.
            when (animType)
            {
                //从上往下 添加fragment或移除fragment动画
                1 ->
                {
                    // 新的Fragment进入动画, 当前的Fragment退出动画
                    fragmentTransaction.setCustomAnimations(R.anim.slide_up_in, R.anim.slide_down_out, 0, 0)
                }
                //横向fragment切换动画
                2 ->
                {
                    // 新的Fragment进入动画, 当前的Fragment退出动画
                    fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, 0, 0)
                }
            }
        }
    }

    //切换展示fragment
    fun switchFragment(
        animType: Int?,
        containerId: Int,
        fragmentClass: Class<*>,
        detachMode: Int? = 0,
        onCreated: ((Fragment) -> Unit)? = null
    )
    {
        // Locks on the class object, so calls from all BaseActivity instances run one at a time.
        synchronized(BaseActivity::class.java)
        {
            val activity = this
            // The class name is the tag, so a second call for the same class finds the instance
            // already held instead of adding another.
            val fragmentTag = fragmentClass.name
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            //动画
            setFragmentAnimation(animType, fragmentTransaction)
            var fragment = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment == null)
            {
                // Needs an accessible no-argument constructor; otherwise reflection throws here.
                fragment = fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                fragmentTransaction.add(
                    containerId,
                    fragment,
                    fragmentTag
                )
            }
            // Runs for a newly created instance and for one found by tag, such as one restored
            // after recreation.
            onCreated?.invoke(fragment)

            // A fragment already added and visible gets nothing committed, so the open transaction
            // is dropped.
            if (!fragment.isAdded || !fragment.isVisible)
            {
                // Walks every fragment the manager holds, not just those in containerId.
                for (f in activity.supportFragmentManager.fragments.toList())
                {
                    // detachMode 0 removes every other fragment. Any other value, null included,
                    // hides all of them, the target too, and the show below brings the target
                    // back: with A and target B, hide A, hide B, show B.
                    if (detachMode == 0)
                    {
                        if (f !== fragment) fragmentTransaction.remove(f)
                    }
                    else
                    {
                        fragmentTransaction.hide(f)
                    }
                }
                // The commit below is asynchronous, so the switch takes effect when the manager
                // next runs pending transactions.
                fragmentTransaction.show(fragment)
                //展示fragment
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Applies the stored language before any resources are read, by handing super a context built
     * from a configuration with that locale.
     */
    override fun attachBaseContext(newBase: Context?)
    {
        val newLanguage = SP_Util.getLanguage()
        if (newBase != null && newLanguage != null)
        {
            //1 初始化上下文
            val resources = newBase.resources
            val newLocale = LanguageUtil.getLocale(newLanguage)
            val configuration = resources.configuration
            //2 把语言设置给上下版
            configuration.setLocale(newLocale)
            configuration.setLocales(LocaleList(newLocale))
            //3 创建上下文
            val createConfigurationContext = newBase.createConfigurationContext(configuration)
            //4 把本地化的上下文传递给基类
            super.attachBaseContext(createConfigurationContext)
        }
        else
        {
            // A null stored language throws NullPointerException here; a null newBase with a
            // language set is passed through unchanged.
            newLanguage!!
            super.attachBaseContext(newBase)
        }
    }

    override fun getResources(): Resources
    {
        val resources = super.getResources()
        // A user font scale of 1.3 is reset to 1, so text sizes ignore the system font setting.
        if (resources != null && resources.configuration.fontScale != 1f)//非默认值
        {
            val config = resources.configuration
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Runs on each call, after the font scale reset.
        AdaptScreenUtils.adaptWidth(resources, 375)
        return resources

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        //声明 App 支持沉浸式显示
        enableEdgeToEdge()

        //页面的默认屏幕方向竖屏：
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // First read of rootViewBinding, which triggers inflateBinding.
        setContentView(rootViewBinding)
        //拿到rootView获取到状态栏和虚拟按键的尺寸
        ViewCompat.setOnApplyWindowInsetsListener(rootViewBinding.rootView, MultiplexedListener(this, 12))

        //隐藏/显示虚拟按键与状态栏
        val window: Window = window
        // Throws if android.R.id.content is missing; it exists once the content view is set above.
        val compat = WindowInsetsControllerCompat(
            window, findViewById<View>(android.R.id.content)!!
        )
        compat.isAppearanceLightStatusBars = isLightStatusBar()// 设置状态栏文字颜色
        compat.isAppearanceLightNavigationBars = isLightNavigationBar()// 设置虚拟按键图标颜色

        // onInit runs before initView and initEvent, and all run after the content view is set.
        onInit(savedInstanceState)
        initView()
        initEvent()
        // 注册广播接收器
        val intentFilter = IntentFilter().apply {
            addAction("com.network.state.action")
        }
        // The receiver is registered only after initEvent returns.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy()
    {
        // Pairs with the registration at the end of onCreate.
        super.onDestroy()
        // 取消注册广播接收器
        unregisterReceiver(mReceiver)
    }

    protected open fun onInit(savedInstanceState: Bundle?)
    {
    }

    open fun initView()
    {
    }

    open fun initEvent()
    {
    }

    open fun onStatusBarHeightChanged(statusBarHeight: Int)
    {

    }

    override fun setContentView(layoutResID: Int)
    {
        super.setContentView(layoutResID)
    }


    /**
     * 将指定id的fragment移除
     */
    fun removeFragmentById(resId: Int)
    {
        synchronized(BaseActivity::class.java)
        {
            // Finds the fragment currently in the container resId.
            val fragment = supportFragmentManager.findFragmentById(resId)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Type 0 matches no case, so no custom animation is set.
            setFragmentAnimation(0, fragmentTransaction)
            if (fragment?.isAdded == true)
            {
                fragmentTransaction.remove(fragment) // 将 Fragment 从 UI 中移除
                // commitNow runs the removal synchronously, so the container is empty when this
                // returns; nothing happens if no added fragment is there.
                fragmentTransaction.commitNow() // 提交事务，立即执行移除操作
            }
        }
    }


    fun hideSystemBars()
    {
        // 使用 WindowInsetsControllerCompat 隐藏状态栏和虚拟按键
        val controller = WindowInsetsControllerCompat(
            this.window,
            findViewById<View>(android.R.id.content)!!  // 使用 content 作为目标视图
        )
        // Only hides the bars; nothing shown here brings them back.
        controller.hide(WindowInsetsCompat.Type.systemBars())  // 隐藏系统栏（状态栏和虚拟按键）
    }
}
