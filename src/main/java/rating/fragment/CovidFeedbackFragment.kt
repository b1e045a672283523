/*
 * The binding is inflated in onCreateView and used by the setup in onViewCreated. The view model
 * comes from the activity, so the submission reads the orderId that the review flow stored in
 * submitReviewResponse. The same questions list feeds the adapter and is read again when submit is
 * clicked. The submit button is wired to the adapter's onAllAnswered callback.
 */
package rating.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.SopQuestionAdapter
import app.databinding.ButtonListBinding
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.enums.SOPQuestionnaire
import com.app.dravano.v2.models.sop.SOPQuestion
import kotlinx.coroutines.launch
import review.OrderReviewViewModel
import review.SubmitFormAction

/**
 * The SOP questionnaire (fragment_covid_feedback) that the review sheet opens on
 * ReviewNavigation.SOP_FRAGMENT: a yes / no / not-applicable row per question. Submit is enabled
 * once every question has an answer; it sends the answers with the reviewed order, and on
 * success the review flow moves on (SubmitFormAction, skipping).
 */
class CovidFeedbackFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonListBinding

    /**
     * Scoped to the activity, so this is the instance the rating form used; first use before the
     * fragment is attached throws.
     */
    val viewModel: OrderReviewViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
    }

    /**
     * One question per SOPQuestionnaire constant, in declaration order; the adapter rows and the
     * submit handler share these objects.
     */
    val questions = SOPQuestionnaire.values().map { SOPQuestion(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_covid_feedback, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation; in this code only the adapter's onAllAnswered callback
        // turns it back on.
        binding.actionButton.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = SopQuestionAdapter(questions, onAllAnswered = { binding.actionButton.isEnabled = true })
        binding.actionButton.setOnClickListener {
            // The answers are listed in the order of questions, one entry per question.
            val params = mapOf<String, Any>(
                "order" to viewModel.submitReviewResponse.orderId,
                "answers" to questions.map { it.getSelectedAnswer(context) }
            )
            // Runs in the view's lifecycle scope, so a submission still running is cancelled if
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { SubmitFormAction(viewModel, params, true).run() }
        }
    }
}
