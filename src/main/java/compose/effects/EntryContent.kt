/*
 * Compose lambda that draws a back-stack entry's destination content, or skips it when Compose
 * reports that the previous result can be reused.
 */
package compose.effects

import androidx.navigation.NavBackStackEntry as ContentScope
import androidx.compose.runtime.Composer

class EntryContent(val entry: ContentScope) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip the content.
        if ((i and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            (entry.destination as ComposableNavigator.Destination).content.invoke(entry, composer, 8)
        }
    }
}
