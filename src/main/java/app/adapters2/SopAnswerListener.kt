/*
 * Stores the text of the checked radio button as the question's selectedAnswer. Once every
 * question in the adapter's data has a non-null answer, it calls onAllAnswered.
 */
package app.adapters2

import android.widget.RadioButton
import android.widget.RadioGroup
import com.app.dravano.v2.models.sop.SOPQuestion

class SopAnswerListener(
    private val question: SOPQuestion,
    val viewHolder: SopQuestionAdapter.SopQuestionViewHolder
) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // RadioGroup passes -1 when the check is cleared, so clearing leaves the stored answer
        // untouched. Once all questions are answered, each later change calls onAllAnswered again.
        if (checkedId != -1) {
            val selectedAnswer =  group.findViewById<RadioButton>(checkedId)?.text?.toString()
            question.selectedAnswer = selectedAnswer
            val allAnsweredQuestion = viewHolder.adapter.data.filter { it.selectedAnswer != null }
            if (allAnsweredQuestion.size == viewHolder.adapter.data.size) {
                viewHolder.adapter.onAllAnswered?.invoke()
            }
        }
    }
}
