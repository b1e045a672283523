/*
 * Turns the pair's category into the API string, where STORE and null both become blank and so
 * unfiltered, then fetches suggestions for the keyword.
 */
package app.search2

import com.app.dravano.data.enums.PartnerCategory

suspend fun suggestionRequestCoroutine(query: Pair<String, PartnerCategory?>, viewModel: SearchViewModel) {
    viewModel.fetchSuggestions(query.second?.let { if (it == PartnerCategory.STORE) "" else it.category } ?: "", query.first)
}
