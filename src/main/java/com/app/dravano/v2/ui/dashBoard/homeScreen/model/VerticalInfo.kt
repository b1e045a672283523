/*
 * Carries one dashboard vertical's display data: nullable Int ids for the icon, title, colours,
 * description and new-tag icon, plus its PartnerCategory and two flags. The constructor seeds the
 * private backing vars, and the interface getters and setters then read and overwrite those vars.
 * Changes made after construction therefore live only in the vars. showWarning has no backing var
 * or setter, so it keeps its constructor value.
 */
package com.app.dravano.v2.ui.dashBoard.homeScreen.model

import com.app.dravano.data.enums.PartnerCategory

/**
 * Only the constructor parameters take part in equals, hashCode and copy. Two instances changed
 * through different setters can still compare equal, and copy() restarts from the original values,
 * not the current ones.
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
    // The Java interface's getters and setters are implemented as functions, since Kotlin
    // properties cannot override Java accessors.
    private var iconResValue: Int? = _iconRes
    private var titleStringResValue: Int? = _titleStringRes
    private var backgroundColorResValue: Int? = _backgroundColorRes
    private var titleColorResValue: Int? = _titleColorRes
    private var descriptionStringResValue: Int? = _descriptionStringRes
    private var iconNewTagDrawableResValue: Int? = _iconNewTagRes
    /**
     * This is non-null like _category, so setCategory only accepts a non-null PartnerCategory.
     */
    private var categoryValue: PartnerCategory = _category
    private var showNewTagValue: Boolean = _showNewTag

    /**
     * Returns null when no icon id was passed in and none was set later, so callers must handle
     * null.
     */
    override fun getIconRes(): Int? = iconResValue
    override fun setIconRes(iconRes: Int?) { iconResValue = iconRes }
    override fun getTitleStringRes(): Int? = titleStringResValue
    override fun setTitleStringRes(titleStringRes: Int?) { titleStringResValue = titleStringRes }
    override fun getBackgroundColorRes(): Int? = backgroundColorResValue
    override fun setBackgroundColorRes(backgroundColorRes: Int?) { backgroundColorResValue = backgroundColorRes }
    override fun getTitleColorRes(): Int? = titleColorResValue
    override fun setTitleColorRes(titleColorRes: Int?) { titleColorResValue = titleColorRes }
    override fun getDescriptionStringRes(): Int? = descriptionStringResValue
    override fun setDescriptionStringRes(descriptionStringRes: Int?) { descriptionStringResValue = descriptionStringRes }
    override fun getIconNewTagDrawableRes(): Int? = iconNewTagDrawableResValue
    override fun setIconNewTagDrawableRes(iconNewTagDrawableRes: Int?) { iconNewTagDrawableResValue = iconNewTagDrawableRes }
    override fun getCategory(): PartnerCategory = categoryValue
    override fun setCategory(partnerCategory: PartnerCategory) { categoryValue = partnerCategory }
    override fun getShowNewTag(): Boolean = showNewTagValue
    override fun setShowNewTag(showNewTag: Boolean) { showNewTagValue = showNewTag }

    /**
     * Reads the constructor parameter directly, so the flag stays fixed for the instance's
     * lifetime.
     */
    override fun getShowWarning(): Boolean = _showWarning
}
