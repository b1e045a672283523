/*
 * Forwards a click on a profile row to the owning adapter's event listener. Type 0, which the
 * two-argument constructor uses by default, reports the verification flag and does nothing when
 * that flag is null. Every other type reports the value, sending null as an empty string.
 */
package app.profile.adapter

import android.view.View
import com.app.dravano.v2.models.UserProfile

class UserProfileClickListener private constructor(private val type:Int, private val profile: UserProfile, private val owner: UserProfileAdapter): View.OnClickListener {
    constructor(owner: UserProfileAdapter, profile: UserProfile, type:Int) : this(type, profile, owner)
    constructor(profile: UserProfile, owner: UserProfileAdapter) : this(0, profile, owner)

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                owner.eventListener.onVerifyClick(profile.isVerified ?: return)
            }
            1 -> {
                owner.eventListener.onValueClick(profile.value ?: "")
            }
            else -> {
                owner.eventListener.onValueClick(profile.value ?: "")
            }
        }
    }
}
