/*
 * Holds the Compose content for a delivery button: the localized delivery label, drawn in the
 * heading text style, to be placed inside a button's row.
 */
package app.scheduling.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.dravano.R
import app.style.TextStyles

object DeliveryButtons {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.delivery),
            style = TextStyles.headingText
        )
    }
}
