/*
 * Holds a product read by Gson and works out its price, its selection and its validity from the
 * mutable selected flags on its variants and options. totalPrice, selectedVariant and
 * selectedOptions read those flags, and productUrl builds its path from selectedVariant. The
 * remove methods clear the flags, and the validate methods write the requirement flags on the
 * product and on each group.
 */
package com.app.dravano.gift.data.model

import com.app.dravano.communication.models.OptionModel
import com.app.dravano.v2.models.restaurant.Image
import com.app.dravano.v2.models.restaurant.ProductGroup
import com.app.dravano.v2.models.restaurant.Variants
import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("image")
    val image: Image? = Image(),
    @SerializedName("banner_image")
    val bannerImage: Image? = Image(),
    @SerializedName("banner_images")
    val bannerImages: List<String>? = null,
    val description: String,
    val id: Int,
    val price: Int,
    val prices: Prices,
    @SerializedName("product_class_name")
    val productClassName: String,
    @SerializedName("product_groups")
    val productGroups: List<ProductGroup>,
    val title: String,
    var published: Boolean,
    var isVariantRequired: Boolean = false,
    val variants: List<Variants>
) {
    val productUrl: String
        get() = "/oscarapi/products/${selectedVariant}/"

    val totalPrice: Float
        get() {
            // The start value is the base price, or the discounted price when a discount applies.
            // For example, base 100 with discount 80, variant 90 selected and options 5 and 10
            // selected gives 90 + 15 = 105.
            var price = price.toFloat()
            if (prices.hasDiscount) {
                price = prices.discountedPrice
            }
            // A selected variant's price replaces the start value, and the loop does not stop at
            // the first match. If several variants are selected, the last one's price wins.
            for (variant in variants) {
                if (variant.selected) {
                    price = variant.price
                }
            }
            for (group in productGroups) {
                // Option prices are added on top of whatever price the variant loop settled on.
                var optionsPrice = 0f
                for (option in group.productOptions) {
                    if (option.selected) {
                        optionsPrice += option.price
                    }
                }
                price += optionsPrice
            }
            return price
        }

    val selectedOptions: List<OptionModel>
        get() {
            val options = mutableListOf<OptionModel>()
            for (group in productGroups) {
                for (option in group.productOptions) {
                    if (option.selected) {
                        options.add(OptionModel(option.id))
                    }
                }
            }
            return options
        }

    val selectedVariant: Int
        get() {
            // Returns the first selected variant, whereas totalPrice uses the last one.
            for (variant in variants) {
                if (variant.selected) {
                    return variant.id
                }
            }
            // With no variant selected, the product's own id is used, so productUrl points at the
            // product itself.
            return id
        }

    val productBannerImages: List<String>
        get() {
            return if (bannerImages?.isNotEmpty() == true) {
                bannerImages
            } else
                listOf(image?.original.toString())
        }

    fun removeProductGroupSelection() {
        for (group in productGroups) {
            group.removeSelection()
        }
    }

    fun removeVariantSelection() {
        for (variant in variants) {
            variant.selected = false
        }
    }

    fun getVariant(id: Int): Variants? {
        var variantGet: Variants? = null
        for (variant in variants) {
            if (variant.id == id) {
                variantGet = variant
                break
            }
        }
        return variantGet
    }

    fun validateProductGroup(): Boolean {
        // The overall result is computed before each group's isRequirementsMet flag is written.
        // With no groups, this yields true.
        var isValid = productGroups.all { it.validateRequirement }

        for (group in productGroups) {
            group.isRequirementsMet = group.validateRequirement
        }

        if (productGroups.isNotEmpty()) return isValid
        return true
    }

    fun validateVariant(): Boolean {
        val isValid = variants.any { it.selected }
        // The flag becomes true only when variants exist and none of them is selected.
        isVariantRequired = (variants.isNotEmpty() && !isValid)
        return variants.isEmpty() || isValid
    }

    // Both checks always run so that the requirement flags are updated.
    fun validateRequirement(): Boolean {
        return validateVariant() and validateProductGroup()
    }
}
