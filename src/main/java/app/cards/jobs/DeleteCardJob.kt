/*
 * Deletes a card off the main thread, then reports the outcome through the view model's card
 * selection state. After a successful delete, if the deleted card was the repository's current
 * card, the stored selection is removed and the card is reloaded from preferences. On failure, the
 * session's first-launch flag decides which error state is set.
 */
package app.cards.jobs

import app.dravano.requests.ContextHolder
import app.dravano.requests.SessionManager
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCardJob(private val viewModel: CardsViewModel, private val cardId: String) {

    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            DeleteCardRequest(viewModel, cardId).run()
        }
        if (response.success) {
            // Creates and stores the shared repository the first time it is needed, so later jobs
            // reuse the same instance.
            val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
            val card = userRepository.cardDetailLiveData.value
            // A null current card never matches, so preferences change only when the selected card
            // itself was deleted.
            if (card?.id == cardId) {
                // Reading the lateinit holder fails fast if it was never set up
                ContextHolder.instance
                PreferencesManager.remove("SELECTED_CARD")
                PreferencesManager.remove("SELECTED_CARD")
                ContextHolder.instance
                // Runs after the removal, so the repository gets whatever selection preferences
                // now hold rather than the deleted card.
                userRepository.setCard(PreferenceUtils.getSelectedCard())
            }
            viewModel.cardSelectionState.setValue(Constants.LoadState.DELETED)
        } else {
            // Throws here instead of guessing an error state when the session singleton is
            // missing.
            val session = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            if (session.isFirstLaunch) {
                viewModel.lastRequestId = response.message
                viewModel.cardSelectionState.setValue(Constants.LoadState.ERROR)
            } else {
                viewModel.cardSelectionState.setValue(Constants.LoadState.NETWORK_ERROR)
            }
        }
    }
}
