/*
 * Picks a city, a district and a store type in the store form of NeighboringStoreActivity and
 * checks what the form then shows. pick() settles, finds the one visible picker list in
 * StoreChooseFragment's child fragments, and taps its single row whose views hold the given text.
 * The activity gets its store id through a NEIGHBORING_STORE_INFO bundle.
 */
package com.melvovan.welvora.ui.neighboringStore

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.neighboringStore.fragment.StoreChooseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NeighboringStoreTest {

    /** The row of the picker list now shown whose text is [name]. */
    private fun pick(choose: StoreChooseFragment, name: String) {
        // Settling first lets the picker opened by the previous tap be shown before its list is
        // searched.
        AppRun.settle(1)
        // single requires exactly one visible child fragment, so only the picker page now in front
        // is searched.
        val list = choose.childFragmentManager.fragments.single { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.m_recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> ArrayList<View>().also { row.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        row.performClick()
        AppRun.settle(1)
    }

    @Test
    fun cityDistrictAndTypeAreChosenFromThePlists() {
        Backend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), NeighboringStoreActivity::class.java)
            .putExtra("NEIGHBORING_STORE_INFO", Bundle().apply { putString("storeId", "12345") })
        val store = AppRun.start<NeighboringStoreActivity>(intent)
        val choose = store.supportFragmentManager.fragments.filterIsInstance<StoreChooseFragment>().single()
        choose.mBinding.cityLayout.performClick()
        // Choosing a city also fills its first district, per the check; picking 越秀区 then replaces
        // that district.
        pick(choose, "广州")
        assertEquals("广州", choose.mBinding.cityTextView.text.toString())
        assertEquals("天河区", choose.mBinding.regionTextView.text.toString())
        pick(choose, "越秀区")
        assertEquals("越秀区", choose.mBinding.regionTextView.text.toString())
        choose.mBinding.mngStoreDescLayout.performClick()
        AppRun.settle(1)
        // The type tab is looked up from the activity root, and after the tap the form must show
        // the tapped tab's own text.
        val type = store.findViewById<TextView>(R.id.tab1)
        type.performClick()
        assertEquals(type.text.toString(), choose.mBinding.mngStoreDescTextView.text.toString())
    }
}
