/*
 * Shows a seven-day week strip and a recipe list for a chosen date, loaded through RecipeVM for
 * the kid info read from DataStorage. initWidgets fills the week grid from WeekSwitcher2, requests
 * today's recipes and sets the header title. Taps in the week strip come back through
 * onWeekSelected and reload the data. initEvent observes the view model and switches between the
 * list and an empty view: state 0 for no recipes, state 1 for a load error. mBinding is lateinit
 * and set only in createBinding, so reading it before that throws.
 */
package com.melvovan.welvora.ui.warmTips.fragment

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.WeekSwitcher2
import com.melvovan.welvora.databinding.FragmentRecipeListLayoutBinding
import com.melvovan.welvora.ui.warmTips.RecipeVM
import com.melvovan.welvora.ui.warmTips.adapter.IWeekSelectListener
import com.melvovan.welvora.ui.warmTips.adapter.WeekAdapter
import com.melvovan.welvora.ui.warmTips.itemType.RecipeTypeBottom
import com.melvovan.welvora.ui.warmTips.itemType.RecipeTypeFood
import com.melvovan.welvora.ui.warmTips.itemType.RecipeTypeTop
import com.ms123.enginesdk.utils.DensityUtils
import org.koin.android.ext.android.inject
import java.util.Calendar

class RecipeFragment : BaseFragment(), IWeekSelectListener  {

    val viewModel by viewModels<RecipeVM>()

    val mWeekSwitcher by lazy {
        WeekSwitcher2()
    }

    private val dataStorage: DataStorage by inject<DataStorage>()
    val dingDangModel by lazy {
        dataStorage.getKidInfo()
    }

    /**
     * This is the list mAdapter was built from. The observer changes it in place and then notifies
     * mAdapter.
     */
    private val recipes = arrayListOf<RecipeEntity>()
    private val mAdapter by lazy {
        MultiAdapter(recipes).apply {
            setItems(
                arrayListOf(
                    RecipeTypeTop(requireContext()),
                    RecipeTypeFood(),
                    RecipeTypeBottom(requireContext())
                )
            )
        }
    }

    val weekAdapter: WeekAdapter by lazy {
        WeekAdapter(requireContext(), this)
    }

    override fun initEvent() {
        viewModel.recipeAction.observe(viewLifecycleOwner){
            // Clearing and notifying first means a null or empty result leaves no old recipes
            // behind the empty view.
            recipes.clear()
            mAdapter.notifyDataSetChanged()
            if(!it.isNullOrEmpty()){
                mBinding.emptyView.visibility= View.GONE
                mBinding.recipeList.visibility=View.VISIBLE
                recipes.addAll(it)
                mAdapter.notifyDataSetChanged()
            }else{
                mBinding.emptyView.visibility= View.VISIBLE
                mBinding.emptyView.showState(0)
                mBinding.recipeList.visibility=View.GONE
            }
        }

        viewModel.loadError().observe(viewLifecycleOwner){
            mBinding.emptyView.visibility= View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.recipeList.visibility=View.GONE
        }

    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.weekList.run{
            layoutManager = GridLayoutManager(requireContext(), 7)
            overScrollMode = View.OVER_SCROLL_NEVER
            // getItemDecorationAt(0) throws when no decoration is attached, so a failure means
            // none exists yet. This check stops the 11dp spacing from being added again each time
            // the views are set up.
            val noDecoration = runCatching { getItemDecorationAt(0); false }.getOrElse { true }
            if (noDecoration) { // 防止重复添加
                addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, DensityUtils.dipToPx(requireContext(),11f), 0))
            }
            adapter = weekAdapter
        }
        mBinding.recipeList.run{
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = mAdapter
        }
        val list = arrayListOf<String>()
        mWeekSwitcher.getCurrentWeekDates().forEach {
            list.add(it.toString())
        }
        weekAdapter.updateWeekDates(list)

        // 设置当前日期的周
        val date = DateUtil.getCurrentDate()
        // If getCurrentDate returns null, the !! throws here.
        viewModel.getData(date!!,dingDangModel)
        setWeekTitle(date)

        val calendar = Calendar.getInstance()
        val currentWeek = calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)

        // 设置上一周和下一周按钮点击事件
        mBinding.previousWeek.setOnClickListener(WeekNavClickListener(this, 0))


        mBinding.nextWeek.setOnClickListener(WeekNavClickListener(this, 1))
    }

    private lateinit var mBinding: FragmentRecipeListLayoutBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding  = FragmentRecipeListLayoutBinding.inflate(inflater, container, false).also {
        this.mBinding = it
    }


    /**
     * Expects text split by "-" into year, month and day, for example "Y-03-15". Fewer than three
     * parts, or a part that is not a number, throws.
     */
    fun setWeekTitle(date:String){
        val list = date.split("-")
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.YEAR, list[0].toInt())
        // Calendar months start at zero, so the month "03" is set as 2.
        startCalendar.set(Calendar.MONTH, list[1].toInt() - 1)
        startCalendar.set(Calendar.DATE, list[2].toInt())

        DateUtil.formatDate(startCalendar.time)
        // DAY_OF_WEEK_IN_MONTH is (day - 1) / 7 + 1, counted from the first of the month rather
        // than by calendar weeks. Day 15 gives 3 and day 7 gives 1.
        val week = startCalendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)

        mBinding.dateTv.text = "${list[0]}年${list[1]}月 第${week}周"
    }

    /**
     * WeekAdapter calls this because it receives this fragment as its listener. It only reloads
     * the recipes and leaves the header title as it is.
     */
    override fun onWeekSelected(date: String) {
        viewModel.getData(date,dingDangModel)
    }

}
