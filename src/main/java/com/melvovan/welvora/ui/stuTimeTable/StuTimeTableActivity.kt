/*
 * Runs a three-page student timetable screen, keeping a TabLayout of custom tab views and a
 * ViewPager2 of MyStuTable, MyStuClasses and MyStuLesson in step. In onInit it registers back
 * handling and a result launcher, wires the click listeners, copies credentials from DataStorage
 * into StuTimeTableVM, then builds the tabs and the pager. Picking a tab moves the pager. Changing
 * the page selects the matching tab and shows the add view only on page 0.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.melvovan.welvora.common.base.BaseFragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityStuTimeTableBinding
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuClasses
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuLesson
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuTable
import org.koin.android.ext.android.inject

class StuTimeTableActivity : BaseActivity() {

    companion object {
        const val FIRST_PAGE = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, StuTimeTableActivity::class.java))
        }
    }

    //DI
    private val dataStorage: DataStorage by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    //viewmodel
    private val viewModel: StuTimeTableVM by viewModels()

    //fragment
    private val fragments: ArrayList<BaseFragment> by lazy {
        // List order sets the page index (0 table, 1 classes, 2 lesson) and must match the order
        // of the tab titles built in onInit.
        arrayListOf(MyStuTable(), MyStuClasses(), MyStuLesson())
    }

    //binding
    val binding: ActivityStuTimeTableBinding by lazy {
        // Lazy, so inflateBinding and onInit share one instance, whichever touches it first.
        ActivityStuTimeTableBinding.inflate(layoutInflater)
    }

    //backpress
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press closes the screen at once, with no confirmation.
                finish()
            }
        }
    }

    //result
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    override fun onInit(savedInstanceState: Bundle?) {
        //init BackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        //init result
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
        //init click listener
        binding.ivBack.setOnClickListener(StuTimeTableClickListener(this, 0))
        // The shared listener is told by the second argument which view it serves: 0 for the back
        // icon, 1 for the add view.
        binding.tvAdd.setOnClickListener(StuTimeTableClickListener(this, 1))

        //init value
        val kddInfo = dataStorage.getKddInfo()
        val loginInfo = dataStorage.getLoginInfo()
        //家長的token
        viewModel.parenterTokenen = kddInfo?.token ?: loginInfo?.parenter_tokenencrypt ?: ""
        //家長id
        viewModel.parenterId = loginInfo?.parenter_id ?: ""
        //學生id
        viewModel.kddStudentId = kddInfo?.student_id ?: ""
        //學校id
        viewModel.kddSchoolId = kddInfo?.school_id ?: ""
        // With kddInfo null, the student, school and company ids all stay empty.
        viewModel.companyID = kddInfo?.company_id ?: ""

        //init tablayout
        val tabArray = arrayOf(getString(R.string.StuTimeTable_Title1), getString(R.string.StuTimeTable_Title2),
            getString(R.string.StuTimeTable_Title3))
        tabArray.forEach {
            val tab: TabLayout.Tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.view_project_tablayout)
            // The non-null assertion holds because setCustomView has just been called on this tab.
            val view: View = tab.customView!!
            view.findViewById<BabyTextView>(R.id.title).text = it
            binding.tabLayout.addTab(tab)
        }

        //init viewpager2
        run {
            val adapter = ViewPager2Adapter(this, fragments)
            binding.viewPager.adapter = adapter
            // The selected tab gets textBlack with FONT_M03, and an unselected tab gets textGray
            // with FONT_M02. Reselecting reapplies the selected style.
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StuTimeTableActivity, R.color.textBlack))
                    }?.applyFontType(FontType.FONT_M03)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StuTimeTableActivity, R.color.textBlack))
                    }?.applyFontType(FontType.FONT_M03)
                    tab?.let {
                        // Smooth-scrolls the pager to the tab's index. When the pager was swiped
                        // there already, this is a no-op, which ends the tab/page loop.
                        binding.viewPager.setCurrentItem(tab.position, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StuTimeTableActivity, R.color.textGray))
                    }?.applyFontType(FontType.FONT_M02)
                }
            })
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting the tab fires onTabSelected, which calls setCurrentItem with this
                    // same position. Because that page is already current, the two listeners do
                    // not loop. An already-selected tab only gets onTabReselected.
                    binding.tabLayout.getTabAt(position)?.select()
                    //only the first page shows this view
                    if (position == 0) {
                        // Page 0 shows tvAdd. Pages 1 and 2 hide it with GONE, so it takes no
                        // layout space.
                        binding.tvAdd.visibility = View.VISIBLE
                    } else {
                        binding.tvAdd.visibility = View.GONE
                    }
                }
            })
            //select the first page after a delay
            if (savedInstanceState == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.viewPager.currentItem = 0
                }, 700)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the back callback before the base class tears down.
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Hands the base class the lazily inflated binding, creating it if onInit has not yet.
     */
    override fun inflateBinding(): ViewBinding = binding

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        val myView: View = binding.statusView
        val layoutParams = myView.layoutParams
        // The spacer view's height is set to the reported inset, so an inset of 63 px gives a 63
        // px view. Reassigning layoutParams requests a new layout.
        layoutParams.height = statusBarHeight
        myView.layoutParams = layoutParams
    }

}
