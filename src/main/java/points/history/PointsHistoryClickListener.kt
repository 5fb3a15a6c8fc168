/*
 * Routes clicks on a points history row to the adapter's callback. Action 0 reports a detail click
 * and any other action reports an integral click, each with the item at the holder's current
 * binding position.
 */
package points.history

import android.view.View
import com.melvovan.welvora.ui.integral.adapter.PointsBabyAdapter
import com.melvovan.welvora.ui.integral.adapter.PointsBabyAdapter.HistoryHolder

class PointsHistoryClickListener(adapter: PointsBabyAdapter, holder: HistoryHolder, action:Int) : View.OnClickListener {
    private var adapter:PointsBabyAdapter
    private var holder:HistoryHolder
    private var action:Int

    init {
        this.adapter = adapter
        this.holder = holder
        this.action = action
    }

    override fun onClick(v0: View?) {
        when(action){
            0 -> {
                val items = adapter!!.items
                // The position is checked first because a holder that is unbound or being removed
                // can report -1 or a stale index. A click with an out-of-range position does
                // nothing.
                if(holder!!.bindingAdapterPosition in 0..items.lastIndex) {
                    adapter!!.callback!!.onDetailClick(items[holder!!.bindingAdapterPosition])
                }
            }
            else -> {
                val items = adapter!!.items
                if(holder!!.bindingAdapterPosition in 0..items.lastIndex) {
                    adapter!!.callback!!.onIntegralClick(items[holder!!.bindingAdapterPosition])
                }
            }
        }
    }

}
