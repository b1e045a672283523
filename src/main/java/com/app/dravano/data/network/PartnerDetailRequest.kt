/*
 * Builds the query map for a partner request from its mutable fields: optional paging keys, an
 * area override, one filter chosen by priority, then location parameters.
 */
package com.app.dravano.data.network

import com.app.dravano.data.enums.PartnerCategory

class PartnerDetailRequest(
    var page: Int = 1,
    var areaId: Int = 0,
    var pageSize: Int = 5,
    var overWriteArea: Int = 0,
    var search: String = "",
    var storeId: Int = 0,
    var categoryId: String? = "",
    var storeSlug: String? = "",
    var storeType: PartnerCategory,
    var tileType: String = "",
    var partnerLoaded: Boolean = false,
    var city: String? = "",
    var storeName: String? = ""
) : PagedNetworkRequest() {
    override fun getRequestMap(paged: Boolean): HashMap<String, Any?> {
        // Paging keys are sent only when paged is true; for example, page 2 with pageSize 5 gives
        // page_size 5 and page 2.
        val result: HashMap<String, Any?> = if (paged)
            hashMapOf(
                "format" to "json",
                "page_size" to pageSize,
                "page" to page
            )
        else
            HashMap<String, Any?>()
        // Area keys are sent only when overWriteArea is exactly 1.
        if (overWriteArea == 1) {
            result["area_id"] = areaId
            result["area_overwrite"] = overWriteArea
        }
        when {
            // A non-blank search takes priority over tileType, which takes priority over
            // categoryId.
            !search.isBlank() -> {
                result["query"] = search
                result.remove("category_id")
                result.remove("tile_type")
            }
            tileType.isNotBlank() -> {
                result["tile_type"] = tileType
            }
            else -> {
                result["category_id"] = categoryId.orEmpty()
            }
        }
        // These entries are added last, so they replace any key of the same name set above.
        result.putAll(getAddressDetailMap())
        return result
    }
}
