package com.app.dravano.v2.ui.dashBoard.homeScreen.model

import com.app.dravano.data.enums.PartnerCategory

/**
 * Only category is required. copy() rebuilds from the constructor values, so changes made to the
 * overriding vars are not carried over.
 */
data class VerticalInfo(
    private val _iconRes: Int? = null,
    private val _titleStringRes: Int? = null,
    private val _backgroundColorRes: Int? = null,
    private val _titleColorRes: Int? = null,
    private val _descriptionStringRes: Int? = null,
    private val _iconNewTagRes: Int? = null,
    private val _category: PartnerCategory,
    private val _showNewTag: Boolean = false,
    private val _showWarning: Boolean = false
) : IVerticalInfo {
    // Mutable state starts from the constructor values; equality uses only the constructor values.
    override var iconRes: Int? = _iconRes
    override var titleStringRes: Int? = _titleStringRes
    override var backgroundColorRes: Int? = _backgroundColorRes
    override var titleColorRes: Int? = _titleColorRes
    override var descriptionStringRes: Int? = _descriptionStringRes
    override var iconNewTagDrawableRes: Int? = _iconNewTagRes
    override var category: PartnerCategory = _category
    override var showNewTag: Boolean = _showNewTag
    /**
     * Unlike the other properties, this stays fixed after construction.
     */
    override val showWarning: Boolean = _showWarning
}
