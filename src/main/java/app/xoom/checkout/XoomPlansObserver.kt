/*
 * One Observer type serves two LiveData streams of the checkout fragment, and the constructor type
 * decides how the untyped value is cast. The list branch replaces the contents of both the plan
 * and info adapters and redraws them. The id branch only sets the view model's selected plan, and
 * does nothing until plans are loaded.
 */
package app.xoom.checkout

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.v2.models.xoom.XoomPlansList

class XoomPlansObserver(private val fragment: XoomCheckoutFragment, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) = when (type) {
        // Type 0 observes the loaded plans list
        0 -> {
            val data = value as XoomPlansList
            fragment.binding.tvSubtitle.visibility = View.VISIBLE
            fragment.planAdapter.items.clear()
            fragment.planAdapter.addItems(data.plans)
            fragment.planAdapter.notifyDataSetChanged()
            fragment.infoAdapter.items.clear()
            fragment.infoAdapter.addItems(data.stats)
            fragment.infoAdapter.notifyDataSetChanged()
        }
        // Any other type observes a plan id and selects it when nothing is selected yet
        else -> {
            val planId = value as Int?
            if (fragment.planAdapter.items.isNotEmpty()) {
                val selected = fragment.planAdapter.items.find { it.selected }
                if (selected == null) {
                    // If no loaded plan has the id, the selected plan is set to null.
                    fragment.viewModel.selectedPlan.value = fragment.planAdapter.items.find { it.id == planId}
                }
            }
            // Unit gives this branch the same type as the list branch, so the expression body
            // returns Unit.
            Unit
        }
    }
}
