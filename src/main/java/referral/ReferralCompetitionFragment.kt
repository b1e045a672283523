/*
 * Shows the referral competition screen: three rank cards, a refer-now button and a vertical list
 * with dividers, all driven by ReferralContestViewModel. After the views are set up, it registers
 * observers for the competition response and error events. It then starts
 * ReferralCompetitionFetcher in the view model's scope, so results reach the screen through those
 * observers. The binding is assigned in onCreateView and must exist before onViewCreated runs.
 */
package referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.app.dravano.R
import resources.DrawableLoader
import app.referral2.ReferralCompetitionFetcher
import app.referral2.ReferralContestViewModel
import app.databinding.GroupGuidelineListBinding
import app.dravano.extensions.setRoundedOutline
import app.viewmodel2.ViewModelFactory
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelProviderHelper
import scopes.ViewModelScopeKt

class ReferralCompetitionFragment : BaseFragment() {

    lateinit var binding: GroupGuidelineListBinding

    /**
     * Built lazily against the host activity; touching it before the fragment is attached throws
     * IllegalStateException.
     */
    val viewModel: ReferralContestViewModel by lazy {
        ViewModelProviderHelper.provide(ViewModelFactory.getInstance(), activity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"), ReferralContestViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GroupGuidelineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the screen info view to the view model's screen state for the view's lifetime,
        // passing an action listener with index 0.
        binding.screenInfo.observe(viewLifecycleOwner, viewModel.screenState, ReferralActionClickListener(this, 0))

        binding.ranksLyt.layoutFirstRank.setRoundedOutline(12f)
        binding.ranksLyt.layoutSecondRank.setRoundedOutline(12f)
        binding.ranksLyt.layoutThirdRank.setRoundedOutline(12f)

        // Rank one and rank three use action listeners with indices 1 and 2, rank two uses a
        // navigation listener with index 0, and the refer-now button below uses navigation index
        // 1.
        binding.ranksLyt.rankOneButton.setOnClickListener(ReferralActionClickListener(this, 1))
        binding.ranksLyt.rankTwoButton.setOnClickListener(ReferralNavClickListener(this, 0))
        binding.ranksLyt.rankThreeButton.setOnClickListener(ReferralActionClickListener(this, 2))

        binding.referNowCard.button.setOnClickListener(ReferralNavClickListener(this, 1))


        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.itemsList.apply {
            this.layoutManager = layoutManager
        }
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If no drawable comes back, the decoration keeps its default divider.
        DrawableLoader.getDrawable(this.requireContext(), R.drawable.recycler_view_item_divider)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.itemsList.addItemDecoration(dividerItemDecoration)

        // Index 0 receives the competition response and index 1 the error events; both follow the
        // view lifecycle. They are registered before the fetch is launched in the view model's
        // scope, which is not cancelled with the view, so each recreated view starts another
        // fetch.
        viewModel.competitionResponse.observe(viewLifecycleOwner, ReferralObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, ReferralObserver(this, 1))

        // Load the competition details in the view model's scope
        ViewModelScopeKt.getViewModelScope(viewModel).launch { ReferralCompetitionFetcher(viewModel).fetch() }

    }

}
