/*
 * Shows the "mine" tab: the account header, family count, points, a horizontal banner and a goods
 * list, each filled by its own LiveData from MineFragVM or MainVM. On every resume an account for
 * which isStrangeAccount is false reads the cached role info, sets the title and which nav layouts
 * show, and then calls refreshData, which fires five requests whose results land in the observers
 * set up in initData. When isStrangeAccount is true, the header group is shown and MineMokeFrag is
 * placed in frag_container, with no request fired. Settings, family and baby-manager screens open
 * through launcherActivity, so a RESULT_OK return reloads the page. mBinding is lateinit and set
 * only in createBinding, so every other method that reads it needs createBinding to have run
 * first.
 */
package com.melvovan.welvora.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.NavFragmentMeBinding
import com.melvovan.welvora.ui.integral.PointsActivity
import com.melvovan.welvora.ui.launch.homeScrap.banner.BannerImageAdapter
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType13
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType9
import com.melvovan.welvora.ui.message.NoticeActivity
import com.melvovan.welvora.ui.setting.BabyFamilyActivity
import com.melvovan.welvora.ui.setting.BabyManagerActivity
import com.melvovan.welvora.ui.setting.SettingActivity
import com.melvovan.welvora.ui.vm.MainVM
import com.melvovan.welvora.ui.vm.MineFragVM
import com.ms123.enginesdk.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("ClickableViewAccessibility")
class MineFrag : BaseRefreshFragment() {
    /**
     * Lazy because requireContext throws before the fragment is attached; at 3x density 12dp gives
     * 36px, used for both the normal and the selected indicator width.
     */
    private val indicatorWidthPx: Int by lazy {
        DensityUtils.dipToPx(requireContext(), 12f)
    }
    /**
     * The same 6dp value serves as the banner indicator height, corner radius and spacing, so at
     * 3x density all three are 18px.
     */
    private val indicatorSizePx: Int by lazy {
        DensityUtils.dipToPx(requireContext(), 6f)
    }

    /**
     * Assigned in initWidgets; a tap that calls launch before that point would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    lateinit var mBinding: NavFragmentMeBinding
    /**
     * Scoped to the host activity, so statusBarHeight, msgAction and updateChildFragment are the
     * same instances other fragments of that activity see.
     */
    val mainVM by activityViewModel<MainVM>()
    /**
     * Scoped to this fragment alone.
     */
    private val mineFragVM by  viewModel<MineFragVM>()


    var contentTopOffset: Float = 0f

