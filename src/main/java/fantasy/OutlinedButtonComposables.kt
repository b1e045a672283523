/*
 * Supplies one row-content lambda that shows a localized label in the theme's button typography,
 * with no extra Row wrapper.
 */
package fantasy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.Typography

object OutlinedButtonComposables {

  val outlinedButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(com.app.dravano.R.string.text_view_text),
        style = Typography.button)
  }
}
