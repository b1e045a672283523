package com.app.dravano.data.network

import com.app.dravano.v2.models.search.SuggestionItem
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the search suggestions; data holds one list per category, each absent when the
 * category has no match.
 */
class SearchSuggestionsResponse(success: Boolean, message: String?, val data: Suggestions?) :
    APIResponse(success, message) {

    class Suggestions(
        @SerializedName("food") val food: List<SuggestionItem>? = null,
        @SerializedName("pharma") val pharma: List<SuggestionItem>? = null,
        @SerializedName("pantry") val pantry: List<SuggestionItem>? = null
    )
}
