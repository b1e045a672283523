package textstyle

import androidx.compose.ui.text.TextStyle
import app.text.applyTextStyleDefaults

/** The style with the app's text defaults applied; see [applyTextStyleDefaults]. */
fun resolveTextStyle(style: TextStyle): TextStyle = applyTextStyleDefaults(style)
