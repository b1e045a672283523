/*
 * Holds the display data for one account menu row: icons, title styling, a count, a subtitle, a
 * divider flag and an optional click action.
 */
package account.tab.ui

import android.graphics.drawable.Drawable

data class AccountTabMenuModel(
    val iconLeft: Drawable? = null,
    val iconRight: Drawable? = null,
    var popCount: Int = 0,
    val title: String = "",
    var subtitle: String = "",
    val isTitleSmall: Boolean = false,
    val isTitleExtraSmall: Boolean = false,
    val titleColor: Int? = null,
    var showSectionDivider: Boolean = false,
    val onClick: (() -> Unit)? = null
)
