package app.profile.survey

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.v2.models.CategoryItem

/**
 * Takes the choice made in the category selection sheet for one survey question: on OK the
 * selected titles become the question's selection and its row is redrawn.
 */
class ClaimDialogListener(
    private val optionList: ProfileSurveyList,
    private val fragment: ProfileSurveyFragment,
    private val position: Int
) : ResultCallback {
    override fun onResult(code: Int, result: Array<Any?>) {
        if (code != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val items = result.firstOrNull() as? List<CategoryItem> ?: return
        optionList.selected = ArrayList(items.filter { it.isSelected }.map { it.title })
        if (position >= 0) fragment.mBinding.rvProfile.adapter?.notifyItemChanged(position)
    }
}
