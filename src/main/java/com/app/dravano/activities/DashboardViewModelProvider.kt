package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import arch.ViewModelFactoryProvider
import home.DashboardViewModel
import viewmodel.ViewModelHelper

class DashboardViewModelProvider(private val activity: AppCompatActivity) : () -> DashboardViewModel {
    /**
     * Used with by lazy, so this lookup runs on first access rather than at activity construction.
     */
    override fun invoke(): DashboardViewModel {
        return ViewModelHelper.get(ViewModelFactoryProvider.getFactory(), activity, DashboardViewModel::class.java)
    }
}
