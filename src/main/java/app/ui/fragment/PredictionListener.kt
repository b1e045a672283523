/*
 * Callbacks by which the match prediction screen hands each user action to its host fragment.
 * Every method returns nothing, so the host carries out each request itself. Any change the screen
 * then shows has to come back to it by another route.
 */
package app.ui.fragment

import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.pelviren.data.model.response.Reward
import fantasy.PredictionAction

/**
 * What the match prediction screen asks of its host fragment (MatchPredictionFragment).
 */
interface PredictionListener {
    fun onPredictionAction(action: PredictionAction)
    fun onTitleClicked(title: String)
    fun onUnlockQuestion(questionId: String)
    fun shareReferral()
    fun onChangeResponse(prediction: UserMatchPrediction, isBuyAllowed: Boolean, reward: Reward?)
    fun onQuestionBoostClick(question: MatchQuestion)
    fun showInfoDialog()
    fun openRewardsScreen(powerPlayRewardsLink: String, openPlayRewardsLink: String, matchRewardsLink: String)
}
