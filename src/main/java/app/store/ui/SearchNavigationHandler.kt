/*
 * Routes string navigation events among three store search screens: recent searches, suggestions
 * and results. Each event does nothing if its target is already the current destination. Otherwise
 * it picks the action whose source matches the current destination and passes the fragment's
 * partnerCategory as a bundle of the target's argument class. An unknown event, or a current
 * destination outside these screens, causes no navigation. The companion also provides a LiveData
 * re-emit helper.
 */
package app.store.ui

import androidx.lifecycle.MutableLiveData

import app.store.brands.PartnerCategoryArgs
import app.store.brands.StoreSearchResultFragmentArgs
import app.store.brands.StoreSearchSuggestionsFragmentArgs
import com.app.dravano.R
import com.app.dravano.v2.ui.store.StoreSearchFragment

class SearchNavigationHandler(private val fragment: StoreSearchFragment) : (String) -> Unit {
    override fun invoke(action: String) {
        when (action) {
            "NAVIGATE_TO_SEARCH_SUGGESTIONS" -> {
                // Action ids belong to their source destination, so the current destination
                // decides which action is used; only recent searches and results can lead here.
                if (fragment.navController.currentDestination?.id != R.id.storeSearchSuggestionsFragment) {
                    // This local action is the argument object, shadowing the string being
                    // matched, and it is turned into a bundle for navigate.
                    val action = StoreSearchSuggestionsFragmentArgs(fragment.partnerCategory)
                    // A null current destination, or any screen not listed, falls through without
                    // navigating.
                    when (fragment.navController.currentDestination?.id) {
                        R.id.storeSearchRecentSearchFragment -> {
                            // A null NavOptions leaves the options defined on the graph action in
                            // effect.
                            fragment.navController.navigate(
                                R.id.action_storeSearchRecentSearchFragment_to_storeSearchSuggestionsFragment,
                                action.toBundle(),
                                null
                            )
                        }

                        R.id.storeSearchResultsFragment -> {
                            fragment.navController.navigate(
                                R.id.action_storeSearchResultsFragment_to_storeSearchSuggestionsFragment,
                                action.toBundle(),
                                null
                            )
                        }
                    }
                }
            }

            "NAVIGATE_TO_SEARCH_RESULTS" -> {
                // Results can be reached from recent searches or suggestions, carrying
                // partnerCategory in StoreSearchResultFragmentArgs.
                if (fragment.navController.currentDestination?.id != R.id.storeSearchResultsFragment) {
                    val action = StoreSearchResultFragmentArgs(fragment.partnerCategory)
                    when (fragment.navController.currentDestination?.id) {
                        R.id.storeSearchRecentSearchFragment -> {
                            fragment.navController.navigate(
                                R.id.action_storeSearchRecentSearchFragment_to_storeSearchResultsFragment,
                                action.toBundle(),
                                null
                            )
                        }

                        // Same argument bundle as the branch above; only the action id differs,
                        // matching the suggestions source.
                        R.id.storeSearchSuggestionsFragment -> {
                            fragment.navController.navigate(
                                R.id.action_storeSearchSuggestionsFragment_to_storeSearchResultsFragment,
                                action.toBundle(),
                                null
                            )
                        }
                    }
                }
            }

            "NAVIGATE_TO_RECENT_SEARCH" -> {
                if (fragment.navController.currentDestination?.id != R.id.storeSearchRecentSearchFragment) {
                    // Recent searches take the generic PartnerCategoryArgs rather than a
                    // screen-specific argument class.
                    val action = PartnerCategoryArgs(fragment.partnerCategory)
                    when (fragment.navController.currentDestination?.id) {
                        R.id.storeSearchSuggestionsFragment -> {
                            fragment.navController.navigate(
                                R.id.action_storeSearchSuggestionsFragment_to_storeSearchRecentSearchFragment,
                                action.toBundle(),
                                null
                            )
                        }

                        // Leaving results for recent searches uses the results-specific action id.
                        R.id.storeSearchResultsFragment -> {
                            fragment.navController.navigate(
                                R.id.action_storeSearchResultsFragment_to_storeSearchRecentSearchFragment,
                                action.toBundle(),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Emits the live data's current value again, after it was changed in place. */
        fun <T> notifyChanged(liveData: MutableLiveData<T>) {
            // Setting the same reference still counts as a new version, so active observers are
            // called; this setter must run on the main thread.
            liveData.value = liveData.value
        }
    }
}