    /**
     * Lazy so the adapter is built only on first access in initWidgets; by then items (declared
     * further down) is initialised and requireContext works. The adapter holds this same items
     * list, which the goods observer refills in place.
     */
    private val adapter by lazy {
        MultiAdapter(items).apply {
            setItems(
                arrayListOf(
                    HomeType9(requireContext()),
                    HomeType13(requireContext()),
                )
            )

        }
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        mBinding.apply {
            // Both spacers get the status bar height so content starts below it.
            setViewHeight(mainVM.statusBarHeight, statusView)
            setViewHeight(mainVM.statusBarHeight, outStatusView)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {

        // Any emission from the activity-wide VM reloads all five sections.
        mainVM.updateChildFragment.observe(viewLifecycleOwner) {
            refreshData()
        }
        mineFragVM.accountInfoAction.observe(viewLifecycleOwner) { model ->
            mBinding.apply {
                // A remote avatar wins; only when it is null or empty is a placeholder chosen from
                // the relation.
                if (!model.member_imghead.isNullOrEmpty()) {
                    ImageUtil.loadImage(requireContext(), model.member_imghead, parentImg)
                } else {
                    // The two listed relation spellings share one drawable; any other relation,
                    // including null, gets the parent drawable.
                    when (model.relation) {
                        "妈妈", "媽媽" -> parentImg.setImageResource(R.drawable.nav_me_img_img_grandpa)
                        else -> parentImg.setImageResource(R.drawable.nav_me_img_img_parent)
                    }
                }

                if (!model.student_img.isNullOrEmpty()) {
                    ImageUtil.loadImage(requireContext(), model.student_img, babyImg)
                } else {
                    // Exact string match on the sex value; null or any other value falls to the
                    // default baby image.
                    if (model.student_sex == "男") {
                        babyImg.setImageResource(R.drawable.setting_img_img_boy)
                    } else babyImg.setImageResource(R.drawable.nav_me_img_img_default)
                }

                extraText.text = model.num.toString()
                val defaultRelation = getString(R.string.striped_me)
                // Prefers the student name from the cached role info and falls back to the
                // model's; a null relation falls back to the striped_me string. For example, no
                // cache, model name "A" and relation null give "A" + the separator + the
                // striped_me text.
                labelText.text =
                    "${mineFragVM.dataStorage.getRoleInfo()?.student_cnname ?: model.student_cnname}的${model.relation ?: defaultRelation}"
                countText.text =
                    "${mineFragVM.dataStorage.getRoleInfo()?.student_cnname ?: model.student_cnname}的${model.relation ?: defaultRelation}"
                // If no role info is cached, response is null, every assignment below is skipped
                // and null is passed to saveRoleInfo.
                val response = mineFragVM.dataStorage.getRoleInfo()
                response?.member_id = model.member_id
                response?.member_imghead = model.member_imghead
                response?.member_relation = model.relation
                // The student image is copied only when it is non-empty and differs from the
                // stored one, so an empty server value never clears a stored image.
                model.student_img?.takeIf { it.isNotEmpty() && it != (mineFragVM.dataStorage.getRoleInfo()?.student_img ?: "") }
                    ?.let { newImg ->
                        response?.student_img = newImg
                    }
                mineFragVM.dataStorage.saveRoleInfo(response)
                startRefresh()
            }

        }
        // A null data payload skips the count update; a list of three entries shows "3".
        mineFragVM.familyAction.observe(viewLifecycleOwner) { event ->
            (event.data as List<*>?)?.let {
                mBinding.valueText.text = it.size.toString()
            }
            startRefresh()
        }

        // The list only gates the update; the shown values come from the VM's integral and
        // allscore fields, each falling back to "0" when null.
        mineFragVM.pointsAction.observe(viewLifecycleOwner) { event ->
            (event.data as List<*>?)?.let {
                mBinding.apply {
                    hintText.text = mineFragVM.integral ?: "0"
                    subtitleText.text = mineFragVM.allscore ?: "0"
                }
            }
        }

        // runCatching swallows a null value or a non-numeric string, leaving the badge as it was.
        // "5" shows the group with "5"; "0" or a negative number hides it and resets the text to
        // "0".
        mainVM.msgAction.observe(viewLifecycleOwner) { it ->
            kotlin.runCatching {
                if(it!!.toInt()>0){
                    mBinding.infoGroup.visibility = View.VISIBLE
                    mBinding.nameText.text = it
                }else{
                    mBinding.infoGroup.visibility = View.GONE
                    mBinding.nameText.text = "0"
                }
            }
        }

        // Each non-empty emission builds a new adapter and indicator and re-applies every
        // indicator setting; an empty list hides the whole banner group.
        mineFragVM.bannerHorizontalAction.observe(viewLifecycleOwner){ list ->
            list!!.let { et ->
                if (et.isNotEmpty()) {
                    mBinding.bannerGroup.visibility = View.VISIBLE
                    // The banner advances every 4000 ms.
                    mBinding.banner.setLoopTime(4000)
                    // 初始化适配器
                    val bannerAdapter = (BannerImageAdapter(3, requireContext(), list,1))
                    mBinding.banner.setAdapter(bannerAdapter)

                    val indicator = RectangleIndicator(requireContext())
                    mBinding.banner.indicator = indicator
                    //设置指示器普通颜色
                    mBinding.banner.setIndicatorNormalColor(Color.parseColor("#FFEAEAEA"))
                    mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                    mBinding.banner.setIndicatorWidth(indicatorWidthPx, indicatorWidthPx)
                    mBinding.banner.setIndicatorHeight(indicatorSizePx)
                    mBinding.banner.setIndicatorRadius(indicatorSizePx)
                    mBinding.banner.setIndicatorSpace(indicatorSizePx)
                }else {
                    mBinding.bannerGroup.visibility = View.GONE
                }
            }
        }
        // Null or empty hides the goods group; items is cleared and refilled in place, and
        // notifyDataSetChanged rebinds every row.
        mineFragVM.goodsListAction.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty()){
                mBinding.group.visibility = View.VISIBLE
            }else {
                mBinding.group.visibility = View.GONE
            }
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Backing list shared with adapter; only the goods observer changes it.
     */
    private val items = ArrayList<HomeEntity>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initWidgets(instanceState: Bundle?) {


        super.initWidgets(instanceState)
        // registerForActivityResult throws if called once the fragment has reached STARTED, so
        // registration sits in this setup path.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a RESULT_OK return reloads the page. Cancelling the settings or family screens
            // changes nothing. Settings' 200 (log-out) goes to MineActivityResultCallback.
            MineActivityResultCallback(this, 0).onActivityResult(it)
            if (it.resultCode == Activity.RESULT_OK) {
                refreshData()
            }
        }

        // A one-column grid, so goods rows stack vertically.
        val lazyLayoutManager = GridLayoutManager(context, 1)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)

        mBinding.recyclerView.layoutManager = lazyLayoutManager


        mBinding.mNestedScrollView.setOnScrollChangeListener(MineScrollListener(this))
        // Notice and points screens open with plain startActivity, so they return no result to
        // launcherActivity; for accounts where isStrangeAccount is false, the resume observer
        // still reloads the page afterwards.
        mBinding.OutNoticeImg.setOnClickFirstListener(lifecycleScope, 1000, action = {
            startActivity(Intent(requireContext(), NoticeActivity::class.java))
        })
        // Settings, family and baby manager go through launcherActivity so their results reach
        // MineActivityResultCallback and the RESULT_OK check.
        mBinding.outSettingImg.setOnClickFirstListener(lifecycleScope, 1000, action = {
            launcherActivity.launch(Intent(requireContext(), SettingActivity::class.java))
        })

        mBinding.familyView.setOnClickFirstListener(lifecycleScope, 1000, action = {
            launcherActivity.launch(Intent(requireContext(), BabyFamilyActivity::class.java))
        })
        mBinding.babyManagerView.setOnClickFirstListener(lifecycleScope, 1000, action = {
            launcherActivity.launch(Intent(requireContext(), BabyManagerActivity::class.java))

        })
        // pointsView and coinView both open PointsActivity with type 1; coinTiBg passes type 2.
        mBinding.pointsView.setOnClickFirstListener(lifecycleScope, 1000, action = {
            val intent =Intent(requireContext(), PointsActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        })

        mBinding.coinView.setOnClickFirstListener(lifecycleScope, 1000, action = {
            val intent =Intent(requireContext(), PointsActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        })

        mBinding.coinTiBg.setOnClickFirstListener(lifecycleScope, 1000, action = {
            val intent =Intent(requireContext(), PointsActivity::class.java)
            intent.putExtra("type",2)
            startActivity(intent)
        })

        // One listener class serves all three nav layouts, told apart by the index 0, 1 or 2;
        // their visibility is set in the resume observer.
        mBinding.footerLayout.setOnClickListener(MineNavClickListener(this,0))
        mBinding.headerLayout.setOnClickListener(MineNavClickListener(this,1))
        mBinding.menuLayout.setOnClickListener(MineNavClickListener(this,2))


        // contentTopOffset stays 0 until this delayed block runs. For example, at 3x density with
        // statusBarHeight 72, it becomes 72 + 345 = 417px, and the blur background height becomes 72
        // + 186 = 258px.
        lifecycleScope.launch(Dispatchers.Main) {
            // The sizes are set 2000 ms after setup, on the main dispatcher of the fragment's
            // lifecycleScope.
            delay(2000)
            contentTopOffset = (mainVM.statusBarHeight + DensityUtils.dipToPx(requireContext(), 115f)).toFloat()
            // The blur background covers the status bar plus 62dp.
            val size =mainVM.statusBarHeight + DensityUtils.dipToPx(requireContext(),62f)
            val layoutParams = mBinding.blurBackground.layoutParams
            // Writing the params back is what makes the view lay out again with the new height.
            layoutParams.height = size
            mBinding.blurBackground.layoutParams = layoutParams
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, so the caller attaches the root view.
        mBinding = NavFragmentMeBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    /**
     * Empty: a pull-down starts no request here.
     */
    override fun onRefresh() {

    }

    override fun isPaged(): Boolean {
        return false
    }

    /**
     * Load-more reloads all five sections, not a next page.
     */
    override fun onLoadMore() {
        refreshData()
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver? {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // For such accounts no section is requested; only the header group and
                // MineMokeFrag are shown.
                if(mainVM.isStrangeAccount()){
                    mBinding.headerGroup.visibility = View.VISIBLE
                    showChildFragment(R.id.frag_container, MineMokeFrag::class.java)
                }else{
                    mBinding.headerGroup.visibility = View.GONE
                    val response = mineFragVM.dataStorage.getRoleInfo()
                    val name = response?.student_cnname?: ""
                    val englishName = response?.student_enname?: ""
                    val babyText = getString(R.string.page_title_profile)
                    // With name "A" and English name "B" the title is the profile prefix + "A/B";
                    // an empty English name gives prefix + "A".
                    mBinding.titleText .apply {
                        if (englishName.isNotEmpty()) {
                            text = "$babyText$name/$englishName"

                        } else {
                            text = "$babyText$name"
                        }
                    }
                    // A special school shows only the header layout. Other schools show footer and
                    // header, and show the menu layout only for school_class "3" or "4".
                    if(response?.school_isspecial == "1"){

                        mBinding.footerLayout.visibility = View.GONE
                        mBinding.menuLayout.visibility = View.GONE
                        mBinding.headerLayout.visibility = View.VISIBLE
                    }else {

                        mBinding.footerLayout.visibility = View.VISIBLE
                        mBinding.headerLayout.visibility = View.VISIBLE
                        if(response?.school_class == "3" || response?.school_class == "4"){
                            mBinding.menuLayout.visibility = View.VISIBLE
                        }else{
                            mBinding.menuLayout.visibility = View.GONE
                        }
                    }
                    // Runs on every resume, so returning from any screen reloads all sections and
                    // calls requestFeelPush.
                    refreshData()
                    mainVM.requestFeelPush()
                }
            }
        }

    }

    /**
     * Five separate requests; each result arrives through its own observer in initData.
     */
    private fun refreshData(){
        mineFragVM.mineAccountInfo()
        mineFragVM.familyList()
        mineFragVM.loadPoints()
        mineFragVM.horizontalBanner()
        mineFragVM.loadGoodsData()
    }

    /**
     * drawToBitmap throws if the scroll view is not yet laid out; runCatching swallows that and
     * any blur failure, leaving the background unchanged.
     */
    fun updateBlur() {
        lifecycleScope.launch {
            kotlin.runCatching {
                // 截取内容区域的实时图
                val bitmap = mBinding.mNestedScrollView.drawToBitmap()
                // 使用 BlurBGImageView 执行模糊
                mBinding.blurBackground.blurBitmap(bitmap)
            }
        }
    }
}
