/*
 * Models a tiffin product for data-bound UI, with its selection state, chosen quantity, nested
 * sub-products and plan flags. LiveData fields carry weekly-plan and custom-item selection.
 * Read-only getters derive the display image, a numeric price from the stock record and a fallback
 * name.
 */
package com.app.dravano.v2.models.tiffin

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.app.dravano.v2.models.restaurant.Image

data class TiffinProduct(
    val description: String = "",
    val id: Int = 0,
    val images: List<Image>? = arrayListOf(),
    val stockrecord: Stockrecord? = Stockrecord(0, "", ""),
    val title: String,
    var isSelected: Boolean = false,
    var selectedQuantity: Int = 0,
    var subProducts: ArrayList<TiffinProduct> = arrayListOf(),
    var isRequirementMet: Boolean = false,
    var required: Boolean = false,
    var suggestedOrderTime: String = "",
    var minQuantity: Int = 0,
    var orderTime: Long? = 0,
    var instruction: String = "",
    var url: String = "",
    var isSaturdayPlan: Boolean = false,
    var isWeeklyPlanSelected: MutableLiveData<Boolean> = MutableLiveData(),
    var isCustomItemSelected: MutableLiveData<Boolean> = MutableLiveData(),
    var day: String = "",
) : BaseObservable() {
    // Original image of the entry with the lowest display order
    val displayImage: String?
        get() {
            // Returns null when images is null or empty.
            return images?.takeIf { it.isNotEmpty() }?.minByOrNull { it.display_order }?.original
        }

    val price: Float
        get() {
            // A missing or blank price_excl_tax gives 0F; otherwise the string is parsed, so
            // "12.50" gives 12.5F.
            return if (stockrecord?.price_excl_tax.isNullOrBlank()) 0F
            else stockrecord?.price_excl_tax?.toFloat() ?: 0F
        }
    val productName: String
        get() {
            // A blank title falls back to description, so a title of "  " returns the description.
            return if (title.isBlank()) description else title
        }
}
