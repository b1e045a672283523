/*
 * Receives the categories picked in a dialog for one survey question, saves their titles as that
 * survey's selection in the fragment's list and redraws the matching row.
 */
package app.profile.survey

import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.v2.models.CategoryItem
import app.dialog2.ResultCallback

class SurveyCategoryCallback(
    private val surveyList: ProfileSurveyList,
    private val fragment: ProfileSurveyFragment,
    private val position: Int
) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        val selected = arrayListOf<String>()
        (result.first() as ArrayList<CategoryItem>).forEach { selected.add(it.title) }
        surveyList.selected = selected
        fragment.surveyList[position] = surveyList
        // The adapter's first row is not a survey item
        fragment.mBinding.rvProfile.adapter?.notifyItemChanged(position + 1)
    }
}
