package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the size [modifier] gives. */
object SpacerComposables {

    @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier)
    }
}
