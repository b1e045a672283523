/*
 * Models a menu item read from JSON with Gson, holding a base price, discount data, variants and
 * option groups whose selection flags are changed in place. The product URL and total price are
 * recomputed from those flags on each access. Validation writes results back into
 * isVariantRequired and each group's isRequirementsMet.
 */
package com.app.dravano.v2.models.restaurant

import com.app.dravano.application.AppVariant
import com.app.dravano.communication.models.OptionModel
import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("image") val image: Image? = Image(),
        @SerializedName("banner_image") val bannerImage: Image? = Image(),
        @SerializedName("description") val description: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("price") val price: Int = 0,
        @SerializedName("prices") val prices: Prices = Prices(),
        @SerializedName("product_groups") val productGroups: List<ProductGroup> = listOf(),
        @SerializedName("title") val title: String = "",
        @SerializedName("variants") val variants: List<Variants> = listOf(),
        @SerializedName("x_deal") private val xoomDeal: Boolean? = false,
        var selected: Boolean = false,
        var published: Boolean,
        var isVariantRequired: Boolean = false,
        @SerializedName("delivery_type") val deliveryType: Int = AppVariant.DRAVANO.value
) {
    /**
     * Uses the selected variant's id if there is one, else the item id; for example, variant 42
     * gives "/oscarapi/products/42/".
     */
    val productUrl get() = "/oscarapi/products/" + getSelectedVariant() + "/"

    val selectedOptions: List<OptionModel> get() {
        return ArrayList<OptionModel>().apply {
            productGroups.forEach {
                it.productOptions.forEach { option ->
                    if (option.selected) {
                        add(OptionModel(option.id))
                    }
                }
            }
        }
    }

    /**
     * The first selected variant wins; with no variants or no selection the item's own id is
     * returned.
     */
    fun getSelectedVariant(): Int {
        variants.forEach {
            if (it.selected) return it.id
        }
        return id
    }


    /**
     * A selected variant's price replaces the base or discounted price, then the selected options
     * of every group are added. Example: discounted 8.0 with a selected variant at 10.0 and
     * options 1.5 and 0.5 gives 12.0.
     */
    val totalPrice: Float get() {
        var price = if (prices.hasDiscount) prices.discountedPrice
        else this.price.toFloat()
        variants.forEach {
            if (it.selected) {
                price = it.price
            }
        }
        productGroups.forEach {
            var groupPrice = 0f
            it.productOptions.forEach { optionModel ->
                if (optionModel.selected) {
                    groupPrice += optionModel.price
                }
            }
            price += groupPrice
        }
        return price
    }

    fun getVariant(id: Int) = variants.find { variant -> variant.id == id }

    fun getVariantSelection() = variants.any { it.selected }

    fun isXoomDeal() = xoomDeal == true

    /**
     * A selected variant whose flag is null yields false rather than the item's own flag.
     */
    fun isVariantXoomDeal(): Boolean {
        // Proving the parent deal.
        var deal = xoomDeal == true
        // Overwriting the parent deal by the child one.
        variants.find { it.selected }?.let {
            deal = it.xoomDeal == true
        }
        return deal
    }

    fun removeProductGroupSelection() {
        productGroups.forEach { productGroup ->
            productGroup.removeSelection()
        }
    }

    fun removeVariantSelection() {
        variants.forEach {
            it.selected = false
        }
    }

    /**
     * The second loop stores each group's result in its own flag, so every group is marked, not
     * only the first that fails.
     */
    fun validateProductGroup(): Boolean {
        var isValid = true
        productGroups.forEach {
            isValid = isValid && it.validateRequirement
        }
        productGroups.forEach {
            it.isRequirementsMet = it.validateRequirement
        }
        return isValid
    }

    /**
     * `and` evaluates both sides, so group flags are refreshed even when the variant check fails.
     */
    fun validateRequirement() = validateVariant() and validateProductGroup()

    fun validateVariant(): Boolean {
        // An empty variant list is valid and never marks a choice as required.
        isVariantRequired = variants.isNotEmpty() && !variants.any {
            it.selected
        }
        return if (variants.isEmpty()) true else variants.any {
            it.selected
        }
    }

}
