/*
 * Writes all of its results into the shared view model. It sets loadingState to LOADING and runs
 * FetchXoomPlansCoroutine on Dispatchers.IO, then finishes in SUCCESS, EMPTY or FAILURE.
 */
package app.xoom.checkout

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.xoom.XoomPlansList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the Xoom plans on the IO dispatcher, marks the best-value plan, copies the shared
 * benefits onto every plan and restores the selected plan from selectedPlanId.
 */
internal class XoomPlansListLoader(
    private val viewModel: XoomPlansViewModel
) {
    suspend fun load() {
        viewModel.loadingState.value = LoadingState.LOADING
        // Only the fetch runs on IO; the state writes before and after it happen in the caller's
        // context.
        val xoomData = withContext<XoomPlansList?>(Dispatchers.IO) {
            FetchXoomPlansCoroutine(viewModel)()
        }

        if (xoomData != null) {
            val plans = xoomData.plans
            // A null plan list and an empty one both lead to EMPTY, while a null result leads to
            // FAILURE.
            if (plans != null && plans.isNotEmpty()) {
                viewModel.loadingState.value = LoadingState.SUCCESS
                // If no plan id equals bestValue, no plan gets marked.
                val bestPlan = plans.firstOrNull { it.id == xoomData.bestValue }
                if (bestPlan != null) {
                    bestPlan.isBestValue = true
                }
                for (plan in plans) {
                    plan.benefit1 = xoomData.benefitOne
                    plan.benefit2 = xoomData.benefitTwo
                }
                // The plans are changed before they are published, so observers see the mark and
                // benefits already set.
                viewModel.plansData.value = xoomData
                if (viewModel.selectedPlanId.value != null) {
                    // An id with no matching plan sets selectedPlan to null.
                    viewModel.selectedPlan.value = plans.firstOrNull { it.id == viewModel.selectedPlanId.value }
                }
                return
            }
            viewModel.loadingState.value = LoadingState.EMPTY
            return
        }
        viewModel.loadingState.value = LoadingState.FAILURE
    }
}
