/*
 * Serves both keyword streams of the view model: as a mapper it pairs a keyword with the category
 * selected at that moment, and as a consumer it posts the keyword to the query LiveData.
 */
package app.search2

import com.app.dravano.data.enums.PartnerCategory

class SearchKeywordHandler(val viewModel: SearchViewModel, variable: Int) : io.reactivex.functions.Function<String, Pair<String, PartnerCategory?>>, io.reactivex.functions.Consumer<String> {
    override fun apply(t: String): Pair<String, PartnerCategory?> {
        return Pair(t, viewModel.category.value)
    }

    override fun accept(t: String) {
        // postValue rather than setValue, because this consumer is subscribed and observed on an
        // IO thread.
        viewModel.queryLiveData.postValue(t)

    }

}
