/*
 * Plays a splash animation chosen by the stored language, then routes the user onward once it
 * ends. At the end of the animation, an MMKV boolean decides the route: if it is set, MainActivity
 * starts and the splash finishes right away. Otherwise, a non-cancelable WelcomeDialog is shown,
 * and its confirm callback registers WeChat, starts MainActivity and finishes the splash. If
 * fragment state is already saved when the animation ends, the dialog is parked in pendingDialog
 * and shown later from onResumeFragments.
 */
package com.melvovan.welvora.ui.login

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.App
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.dialog.WelcomeDialog
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.ActivitySplashBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.vm.LoginInVM
import com.ms123.enginesdk.utils.LanguageType
import com.ms123.enginesdk.utils.SP_Util
import com.tencent.mmkv.MMKV
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 启动页，播放开屏动画，动画结束后若已同意欢迎弹窗则跳转到 [MainActivity]，
 * 否则先展示 [WelcomeDialog]，确认后再跳转到 [MainActivity]
 * @property dataStorage DataStorage 数据存储
 * @property mBinding 启动加载 UI
 * @method initView 初始化开屏动画
 */
class SplashActivity : BaseActivity() {
    private val dataStorage: DataStorage by inject()
    private val loginViewModel: LoginInVM by viewModel()
    /**
     * Holds a dialog built while fragment state was saved; it stays null otherwise.
     */
    private var pendingDialog: WelcomeDialog? = null

    private val mBinding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 建立视图
     */
    override fun onInit(bundle: Bundle?) {
        // A Thai language setting selects its own animation asset, and every other language uses
        // the default one.
        val isThai: Boolean = SP_Util.getLanguage() == LanguageType.THAILAND.code
        if (isThai){
            mBinding.animationView.setAnimation("lottie/splash_tw_lottie.json")
        }else{
            mBinding.animationView.setAnimation("lottie/splash_lottie.json")
        }

        mBinding.animationView.playAnimation()
        mBinding.animationView.addAnimatorListener(
            object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val xData = SP_Util.preservedKeys
                    val mmkv = MMKV.defaultMMKV()
                    // A missing key reads as false, so a first launch goes down the dialog path.
                    val welcomeDialog = mmkv.getBoolean("WELCOME_DIALOG", false)
                    val activityContext = this@SplashActivity
                    if (welcomeDialog) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    } else {
                        val dialogFragment = WelcomeDialog()
                        // Without a cancel, confirming is the only way past the dialog, and
                        // confirming is what starts MainActivity.
                        dialogFragment.isCancelable = false
                        dialogFragment.onConfirm = {
                            App.instance.registerWeChat()
                            activityContext.startActivity(Intent(activityContext, MainActivity::class.java))
                            activityContext.finish()
                        }
                        // Showing a DialogFragment after state is saved can throw, so the show is
                        // deferred until fragments resume.
                        if (this@SplashActivity.supportFragmentManager.isStateSaved) {
                            pendingDialog = dialogFragment
                        } else {
                            dialogFragment.show(this@SplashActivity.supportFragmentManager, "WelcomeDialog")
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
    }


    /**
     * 返回当前界面根布局的绑定
     */
    override fun inflateBinding(): ViewBinding = mBinding
    override fun isLightStatusBar(): Boolean = true
    override fun isLightNavigationBar(): Boolean = true

    override fun onResumeFragments() {
        super.onResumeFragments()
        pendingDialog?.let {
            // Clearing the field before showing means a later resume cannot show the same dialog a
            // second time.
            pendingDialog = null
            it.show(supportFragmentManager, "WelcomeDialog")
        }
    }







}
