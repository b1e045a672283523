/*
 * Runs the onboarding collector only while the fragment is at least STARTED, cancelling it on stop
 * and starting it afresh on each return to STARTED.
 */
package app.fantasy.prediction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

suspend fun FantasyMainOnboardingCollector(fragment: FantasyMainFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        FantasyOnboardingStateCollector(fragment)
    }
}
