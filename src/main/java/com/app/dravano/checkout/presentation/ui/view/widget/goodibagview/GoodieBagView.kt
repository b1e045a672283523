/*
 * Card showing a goodie-bag rewards list: it inflates its layout into itself, puts a
 * RewardsAdapter in the list, and then waits for bind to supply callbacks and a LiveData state
 * stream. bind stores the goodie-bag lookup and passes the rewards lookup to the adapter before it
 * starts observing, so both callbacks are in place before any state is dispatched.
 */
package com.app.dravano.checkout.presentation.ui.view.widget.goodibagview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.checkout.state.GoodieBagRewardsMetaData
import com.app.dravano.R
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.google.android.material.card.MaterialCardView
import app.databinding.ProgressListBinding6
import listener.GoodieBagInfoClickListener
import app.dashboard3.DispatchingObserver
import app.rewards.RewardsAdapter

class GoodieBagView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    /**
     * Only assigned through setFetchRewardsMetaData, so this field and the adapter's onRewardClick
     * always hold the same function.
     */
    private var fetchRewardsMetaData: ((String) -> GoodieBagRewardsMetaData)? = null
    var fetchGoodieBagMetaData: ((String?) -> GoodieBagInfo?)? = null

    val orangeColor: Int = ContextCompat.getColor(context, R.color.orange)
    val whiteColor: Int = ContextCompat.getColor(context, 2131099851)

    /**
     * Inflated with attachToParent true, so the layout becomes this card's child during
     * construction, before the init block below uses binding.
     */
    val binding = ProgressListBinding6.inflate(LayoutInflater.from(context), this, true)
    val rewardsAdapter = RewardsAdapter()

    private fun setFetchRewardsMetaData(fetchRewardsMetaData: ((String) -> GoodieBagRewardsMetaData)?) {
        this.fetchRewardsMetaData = fetchRewardsMetaData
        rewardsAdapter.onRewardClick = fetchRewardsMetaData
    }

    init {
        binding.listView.adapter = rewardsAdapter

        // The divider's click handler is given this view itself rather than any data.
        binding.divider.setOnClickListener(GoodieBagInfoClickListener(this))
    }

    fun bind(
        viewLifecycleOwner: LifecycleOwner,
        goodieBagViewState: LiveData<GoodieBagViewState?>,
        fetchRewardsMetaData: ((String) -> GoodieBagRewardsMetaData)?,
        fetchGoodeiBagMetaData: ((String?) -> GoodieBagInfo?),
    ) {
        this.fetchGoodieBagMetaData = fetchGoodeiBagMetaData
        setFetchRewardsMetaData(fetchRewardsMetaData)
        // Observation is tied to viewLifecycleOwner, and each call to bind registers a new
        // DispatchingObserver.
        goodieBagViewState.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
