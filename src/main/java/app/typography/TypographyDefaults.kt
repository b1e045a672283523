package app.typography

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles
import app.text.applyTextStyleDefaults

/** The style with the app's text defaults applied; see [applyTextStyleDefaults]. */
fun TextStyle.composeStyle(): TextStyle = applyTextStyleDefaults(this)

/** The style with the app's text defaults applied, for a label inside a button. */
fun TextStyle.toButtonStyle(): TextStyle = applyTextStyleDefaults(this)

/** The answers shown under the bracket teams. */
val answerTextStyle: TextStyle = TextStyles.regular10
