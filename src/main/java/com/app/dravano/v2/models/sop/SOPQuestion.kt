/*
 * Pairs a questionnaire entry with the option text the user picked, and turns that pick into an
 * SOPAnswer carrying the entry's slug and a short answer code.
 */
package com.app.dravano.v2.models.sop

import android.content.Context
import com.app.dravano.R
import com.app.dravano.v2.enums.SOPQuestionnaire

data class SOPQuestion(
    val questionDetail: SOPQuestionnaire,
    var selectedAnswer: String? = null,
) {

    // Maps the displayed option text to the slug sent with the answer
    private fun getOptionSlug(context: Context?, option: String?): String {
        return option?.let {
            // A null option, a null context or unmatched text all give an empty code.
            when (option) {
                context?.getString(R.string.menu_option_yes) -> "Y"
                context?.getString(R.string.menu_option_no) -> "N"
                context?.getString(R.string.menu_option_not_applicable) -> "NA"
                else -> ""
            }
        } ?: ""
    }

    fun getSelectedAnswer(context: Context?): SOPAnswer {
        return SOPAnswer(
            questionDetail.questionSlug,
            getOptionSlug(context, selectedAnswer)
        )
    }
}
