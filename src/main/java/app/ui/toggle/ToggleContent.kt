package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableContentHost
import app.claims.ClaimsEmptyCallback

@Composable
internal fun ToggleContent(
    scope: ClaimsEmptyCallback.Scope,
    content: @Composable () -> Unit
) {
    // The value is read on each composition and passed as the host's active flag.
    val state = scope.visible.value
    // While hidden, the content is deactivated rather than disposed, so it can be reused when shown again
    ReusableContentHost(state) {
        content()
    }
}
