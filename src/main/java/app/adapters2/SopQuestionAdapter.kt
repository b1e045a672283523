/*
 * Shows one RadioGroup per SOPQuestion, with its caption taken from the question's string
 * resource. On bind, a stored answer is restored by matching its text against three answer
 * strings. SopAnswerListener reaches the data list and onAllAnswered through the holder's adapter
 * property.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.sop.SOPQuestion
import app.databinding.OptionGroupBinding

class SopQuestionAdapter(
    val data: List<SOPQuestion>,
    val onAllAnswered: (() -> Unit)?
) :
    RecyclerView.Adapter<SopQuestionAdapter.SopQuestionViewHolder>() {

    inner class SopQuestionViewHolder(val binding: OptionGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: SopQuestionAdapter
            get() = this@SopQuestionAdapter
    }

    override fun onBindViewHolder(holder: SopQuestionViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            // The listener is detached while the group is cleared and restored, so these
            // programmatic checks do not rewrite the answer or call onAllAnswered during binding.
            optionGroup.setOnCheckedChangeListener(null)
            if (optionGroup.checkedRadioButtonId > 0) optionGroup.clearCheck()
            captionView.text = root.context.getString(item.questionDetail.questionLabelId)
            item.selectedAnswer?.let {
                // The mapping is shifted by one: sop_answer_0 checks option1 and sop_answer_2
                // checks option3. Text that matches none of them leaves the group unchecked.
                when (it) {
                    root.context.getString(R.string.sop_answer_2) -> option3.isChecked = true
                    root.context.getString(R.string.sop_answer_1) -> option2.isChecked = true
                    root.context.getString(R.string.sop_answer_0) -> option1.isChecked = true
                }
            }
            optionGroup.setOnCheckedChangeListener(SopAnswerListener(item, holder))
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SopQuestionViewHolder {
        // With a null parent, the layout params from the root of the item XML are not applied.
        return SopQuestionViewHolder(OptionGroupBinding.inflate(LayoutInflater.from(parent.context), null, false))
    }
}
