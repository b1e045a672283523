/*
 * Renders the discount sheet content for the given fragment inside the app's theme wrapper.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import app.style.ComposeHelper

@Composable
fun CheckoutSheetLambda(c: CheckoutScreenFragment) {
    ComposeHelper.ThemeContent {
        DiscountSheetContent(c)
    }
}
