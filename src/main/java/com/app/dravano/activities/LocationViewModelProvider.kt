/*
 * Builds the LocationViewModel behind DashboardActivity's lazy delegate, using ViewModelHelper
 * with the factory from ViewModelFactoryProvider and the given activity.
 */
package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import arch.ViewModelFactoryProvider
import shared.LocationViewModel
import viewmodel.ViewModelHelper

class LocationViewModelProvider(private val activity: AppCompatActivity) : () -> LocationViewModel {
    override fun invoke(): LocationViewModel {
        return ViewModelHelper.get(ViewModelFactoryProvider.getFactory(), activity, LocationViewModel::class.java)
    }
}
