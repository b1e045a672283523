package app.gift.slots

import n2.l0_2
import n2.v0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds screenState so every call hands v0_2.a the same state object.
 */
class SemanticsLambda(
    val screenState: l0_2,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        v0_2.a(semantics, screenState)
    }
}
