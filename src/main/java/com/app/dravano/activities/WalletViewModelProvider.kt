package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import arch.ViewModelFactoryProvider
import viewmodel.ViewModelHelper
import app.wallet.viewmodel.WalletViewModel

class WalletViewModelProvider(private val activity: AppCompatActivity) : () -> WalletViewModel {
    /**
     * Used with by lazy, so this lookup runs on first access rather than at activity construction.
     */
    override fun invoke(): WalletViewModel {
        // WalletViewModel takes the app's resources, which only the app's factory supplies.
        return ViewModelHelper.get(app.viewmodel2.ViewModelFactory.getInstance(), activity, WalletViewModel::class.java)
    }
}
