/*
 * Runs a text-type product search in the partner category, then copies the same string into the
 * current detail request's search field when one exists.
 */
package app.store.ui

import com.app.dravano.data.network.PartnerDetailRequest
import com.app.dravano.v2.models.store.SearchSuggestions

internal fun updateSearchText(viewModel: SearchViewModel, str: String) {
    viewModel.searchProducts(
        str,
        SearchSuggestions.TEXT.ordinal,
        viewModel.partnerCategory,
        false
    )
    val request: PartnerDetailRequest? = viewModel.detailRequest.value
    if (request != null) {
        request.search = str
    }
}
