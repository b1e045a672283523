/*
 * Shows the coupon row for the checkout view model's current delivery state and draws nothing
 * while that state is null. The composable recomposes on each value collected from the flow while
 * the lifecycle is active.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import app.cart.ui.CouponRow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DiscountSheetContent(c: CheckoutScreenFragment) {
    val deliveryOption = c.viewModel.deliveryFlow.collectAsStateWithLifecycle()
    val deliveryData = deliveryOption.value
    if (deliveryData != null) {
        CouponRow(
            state = deliveryData,
            onRewardClick = LoadInitialDataCoroutine(c.viewModel),
            onEmptyRewardClick = RemoveDeliveryDiscountRef(c.viewModel),
            onClick = ShowPawPointsInfoRef(c)
        )
    }
}
