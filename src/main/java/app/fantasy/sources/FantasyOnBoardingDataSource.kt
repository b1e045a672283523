package app.fantasy.sources

import com.app.dravano.fantasy.data.model.FantasyOnBoarding
import kotlinx.coroutines.flow.Flow

/**
 * Fantasy onboarding: the steps of one onboarding type, and whether the user has completed it.
 * The view model side asks isOnBoardingShown/getFantasyOnBoarding; they read the same data.
 */
interface FantasyOnBoardingDataSource {

    fun setOnBoardingState(onBoardingType: String, value: Boolean)

    fun getOnBoardingSteps(type: String): Flow<List<FantasyOnBoarding>>

    fun isOnBoardingCompleted(onBoardingType: String): Boolean

    fun isOnBoardingShown(onBoardingType: String): Boolean = isOnBoardingCompleted(onBoardingType)

    fun getFantasyOnBoarding(type: String): Flow<List<FantasyOnBoarding>> = getOnBoardingSteps(type)
}
