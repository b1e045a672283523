package app.theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles
import app.text.applyTextStyleDefaults

/** The style with the app's text defaults applied; see [applyTextStyleDefaults]. */
fun withAppDefaults(style: TextStyle): TextStyle = applyTextStyleDefaults(style)

/** Labels under the bracket teams. */
val labelTextStyle: TextStyle = TextStyles.medium12
