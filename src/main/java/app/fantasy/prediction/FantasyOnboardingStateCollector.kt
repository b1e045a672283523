/*
 * Shows a non-cancelable onboarding dialog for each non-null list emitted by the paged matches
 * flow, passing the list as a parcelable array list argument. After showing it, the view model's
 * pending onboarding items are set to null and the main onboarding type is recorded as shown.
 */
package app.fantasy.prediction

import android.os.Bundle
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import com.app.dravano.fantasy.presentation.model.OnboardingType
import kotlinx.coroutines.flow.update
import app.bracket2.FantasyOnBoardingFragment

suspend fun FantasyOnboardingStateCollector(fragment: FantasyMainFragment) {
    fragment.matchesViewModel.pagedMatches
        .collect { list ->
            list?.let {
                FantasyOnBoardingFragment(
                ).apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            "arg_onboarding", ArrayList(it)
                        )
                    }
                    // Back presses and outside taps cannot dismiss the dialog, so the user has to
                    // finish the onboarding inside it.
                    isCancelable = false
                }.show(
                    fragment.parentFragmentManager, null
                )

                fragment.matchesViewModel.run {
                    val type = OnboardingType.MAIN.type
                    // Clear the pending items and store that this onboarding was shown
                    onBoardingItems.update {
                        null
                    }
                    onBoardingRepository.setOnBoardingState(type, true)
                }
            }

        }
}
