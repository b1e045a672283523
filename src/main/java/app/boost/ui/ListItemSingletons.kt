/*
 * Holds a shared lazy-list item lambda that shows the switch_money_heading string in bold, with 35
 * dp top padding and none at the sides. It is a var, so reassigning it changes the item for every
 * list that reads it afterwards.
 */
package app.boost.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.dravano.R

internal object ListItemSingletons {

    var itemContent: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.switch_money_heading),
            modifier = Modifier.padding(start = 0.dp, top = 35.dp, end = 0.dp),
            fontWeight = FontWeight.Bold
        )
    }
}
