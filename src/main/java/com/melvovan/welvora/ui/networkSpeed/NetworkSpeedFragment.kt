/*
 * Runs a download speed test and shows the result next to device and permission details.
 * createBinding inflates the layout and builds the binding by hand, and the other methods use that
 * binding afterward. initWidgets and initData attach the click listeners and an observer on
 * speedLiveData. speedNetwork downloads a sample file on the IO dispatcher and always posts a
 * speed string when it finishes. The observer formats that speed, switches the layout from its
 * start state to its result state, and launches two main-thread coroutines that fill in the system
 * info and the permission summary.
 */
package com.melvovan.welvora.ui.networkSpeed

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentSettingNetworkSpeedLayoutBinding
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class NetworkSpeedFragment : BaseFragment() {
    interface ICallBack {
        fun onSpeedStart()
        fun onSpeedStop()
        fun onBack()
    }

    private lateinit var mBinding: FragmentSettingNetworkSpeedLayoutBinding
    /**
     * Stays null until something in the same module assigns it; nothing in this file calls it.
     */
    internal  var callBack: ICallBack? = null
    private val audioPermission = Manifest.permission.RECORD_AUDIO
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Checked instead of storagePermissions on Android 13 (TIRAMISU) and later; the SDK_INT branch
     * in initData picks which array is used.
     */
    private val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    /**
     * Written with postValue from the IO coroutine in speedNetwork and read by the observer in
     * initData, which runs on the main thread.
     */
    private val speedLiveData by lazy {
        MutableLiveData<VmEvent<String>>()
    }
    /**
     * Shared with the host activity, so statusBarHeight comes from whatever the activity stored
     * there.
     */
    private val settingVm: SettingVm by activityViewModels()
    /**
     * Stops at the first permission that is not granted and returns false. Returns true only when
     * every permission passed in is granted, so an empty argument list also gives true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean{
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
    override fun initView() {
        val layoutParams = mBinding.statusView.layoutParams
        // The status view takes its height directly from settingVm.statusBarHeight.
        layoutParams.height = settingVm.statusBarHeight
        mBinding.statusView.layoutParams = layoutParams
    }
    override  fun initData(){
        // Bound to viewLifecycleOwner, so it stops delivering once the view is destroyed and
        // starts again with a new view.
        speedLiveData.observe(viewLifecycleOwner){
            // A null payload skips every UI change below. speedNetwork always posts a non-null
            // string, "0" if nothing was measured, so a failed test shows as 0.00MB/s in the
            // warning color.
            val speed = it.data as String?
            if (speed != null) {
               // Rounds to two decimals in the default locale, so "12.3456" becomes "12.35MB/s";
               // some locales print a comma as the decimal separator.
               var formatted =  String.format("%.2f", speed.toFloat())
                formatted += "MB/s"
                mBinding.tvSpeed.text = formatted
                // below 4 MB/s the speed is shown in the warning color
                if (speed.toFloat()<4) {
                    mBinding.tvSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_FF3B30))
                }else {
                    mBinding.tvSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.appoint))
                }
                // Swaps the start controls for the result labels; these visibility changes apply
                // at once, before the coroutines below run.
                mBinding.lottieSpeedDone.visibility = View.VISIBLE
                mBinding.groupStart.visibility = View.GONE
                mBinding.tvPermission.visibility = View.VISIBLE
                mBinding.tvSpeedTitle.visibility = View.VISIBLE
                mBinding.tvSpeed.visibility = View.VISIBLE
                // Device details are filled in asynchronously on the main thread. The text view is
                // made visible right away and gets its text and done animation when this block
                // runs.
                lifecycleScope.launch(Dispatchers.Main) {
                    //设备型号 抽离，机型品牌信息
                    val deviceBrand = Build.BRAND
                    val deviceModel = Build.MODEL
                    val systemVersion = " Android " + Build.VERSION.RELEASE
                    //运行内存
                    val context: Context = requireContext()
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // availMem is the free memory in bytes, not the total. It is turned into a
                    // string with a size unit for display.
                    val availableMemory = Formatter.formatFileSize(context,memoryInfo.availMem)
                    //资源拼接
                    val deviceInfoStr = "机型版本: $deviceBrand$deviceModel 系统版本: $systemVersion 运行内存: $availableMemory"
                    //拼接设备内存信息
                    mBinding.tvSystemInfo.text = deviceInfoStr
                    mBinding.lottieSystemDone.visibility = View.VISIBLE
                }
                mBinding.tvSystemInfo.visibility = View.VISIBLE
                // 检验麦克风存储权限内容
                lifecycleScope.launch(Dispatchers.Main){//主线程
                    //检验权限
                    val micPermission = hasPermissions(audioPermission)
                    // Picks the media permission set on Android 13 and later and the legacy
                    // read/write storage pair on older versions.
                    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        hasPermissions(* mediaPermissions)
                    }else{
                        hasPermissions(* storagePermissions)
                    }
                    // permission label followed by the allowed or denied text
                    val micStr = if (micPermission) {
                        getString(R.string.network_speed_mic_permission) + getString(R.string.network_speed_permission_granted)
                    }else{
                        getString(R.string.network_speed_mic_permission) + getString(R.string.network_speed_permission_denied)
                    }
                    val storageStr = if (storagePermission) {
                        getString(R.string.network_speed_storage_permission) + getString(R.string.network_speed_permission_granted)
                    }else{
                        getString(R.string.network_speed_storage_permission) + getString(R.string.network_speed_permission_denied)
                    }
                    val allStr =
                        "$micStr $storageStr"
                    mBinding.tvPermission.text = allStr
                    // There are three outcomes: both granted colors the whole text with the full
                    // color, both denied colors it all red, and a mixed result falls to the else
                    // branch.
                    if (micPermission&&storagePermission){
                        mBinding.tvPermission.setTextColor(ContextCompat.getColor(requireContext(),R.color.full))
                    }else if(!micPermission&&!storagePermission){
                        mBinding.tvPermission.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_FF3B30))
                    }else{
                        //调整颜色显示
                        if (!storagePermission){
                            val textWithSpan = TextViewUtil.highlightKeyword(
                                ContextCompat.getColor(requireContext(),R.color.red_FF3B30),allStr,storageStr
                            )
                            mBinding.tvPermission.text = textWithSpan
                        }
                        if (!micPermission){
                            val textWithSpan = TextViewUtil.highlightKeyword(
                                ContextCompat.getColor(requireContext(),R.color.red_FF3B30),allStr,micStr
                            )
                            mBinding.tvPermission.text = textWithSpan
                        }
                    }
                    mBinding.lottiePermissionDone.visibility = View.VISIBLE
                }
                // Shows the result group and hides the three scanning animations.
                mBinding.groupResult.visibility = View.VISIBLE
                mBinding.lottieScanSpeed.visibility = View.GONE
                mBinding.lottieScanPermission.visibility = View.GONE
                mBinding.lottieScanSystem.visibility = View.GONE
            }
        }

        // Each listener gets this fragment and an integer code: 0 for the primary action, 1 for
        // the secondary action, and 2 for back in initWidgets. NetworkSpeedActionListener decides
        // what each code does.
        mBinding.tvPrimaryAction.setOnClickListener(NetworkSpeedActionListener(this, 0))
        mBinding.tvSecondaryAction.setOnClickListener(NetworkSpeedActionListener(this, 1))
    }
    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener(NetworkSpeedActionListener(this, 2))
        // The start listener gets the binding as well as the fragment, so it can change views
        // directly.
        mBinding.tvStartSpeed.setOnClickListener(SpeedTestStartListener(mBinding, this))
    }

    // Looks up a required child view and fails with the view's resource name when it is absent
    private fun <T : View> View.findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Looks up each required view and fails fast with the resource name if one is missing. Some
     * lookups discard their result and only check that the view exists. The root must be a
     * LinearLayout or the cast throws. Assigning mBinding here is what makes the lateinit binding
     * usable in initView, initData and initWidgets.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root: View =  inflater.inflate(R.layout.fragment_setting_network_speed_layout,container, false)
        val ivBack = root.findRequiredView<ImageView>(R.id.iv_back)
        root.findRequiredView<LinearLayout>(R.id.speed_title_layout)
        root.findRequiredView<ImageView>(R.id.speed_title_img)
        val tvSecondaryAction = root.findRequiredView<BabyTextView>(R.id.tv_secondary_action)
        root.findRequiredView<ImageView>(R.id.speed_top_img)
        val tvPrimaryAction = root.findRequiredView<BabyTextView>(R.id.tv_primary_action)
        val lottieScanSpeed = root.findRequiredView<LottieAnimationView>(R.id.lottie_scan_speed)
        val lottieScanPermission = root.findRequiredView<LottieAnimationView>(R.id.lottie_scan_permission)
        val lottieScanSystem = root.findRequiredView<LottieAnimationView>(R.id.lottie_scan_system)
        val rootLayout = root as LinearLayout
        val tvPermission = root.findRequiredView<BabyTextView>(R.id.tv_permission)
        val tvSpeedTitle = root.findRequiredView<BabyTextView>(R.id.tv_speed_title)
        val tvSpeed = root.findRequiredView<BabyTextView>(R.id.tv_speed)
        val lottieSpeedDone = root.findRequiredView<LottieAnimationView>(R.id.lottie_speed_done)
        val lottiePermissionDone = root.findRequiredView<LottieAnimationView>(R.id.lottie_permission_done)
        val lottieSystemDone = root.findRequiredView<LottieAnimationView>(R.id.lottie_system_done)
        val statusView = root.findRequiredView<View>(R.id.status_view)
        val tvStartSpeed = root.findRequiredView<BabyTextView>(R.id.tv_start_speed)
        val groupStart = root.findRequiredView<Group>(R.id.group_start)
        val tvSystemInfo = root.findRequiredView<BabyTextView>(R.id.tv_system_info)
        root.findRequiredView<ConstraintLayout>(R.id.speed_result_layout)
        val groupResult = root.findRequiredView<Group>(R.id.group_result)
        mBinding  = FragmentSettingNetworkSpeedLayoutBinding(
            rootLayout,
            ivBack,
            tvSecondaryAction,
            tvPrimaryAction,
            lottieScanSpeed,
            lottieScanPermission,
            lottieScanSystem,
            tvPermission,
            tvSpeedTitle,
            tvSpeed,
            lottieSpeedDone,
            lottiePermissionDone,
            lottieSystemDone,
            statusView,
            tvStartSpeed,
            groupStart,
            tvSystemInfo,
            groupResult
        )
        return mBinding
    }
    @SuppressLint("SuspiciousIndentation")
    fun speedNetwork(){
        // The network I/O runs on the IO dispatcher, and the result goes back to the UI only
        // through postValue.
        lifecycleScope.launch(Dispatchers.IO) {
            val vmEvent = speedLiveData
            // Stays "0" unless at least one chunk arrives after some whole milliseconds have
            // passed; that is also the value posted when the connection fails.
            var speedText = "0" //保存速度值
            var inputStream: InputStream? = null
            var conn: HttpURLConnection? = null
            try {
                var speed: Float
                // When the system property welvora.backend is set, "media.example/" is appended to
                // its value; otherwise the fixed http host is used. Either way the sample path is
                // added last.
                val url = URL((System.getProperty("welvora.backend")?.plus("media.example/") ?: "http://media.example/") + "speedtest/sample.mp4")
                conn = url.openConnection() as HttpURLConnection
                conn.connect()

                val length = conn.contentLength
                //使用InputStream 的read字节数组方法 并且计算下载时间计算网速
                inputStream = conn.inputStream
                val bytes = ByteArray(1024)
                var totalRead = 0
                var readLength: Int
                val currentTimeMillis = System.currentTimeMillis()
                // Reads in 1 KB chunks and recomputes the average speed after every chunk, so the
                // last value is the rate over the whole download.
                while (inputStream.read(bytes).also { readLength = it } != -1) {
                    totalRead += readLength
                    val totalTime = (System.currentTimeMillis() - currentTimeMillis) / 1000.0f
                    // Elapsed time is whole milliseconds divided by 1000, so chunks read in the
                    // first millisecond would divide by zero; this guard skips them.
                    if (totalTime > 0) {
                        // Gives decimal megabytes per second: for example, 5,000,000 bytes in 2.0
                        // s gives 2.5, stored as "2.5".
                        speed = totalRead / 1000.0f / 1000.0f / totalTime
                        speedText = speed.toString()
                    }
                }
            } catch (e: java.lang.Exception) {
                // A failure partway through keeps the last computed speed, so a partial download
                // still reports its rate so far.
                e.printStackTrace()
            }finally {
                // Runs on success and on failure, so the observer always gets exactly one result
                // per call.
                vmEvent.postValue(VmEvent.success(speedText))
                // Cleanup has its own try so an error while closing cannot escape the coroutine
                // after the result is posted.
                try {
                    inputStream?.close()
                    conn?.disconnect()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
