package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import viewmodel.ViewModelHelper
import app.wallet.viewmodel.WalletViewModel

class WalletViewModelProvider(private val activity: AppCompatActivity) : () -> WalletViewModel {
    /**
     * Used with by lazy, so this lookup runs on first access rather than at activity construction.
     */
    override fun invoke(): WalletViewModel {
        return ViewModelHelper.get(app.viewmodel2.ViewModelFactory.getInstance(), activity, WalletViewModel::class.java)
    }
}
