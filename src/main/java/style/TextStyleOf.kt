package style

import androidx.compose.ui.text.TextStyle
import app.text.applyTextStyleDefaults

/** The style with the app's text defaults applied; see [applyTextStyleDefaults]. */
fun textStyleOf(style: TextStyle): TextStyle = applyTextStyleDefaults(style)
