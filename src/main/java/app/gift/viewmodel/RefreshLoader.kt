/*
 * Refreshes by passing the stored clean flag to the view model's handleSession.
 */
package app.gift.viewmodel

class RefreshLoader(
    private val viewModel: GiftViewModel,
    private val clean: Boolean
) {
    suspend fun refresh() {
        viewModel.handleSession(clean)
    }
}
