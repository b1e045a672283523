/*
 * Holds a reusable row-scoped button body that shows the localized continue label in the heading
 * text style.
 */
package app.parcel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.style.TextStyles

object ButtonComposables {
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(com.app.dravano.R.string.btn_continue),
            style = TextStyles.headingText
        )
    }
}
