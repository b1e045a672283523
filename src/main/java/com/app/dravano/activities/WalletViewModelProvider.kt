package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import app.viewmodel2.ViewModelFactory
import viewmodel.ViewModelHelper
import app.wallet.viewmodel.WalletViewModel

class WalletViewModelProvider(private val activity: AppCompatActivity) : () -> WalletViewModel {
    /**
     * Used with by lazy, so this lookup runs on first access rather than at activity construction.
     */
    override fun invoke(): WalletViewModel {
        // WalletViewModel takes the app's resources, so it comes from the app's factory (the
        // no-argument factory of ViewModelFactoryProvider cannot build it).
        return ViewModelHelper.get(ViewModelFactory.getInstance(), activity, WalletViewModel::class.java)
    }
}
