package zoom

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import typography.nonScaled

/**
 * The style at its designed size whatever the system font scale; see [nonScaled].
 */
@Composable
fun TextStyle.withZoom(): TextStyle = nonScaled(this)
