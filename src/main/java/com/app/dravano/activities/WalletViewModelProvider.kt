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
        return ViewModelHelper.get(ViewModelFactoryProvider.getFactory(), activity, WalletViewModel::class.java)
    }
}
