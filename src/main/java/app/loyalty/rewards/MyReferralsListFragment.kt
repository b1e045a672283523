package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.dravano.extensions.loadImageDefaults
import app.databinding.SoundPlayerBinding
import app.games.ui2.ClickListener
import app.loyalty.referral2.ReferralViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.loyalty.model.ObjectiveState
import com.app.dravano.loyalty.model.ReferralObjective
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelProviderHelper
import app.util.setTextOrHide

class MyReferralsListFragment : BaseFragment() {

    /**
     * Public and scoped to the activity, so ReferralObjectiveClickListener can reach it through
     * this fragment.
     */
    val viewModel: ReferralViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(ViewModelFactory.getInstance(), hostActivity, ReferralViewModel::class.java)
    }

    /**
     * -1 only when there are no arguments. Bundle.getInt returns 0 when the key is missing.
     */
    val milestoneId: Int
            by lazy { arguments?.getInt("MILESTONE_ID") ?: -1 }

    lateinit var binding: SoundPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SoundPlayerBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Each emission rebinds the first objective of the milestone whose id matches
            // milestoneId, with that milestone's progress, which falls back to 0 when the data is null.
            viewModel.milestonesFlow.collect {
                bindObjective(it?.milestones?.firstOrNull { it.id == milestoneId }?.objectives?.firstOrNull(), it?.milestones?.firstOrNull { it.id == milestoneId }?.progress ?: 0f)
            }
        }
        binding.playIcon.setOnClickListener(DialogActionDispatcher(this))
        binding.cardContainer.setOnClickListener(ClickListener(this))
    }

    fun bindObjective(objective: ReferralObjective?, amount: Float) {
        // A null objective leaves the card as it was.
        if (objective == null) return
        binding.tvObjectiveDescription.setTextOrHide(objective.statusText)
        objective.winnings.firstOrNull()?.let {
            binding.genreText.text = formatReward(it)
            binding.icObjectiveCurrency.loadImageDefaults(viewModel.mapCategory(it.currencyCode))
        }
        // kind 1 makes the button claim this objective.
        binding.btnClaim.setOnClickListener(ReferralObjectiveClickListener(this, objective, amount, 1))
        // Position of the objective in the current milestone. Only positions 0 to 3 have a
        // pointer; null or -1 hides all four.
        val order = viewModel.milestonesFlow.value?.milestones?.firstOrNull { it.id == milestoneId }?.objectives?.indexOf(objective)
        binding.ivObjective1Pointer.visibility = if (order == 0) View.VISIBLE else View.GONE
        binding.ivObjective2Pointer.visibility = if (order == 1) View.VISIBLE else View.GONE
        binding.ivObjective3Pointer.visibility = if (order == 2) View.VISIBLE else View.GONE
        binding.ivObjective4Pointer.visibility = if (order == 3) View.VISIBLE else View.GONE
        // Claimed hides the button and shows the label. Claimable enables the button; any other
        // state shows it disabled.
        binding.btnClaim.visibility = if (objective.status != ObjectiveState.Claimed.status) View.VISIBLE else View.GONE
        binding.btnClaim.isEnabled = objective.status == ObjectiveState.Claimable.status
        binding.tvClaimed.visibility = if (objective.status == ObjectiveState.Claimed.status) View.VISIBLE else View.GONE
        // A status outside these three keeps the previous colours.
        when (objective.status) {
            ObjectiveState.Claimed.status -> {
                binding.tvObjectiveDescription.setTextColor(ContextCompat.getColor(binding.tvObjectiveDescription.context, R.color.objective_claimed_text))
                binding.playerLayout.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.belchite_lair_300)
            }
            ObjectiveState.Claimable.status, ObjectiveState.InComplete.status -> {
                binding.tvObjectiveDescription.setTextColor(ContextCompat.getColor(binding.tvObjectiveDescription.context, R.color.dark))
                binding.playerLayout.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.light_grey_2)
            }
        }
    }

    fun formatReward(reward: VipClaimReward?): String? {
        // "RS" adds a prefix, e.g. "Rs. 50". A null reward gives null.
        return if (reward?.currencyCode == "RS") "Rs. ${reward?.getPoints(true)}" else reward?.getPoints(true)
    }

    companion object {
        @JvmStatic
        fun bindObjectiveCard(
            f: MyReferralsListFragment,
            amount: Float,
            objective: ReferralObjective?,
            shine: ImageView,
            title: TextView
        ) {
            if (objective == null) return
            // A completed objective gets the active shine and title colour; otherwise its own icon
            // loads.
            if (objective.isCompleted()) {
                title.setTextColor(ContextCompat.getColor(title.context, R.color.deep_dungeon))
                shine.setImageResource(R.drawable.ic_referral_shine_active)
            } else {
                shine.loadImageDefaults(objective.icon)
            }
            // Tapping the shine (kind 0) shows this objective in the details card.
            shine.setOnClickListener(ReferralObjectiveClickListener(f, objective, amount, 0))
            title.text = f.formatReward(objective.winnings.firstOrNull())
        }
    }
}
