/*
 * Hosts one of two loyalty fragments in R.id.container, chosen by whether the launching intent
 * carries a no.scratch.and.win parcelable: if it does, a MyReferralsShareFragment gets that
 * wrapper, otherwise a LoyaltyClaimFragment gets the order number and paw points. All intent
 * extras are read lazily, once, on first use. The ReferralViewModel from the shared factory
 * supplies the navigation, error and screen-state streams, which onCreate wires to their handlers
 * and to the screen-info view. The same wrapper check decides how back presses end the screen.
 */
package com.app.dravano.loyalty.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.BaseActivity
import com.app.dravano.v2.models.refer.NoScratchAndWinWrapper
import com.app.dravano.R
import intents.PartnerCategoryIntents
import loyalty.LoyaltyErrorDialogHandler
import loyalty.LoyaltyNavigationHandler
import app.databinding.ScreenInfoBinding14
import listeners.ScreenActionListener
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.LoyaltyClaimFragment
import app.loyalty.referral2.ReferralViewModel
import app.loyalty.rewards.MyReferralsShareFragment
import app.dravano.extensions.addFragmentToBackStack
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class LoyaltyMainActivity : BaseActivity() {
    /**
     * Lazy, so the view model is first fetched inside onCreate, once the activity is attached.
     */
    private val viewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, ReferralViewModel::class.java)
    }
    private val orderNumber by lazy { intent.getStringExtra("ORDER_NUMBER") }
    private val partnerCategory by lazy { PartnerCategoryIntents.getPartnerCategory(intent) }
    /**
     * Falls back to 0 when the intent has no PAW_POINTS extra.
     */
    private val pawPoints by lazy { intent.getLongExtra("PAW_POINTS", 0L) }
    /**
     * Null when the extra is absent, and null means claim mode here and in onBackPressed.
     */
    private val noScratchAndWin by lazy { intent.getParcelableExtra<NoScratchAndWinWrapper>("no.scratch.and.win") }

    lateinit var binding: ScreenInfoBinding14

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenInfoBinding14.inflate(layoutInflater)
        setContentView(binding.root)
        // The wrapper is passed on under the same key it was read with, so the share fragment can
        // read it from its arguments.
        if (noScratchAndWin != null) {
            addFragmentToBackStack(
                MyReferralsShareFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("no.scratch.and.win", noScratchAndWin)
                    }
                },
                R.id.container
            )
        } else addFragmentToBackStack(
            LoyaltyClaimFragment().apply {
                arguments = Bundle().apply {
                    // The activity's order number: inside this apply a bare orderNumber is the new fragment's own
                    // (read from arguments not yet set, so null), and no claim was ever sent.
                    putString("ORDER_NUMBER", this@LoyaltyMainActivity.orderNumber)
                    putLong("PAW_POINTS", pawPoints)
                }
            },
            R.id.container
        )
        // Navigation and error events go through EventObserver wrappers, so each handler receives
        // the activity it needs for navigating or showing dialogs.
        viewModel.navigationEvent.observe(this, EventObserver(LoyaltyNavigationHandler(this)))
        binding.screenInfo.bind(this, viewModel.screenState, ScreenActionListener(this))
        viewModel.errorEvent.observe(this, EventObserver(LoyaltyErrorDialogHandler(this)))
        // Reading partnerCategory here is its first access, so the intent is parsed only at this
        // point.
        viewModel.partnerCategory = partnerCategory
    }

    /**
     * In share mode, back skips the fragment stack and closes the activity, returning RESULT_OK
     * with an empty Intent. In claim mode, default handling pops fragments or finishes.
     */
    override fun onBackPressed() {
        if (noScratchAndWin != null) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else super.onBackPressed()
    }
}
