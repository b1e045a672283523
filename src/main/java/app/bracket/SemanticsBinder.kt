package app.bracket

import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds one ConstraintLayout design-info provider and sets it on each receiver (its tooling semantics).
 */
internal class SemanticsBinder(private val semantics: DesignInfoProvider) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(user: SemanticsPropertyReceiver) {
        user[DesignInfoDataKey] = semantics
    }
}
