/*
 * Acts as a lazy initializer that fetches the referral view model scoped to the fragment's host
 * activity.
 */
package com.app.dravano.loyalty

import androidx.fragment.app.Fragment
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.ReferralViewModel

class ViewModelFactory (private val fragment: Fragment) : () -> ReferralViewModel{

    override fun invoke(): ReferralViewModel {
        // Before attachment the activity is null, so this throws.
        val activity = fragment.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.obtain(app.viewmodel2.ViewModelFactory.getInstance(), activity, ReferralViewModel::class.java)
    }
}
