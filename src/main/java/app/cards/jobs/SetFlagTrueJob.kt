/*
 * Marks the view model's isProcessing value true using postValue.
 */
package app.cards.jobs

class SetFlagTrueJob(private val viewModel: CardsViewModel) {

    suspend fun run() {
        viewModel.isProcessing.postValue(true)
    }
}
