/*
 * Holds a row-scoped button body with the localized prompt to log in to see parcel status, in the
 * counter text style. The string is read through the context of the current composition.
 */
package app.parcel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.style.TextStyles
import androidx.compose.material3.Text

object GradientButtonComposables {
    val gradientButtonContent: @Composable (RowScope.() -> Unit) = {
        val context = LocalContext.current
        Text(
            text = context.getString(com.app.dravano.R.string.login_to_view_parcel_status),
            style = TextStyles.counterText
        )
    }
}
