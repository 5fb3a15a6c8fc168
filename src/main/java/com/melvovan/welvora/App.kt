/*
 * Sets up process-wide state once at start-up, in a fixed order. The static instance and
 * EngineSDKInit.application come first. Then come MMKV, the default language, the WeChat API
 * object, Koin with its four modules, the activity lifecycle callback, and the default list
 * refresh header and footer. The WeChat object is only created here; registerWeChat registers it
 * later. onTerminate stops Koin so that a fresh onCreate can call startKoin again. The companion
 * object holds globals read across the app.
 */
package com.melvovan.welvora

import android.app.Application
import com.melvovan.welvora.common.base.ActivityLifecycleCallback
import com.melvovan.welvora.common.base.CustomLottieRefreshHeader
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.di.appModule
import com.melvovan.welvora.common.di.moduleA
import com.melvovan.welvora.common.di.moduleB
import com.melvovan.welvora.common.di.parentModule
import com.ms123.enginesdk.EngineSDKInit
import com.ms123.enginesdk.utils.LanguageType
import com.ms123.enginesdk.utils.SP_Util
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * 应用入口：初始化存储、默认语言、微信 API、Koin、页面栈和列表的刷新头尾
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because CacheUtil.getCacheSize reads EngineSDKInit.application, and other code
        // reads instance.
        instance = this
        EngineSDKInit.application = this
        MMKV.initialize(this)
        // 首次运行还没有语言设置：默认简体中文
        if (SP_Util.getLanguage() == null) {
            SP_Util.setLanguage(LanguageType.CHINESE.code)
        }
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        startKoin {
            androidContext(this@App)
            modules(moduleA, moduleB, parentModule, appModule)
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleCallback())
        // These are static defaults: each SmartRefreshLayout created afterwards uses them unless
        // it sets its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomLottieRefreshHeader(context, null) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** 应用结束时停止 Koin（Robolectric 每个测试结束都会调用），下次启动可再 startKoin */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** 用户同意协议后向微信注册应用 */
    fun registerWeChat() {
        wxApi.registerApp(WX_APP_ID)
    }

    companion object {
        /** 微信开放平台的应用 id（此处为占位值） */
        const val WX_APP_ID = "wx0000000000000000"

        /**
         * Being lateinit, reading it before onCreate throws UninitializedPropertyAccessException;
         * the same holds for wxApi.
         */
        lateinit var instance: App

        lateinit var wxApi: IWXAPI

        /** 全局数据对象，由 MainVM 设置 */
        var dataStorage: DataStorage? = null

        /** 推送注册 id，请求里作为 member_registerid 发送 */
        var appId: String? = null
    }
}
