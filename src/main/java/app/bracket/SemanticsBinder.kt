package app.bracket

import n2.l0_2
import n2.v0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds one l0_2 value and hands it, with each receiver, to v0_2.a.
 */
internal class SemanticsBinder(private val semantics: l0_2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(user: SemanticsPropertyReceiver) {
        v0_2.a(user, semantics)
    }
}
