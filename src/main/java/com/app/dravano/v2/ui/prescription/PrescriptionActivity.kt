/*
 * Hosts the prescription flow. onCreate copies two intent extras into the prescription view model,
 * asks it to navigate to prescriptions, and routes its navigation events to a
 * NavigationEventHandler built on this activity. Two view models are kept apart: the prescription
 * model drives the flow, and the pharmacy partner model is what getViewModel hands to the base
 * class. The toolbar and saved-prescription-link overrides fill the PrescriptionView contract.
 * Both system back and the toolbar up arrow show the saved-prescription hint before the back step
 * runs.
 */
package com.app.dravano.v2.ui.prescription

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.menu.PartnerBaseActivity
import app.databinding.ToolbarProgressBinding
import app.cardinput.ClickDispatcher
import com.app.dravano.R
import app.prescription.NavigationEventHandler
import app.prescription.PrescriptionView
import app.prescription.PrescriptionViewModel
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

class PrescriptionActivity : PartnerBaseActivity(), PrescriptionView {

    // Its JVM getter is renamed: getViewModel() is the partner base class's partner model.
    @get:JvmName("getPrescriptionViewModel")
    val viewModel: PrescriptionViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, PrescriptionViewModel::class.java)
    }
    lateinit var mBinding: ToolbarProgressBinding

    /** Prescriptions belong to the pharmacy, so the partner screens' model is the pharmacy's. */
    private val partnerViewModel: PartnerViewModel by lazy {
        ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.PHARMA), this, PartnerViewModel::class.java)
    }

    override fun getViewModel(): PartnerViewModel = partnerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ToolbarProgressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A launch without this extra counts as a first load, because the default is true.
        val isFirstLoad = intent.getBooleanExtra("ARG_PRESCRIPTION_TYPE_CART", true)
        viewModel.isFirstLoad = isFirstLoad
        // A missing partner id falls back to DEFAULT_INDEX, so the model receives 0.
        viewModel.partnerId = intent.getIntExtra("ARG_PARTNER_ID", DEFAULT_INDEX)
        // Runs only after isFirstLoad and partnerId are assigned, and before the navigation
        // observer is attached at the end of onCreate.
        viewModel.navigateToPrescriptions()
        setSupportActionBar(mBinding.prescriptionToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mBinding.savedPrescriptionClickableText.setOnClickListener(ClickDispatcher(this))
        viewModel.navigationEvents.observe(this, EventObserver(NavigationEventHandler(this)))
    }

    /**
     * Sets the hint text and reveals the link, doing both even if the link was hidden through
     * hideSavedPrescriptionLink.
     */
    fun showSavedPrescriptionHint() {
        mBinding.secondText.text =
            getString(R.string.title_go_to_saved_presc_hint)
        mBinding.savedPrescriptionClickableText.visibility = View.VISIBLE
    }

    override fun hideSavedPrescriptionLink() {
        mBinding.savedPrescriptionClickableText.visibility = View.GONE
    }

    override fun showSavedPrescriptionLink() {
        mBinding.savedPrescriptionClickableText.visibility = View.VISIBLE
    }

    override fun showToolbar() {
        mBinding.prescriptionToolbar.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        mBinding.prescriptionToolbar.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The hint is applied before super.onBackPressed, which may pop or finish the screen.
        showSavedPrescriptionHint()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same path as system back and returns true to consume the item;
        // any other item goes to the base class.
        return if (item.itemId == android.R.id.home) {
            showSavedPrescriptionHint()
            super.onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
