/*
 * Holds one option group with min and max selection bounds; selection state lives in each option's
 * selected flag, and the getters recount it on every access.
 */
package com.app.dravano.v2.models.restaurant

data class ProductGroup(
    val max: Int = 0,
    val min: Int = 0,
    private val options: List<ProductGroupOption> = emptyList(),
    val title: String = "",
    var isRequirementsMet: Boolean = false
) {
    fun getOption(id: Int): ProductGroupOption? {
        return productOptions.find { it.id == id }
    }

    /**
     * Gson can put nulls in the list despite the non-null type, and filterNotNull drops them.
     */
    val productOptions: List<ProductGroupOption>
        get() = options.filterNotNull()

    val selectionCount: Int
        get() = productOptions.count { it.selected }

    /**
     * With min 1, one selected option passes; max is not checked.
     */
    val validateRequirement: Boolean
        get() = selectionCount >= min

    /**
     * Clears every option's selection and sets isRequirementsMet to true.
     */
    fun removeSelection() {
        isRequirementsMet = true
        for (option in productOptions) {
            option.selected = false
        }
    }
}
