package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Placeholder screen of a feature that is not available yet: a back button and a centred
 * "Coming soon" text. onBack runs when the back button is pressed.
 */
@Composable
fun ComingSoonScreen(onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(text = "Coming soon", modifier = Modifier.align(Alignment.Center))
    }
}
