/*
 * Routes RxJava values to the search view model by clientId. Id 0 expects a Pair of two strings
 * and fetches suggestions in viewModelScope. Any other id expects a Boolean and posts resultCount:
 * true posts 0 and false posts 1.
 */
package app.search2

import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer as ValueConsumer
import kotlinx.coroutines.launch

class ResultConsumer(private val viewModel: SearchViewModel, private val clientId: Int) : ValueConsumer<Any> {
    override fun accept(value: Any) {
        when (clientId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<String, String>
                viewModel.viewModelScope.launch {
                    viewModel.fetchSuggestions(pair.first, pair.second)
                }
            }
            else -> if (value as Boolean) {
                viewModel.resultCount.postValue(0)
            } else {
                viewModel.resultCount.postValue(1)
            }
        }
    }
}
