/*
 * Shows the discount centre, driven by a VoucherViewModel. onCreate binds the header CTA to the
 * view model's screen state and wires observers for action events and the basket. It then copies
 * two intent flags into the view model and loads vouchers: from the intent when voucher data was
 * passed, otherwise by fetching.
 */
package com.app.dravano.pelviren.ui.discountcentre.activity

import android.os.Bundle
import android.os.Parcelable
import app.ui.BaseActivity
import app.callback.ClickActionListener
import com.app.dravano.v2.models.homeScreen.VouchersData
import app.viewmodel2.ViewModelFactory
import app.databinding.ScreenHeaderBinding
import app.dashboard3.DispatchingObserver
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.voucher.VoucherViewModel

class DiscountCenterActivity : BaseActivity() {
    companion object {
        const val defaultFlag: Int = 0
    }

    lateinit var binding: ScreenHeaderBinding
    val viewModel by lazy { ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), this, VoucherViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarDefault(binding.toolbar)
        // The CTA view receives the activity, the screenState source and a ClickActionListener
        // built on this activity.
        binding.cta.bind(this, viewModel.screenState, ClickActionListener (this))
        viewModel.actionEvent.observe(this, ScreenObserver(this))
        viewModel.basket.observe(this, DispatchingObserver(this))
        viewModel.apply {
            // Both flags default to false when their extras are missing. They are set before the
            // load call below runs.
            fromAddVoucher = intent.getBooleanExtra("IS_TO_ADD_VOUCHER", false)
            useCredit = intent.getBooleanExtra("IS_PARTIAL_PAYMENT", false)
            // The safe cast yields null in two cases: the extra is missing, or it holds a
            // Parcelable of another type. Either case falls through to fetchVouchers.
            val data = intent.getParcelableExtra<Parcelable>("VOUCHER_DATA") as? VouchersData
            if (data != null) {
                onVouchersFetched(data)
            } else fetchVouchers()
        }
    }
}
