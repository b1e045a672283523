/*
 * Bottom sheet that shows a partner's open status, its next opening or closing time and its weekly
 * day slots. onCreateView sets up the dialog and inflates the binding; onViewCreated then binds
 * the screen-state view, attaches the slot adapter and draws the status header once from the
 * partner value already held. After that it asks the view model to load partner info and hands
 * both live data streams to dispatching observers. The view model is shared through the host
 * activity and cast to StorePartnerViewModel.
 */
package app.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.dravano.extensions.castLazy
import app.partner.PartnerViewModel
import app.dravano.extensions.partnerCategoryLazy
import app.cardinput.DispatchingObserver
import app.dispatch.ObserverDispatcher
import app.databinding.RecyclerScreenBinding3
import app.dialog2.DispatchClickListener
import helpers.FragmentHelper
import app.ramadan.widgets.BackClickListener
import com.app.dravano.R
import com.app.dravano.v2.models.PartnerOpenStatus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StoreItemSelectionSheet : BottomSheetDialogFragment() {

    val partnerCategory by partnerCategoryLazy()

    /**
     * Resolved on first use by StoreHoursViewModelProvider, which reads partnerCategory and the
     * host activity, so this must not be touched before the fragment is attached.
     */
    val viewModel: StorePartnerViewModel by castLazy<PartnerViewModel, StorePartnerViewModel> {
        lazy(StoreHoursViewModelProvider(this, this))
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; the first access is
     * in onViewCreated.
     */
    val adapter by lazy { PartnerDaySlotAdapter(requireContext()) }

    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var binding: RecyclerScreenBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        FragmentHelper.setUpDialog(this)
        binding = RecyclerScreenBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.screenInfo.bind(this, viewModel.screenState, DispatchClickListener(this))
        binding.recyclerView.adapter = adapter
        // The header is drawn only if a partner is already cached; when the value is null this
        // block is skipped.
        viewModel.partnerLiveData.value?.let { partner ->
            val partnerOpenStatus = partner.openStatus
            binding.subtitleText.setText(partnerOpenStatus.title)
            // Each branch sets the footer, the caption and the subtitle background.
            when(partnerOpenStatus) {
                PartnerOpenStatus.OPEN -> {
                    binding.footerText.isVisible = false
                    // The caption shows only when a closing time is known; its text is set either
                    // way.
                    binding.captionText.isVisible = partner.closeAtFormattedTime != null
                    binding.captionText.text = getString(R.string.closes_at, partner.closeAtFormattedTime)
                    binding.subtitleText.setBackgroundResource(R.drawable.background_partner_open_status)
                }
                PartnerOpenStatus.TEMP_CLOSED -> {
                    // Only a temporary closure shows the footer, and it holds the closure reason.
                    binding.footerText.isVisible = true
                    binding.footerText.text = partner.temporaryClosureReason
                    // A temporary closure shows the opening time only during active time and only
                    // when that time is known.
                    binding.captionText.isVisible = partner.isActiveTime && partner.opensAtFormattedTime != null
                    binding.captionText.text = getString(R.string.opens_at, partner.opensAtFormattedTime)
                    binding.subtitleText.setBackgroundResource(R.drawable.background_partner_closed_status)
                }
                PartnerOpenStatus.CLOSED -> {
                    binding.footerText.isVisible = false
                    binding.captionText.isVisible = partner.opensAtFormattedTime != null
                    binding.captionText.text = getString(R.string.opens_at, partner.opensAtFormattedTime)
                    binding.subtitleText.setBackgroundResource(R.drawable.background_partner_fully_closed_status)
                }
                else -> {}
            }
        }
        binding.imageView.setOnClickListener(BackClickListener(this))
        // The load starts before the observers are registered; LiveData still delivers the latest
        // value to an observer when it is added.
        viewModel.loadPartnerInfo()
        // The fragment itself is the lifecycle owner for both observers.
        viewModel.partnerLiveData.observe(this, DispatchingObserver(this))
        viewModel.partnerInfoLiveData.observe(this, ObserverDispatcher(this))
    }
}
