/*
 * Shows the referral calculator screen. onCreateView inflates the binding. onViewCreated resets
 * the two counts, wires the screen info, spaces both lists and observes the calculator data and
 * the computed points through ReferralDataObserver. It fetches calculator data only when none is
 * held yet. bindReferFriend fills one card with an icon, a count phrase and a value that depends
 * on which of the three friend cards it is.
 */
package com.app.dravano.loyalty

import app.loyalty.referral2.ReferralViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.databinding.HomeScreenBinding3
import app.databinding.ImageTextBinding16
import app.games.ui2.ClickListener
import kotlin.math.pow
import kotlinx.coroutines.launch
import app.loyalty.referral2.ReferralDataObserver
import app.ui.BaseFragment
import app.donation.RecyclerViewUtils
import app.binding.view.FormatUtils
import app.binding.view.SpacingItemDecoration

class ReferralCalculatorFragment: BaseFragment() {
    lateinit var binding: HomeScreenBinding3
    /** The same view model under the name the listeners and observers read. */
    val referralViewModel: ReferralViewModel get() = viewModel
    /**
     * Resolved on first access through ViewModelFactory against the host activity, so touching it
     * before the fragment is attached throws.
     */
    val viewModel by lazy(ViewModelFactory(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeScreenBinding3.inflate(getLayoutInflater(),container,false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both counts are reset to null on every view creation, even when the view model already
        // holds data.
        viewModel.firstCount = null
        viewModel.secondCount = null
        binding.screenInfo.setup(this, viewModel.dataState, ClickListener(this))

        // secondList gets spacing through the helper with 12 and 0, while itemList gets its own
        // decoration with 12 and 12.
        RecyclerViewUtils.applySpacing(12, 0, binding.run { secondList })
        binding.run { itemList.addItemDecoration(
            SpacingItemDecoration(
                12,
                12
            )
        ) }
        // The second argument selects which value the observer handles
        viewModel.calculatorData.observe(viewLifecycleOwner, ReferralDataObserver(this, 0))
        viewModel.calculatedPawPointsLive.observe(viewLifecycleOwner, ReferralDataObserver(this, 1))
        // Skipping the load when data is present lets a recreated view reuse what was already
        // fetched instead of requesting it again.
        if (viewModel.calculatorData.value == null) {
            viewModel.scope.launch { viewModel.loadCalculatorData() }
        }
    }

    /**
     * Shows friendCount itself on lytReferFriendOne, its square on lytReferFriendTwo and its cube on lytReferFriendThree: value 10
     * gives 10, 100 and 1000. Other cards keep their old value text.
     */
    fun bindReferFriend(
        card: ImageTextBinding16,
        @DrawableRes iconRes: Int,
        friendCount: Int,
        @StringRes phraseRes: Int
    )  {
        card.iconView.setImageResource(iconRes)
        card.labelView.setText(getString(phraseRes, friendCount))
        // Cards are matched by equality against the binding's own fields, so only these three get
        // a value.
        if(card == binding.lytReferFriendOne){
            card.valueView.setText(FormatUtils.formatPrice(friendCount.toLong()))
        } else if(card == binding.lytReferFriendTwo){
                card.valueView.setText(FormatUtils.formatPrice(friendCount.toDouble().pow(2).toLong()))
        }else if(card == binding.lytReferFriendThree){
            // The cube is computed as a Double, and Kotlin clamps results beyond Long's range to
            // Long.MAX_VALUE when converting.
            card.valueView.setText(FormatUtils.formatPrice(friendCount.toDouble().pow(3).toLong()))
        }

    }
}
