/*
 * Builds the PelvirenViewModel behind DashboardActivity's lazy delegate, using ViewModelHelper
 * with the factory from ViewModelFactoryProvider and the given activity.
 */
package com.app.dravano.activities

import androidx.appcompat.app.AppCompatActivity
import arch.ViewModelFactoryProvider
import pelviren.PelvirenViewModel
import viewmodel.ViewModelHelper

class PelvirenViewModelProvider(private val activity: AppCompatActivity) : () -> PelvirenViewModel {
    override fun invoke(): PelvirenViewModel {
        return ViewModelHelper.get(ViewModelFactoryProvider.getFactory(), activity, PelvirenViewModel::class.java)
    }
}
