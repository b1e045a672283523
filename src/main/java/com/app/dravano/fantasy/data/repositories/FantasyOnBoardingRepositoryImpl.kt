/*
 * Serves fantasy onboarding for FantasyOnBoardingDataSource from two sources. Completion flags are
 * read and written synchronously through PreferenceUtils, and the list of onboarding steps is
 * fetched from BracketPredictionApi as a Flow via the inherited responseToFlow helper.
 */
package com.app.dravano.fantasy.data.repositories

import app.fantasy.prediction2.BracketPredictionApi
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.fantasy.data.model.FantasyOnBoarding
import com.app.dravano.utils.PreferenceUtils
import app.fantasy.sources.FantasyOnBoardingDataSource
import kotlinx.coroutines.flow.Flow

class FantasyOnBoardingRepositoryImpl(
    private val api: BracketPredictionApi
) : BaseRepository(), FantasyOnBoardingDataSource {

    /**
     * Writes the flag under onBoardingType, and isOnBoardingCompleted reads it back by the same
     * key.
     */
    override fun setOnBoardingState(onBoardingType: String, value: Boolean) = 
        PreferenceUtils.setFantasyOnBoardingState(onBoardingType, value)

    override fun getOnBoardingSteps(type: String): Flow<List<FantasyOnBoarding>> = 
        responseToFlow { api.getOnBoardingSteps(type) }

    override fun isOnBoardingCompleted(onBoardingType: String): Boolean = 
        PreferenceUtils.getFantasyOnBoardingState(onBoardingType)
}
