package app.claims

import androidx.compose.runtime.State

/**
 * Compose helpers for content that is shown or hidden in place.
 */
object ClaimsEmptyCallback {

    /**
     * Scope of content whose visibility is driven by [visible]; hidden content is deactivated
     * rather than disposed.
     */
    class Scope(val visible: State<Boolean>)
}
