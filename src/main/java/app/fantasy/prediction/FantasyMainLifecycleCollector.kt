/*
 * Collects the boost flag into a BoostToastEmitter while the fragment is at least STARTED,
 * cancelling when it drops below STARTED and restarting when it returns.
 */
package app.fantasy.prediction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

internal suspend fun FantasyMainFragment.collectBoostFlow() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    matchesViewModel.boostApplied.collect(BoostToastEmitter(this@collectBoostFlow))
  }
}
