/*
 * Builds a new Checkout API client on every invoke, using the view model's context and the
 * configured environment, and registers the view model as its token listener.
 */
package app.cards.jobs

import com.app.dravano.application.Config
import com.checkout.android_sdk.CheckoutAPIClient

class CheckoutClientProvider(private val viewModel: CardsViewModel) : () -> CheckoutAPIClient {

    override fun invoke(): CheckoutAPIClient {
        return CheckoutAPIClient(
            viewModel.resources.getContext(),
            "YOUR_CHECKOUT_PUBLIC_KEY",
            Config.Settings.ENVIRONMENT
        ).apply { setTokenListener(viewModel) }
    }

}
