package app.listeners

import android.view.View
import app.profile.adapter.ProfileSurveyAdapter
import com.app.dravano.profile.data.model.ProfileSurveyList

/**
 * Click on a choice question of the profile survey: hands the question to the adapter's item
 * click callback, which opens its options.
 */
class SurveyItemClickListener(
    private val adapter: ProfileSurveyAdapter,
    private val item: ProfileSurveyList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(item)
    }
}
