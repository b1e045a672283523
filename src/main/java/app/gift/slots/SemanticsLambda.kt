package app.gift.slots

import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds screenState so every call sets the same design-info provider on the semantics receiver.
 */
class SemanticsLambda(
    val screenState: DesignInfoProvider,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[DesignInfoDataKey] = screenState
    }
}
