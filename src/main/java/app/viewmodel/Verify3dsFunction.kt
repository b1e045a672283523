/*
 * Reloads the wallet for the current redirect's order number, passing along the invoked flag.
 */
package app.viewmodel

class Verify3dsFunction(private val receiver: AddMoneyFragment) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val viewModel = receiver.viewModel
        viewModel.redirectUrlLive.value?.orderNumber?.let {
            viewModel.fetchWallet(it, booleanValue)
        }
    }
}
