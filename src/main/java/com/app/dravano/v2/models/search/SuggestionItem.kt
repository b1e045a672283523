package com.app.dravano.v2.models.search

import com.google.gson.annotations.SerializedName

/**
 * One search suggestion: a partner (with its slug) or a plain search term (empty slug). category
 * is not part of the response; the search screen sets it to the label of the list it came from.
 * Shown in the suggestion list by its name.
 */
data class SuggestionItem(
    @SerializedName("name") val name: String = "",
    @SerializedName("slug") val slug: String = "",
    var category: String = ""
) {
    override fun toString(): String = name
}
