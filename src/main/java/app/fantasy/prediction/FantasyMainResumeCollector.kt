/*
 * Runs the currency collector only while the fragment is at least STARTED; repeatOnLifecycle
 * suspends until the fragment is destroyed, so callers launch this in a coroutine.
 */
package app.fantasy.prediction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

suspend fun FantasyMainResumeCollector(fragment: FantasyMainFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        FantasyMainCurrencyCollector(fragment)
    }
}
