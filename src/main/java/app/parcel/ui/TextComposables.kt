/*
 * Holds a composable that shows the localized refundable-policy information in the caption text
 * style.
 */
package app.parcel.ui

import androidx.compose.runtime.Composable
import app.style.TextStyles
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

object TextComposables {
    val textContent: @Composable (() -> Unit) = {
        Text(
            text = stringResource(com.app.dravano.R.string.refundable_policy_info),
            style = TextStyles.caption
        )
    }
}
