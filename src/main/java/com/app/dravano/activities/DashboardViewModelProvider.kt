/*
 * Builds the HomeViewModel behind DashboardActivity's lazy dashboardViewModel, using
 * ViewModelHelper with the shared ViewModelFactory instance and the given activity.
 */
package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import app.home.HomeViewModel
import app.viewmodel2.ViewModelFactory
import viewmodel.ViewModelHelper

class DashboardViewModelProvider(private val activity: AppCompatActivity) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return ViewModelHelper.get(ViewModelFactory.getInstance(), activity, HomeViewModel::class.java)
    }
}
