/*
 * A type of 0 opens the add-card screen and any other type opens the user address screen. Both are
 * started from the given fragment.
 */
package app.profile2

import android.content.Intent
import android.view.View
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress

class ProfileClickListener(
    private val fragment: UserProfileFragment,
    private val type: Int
) : View.OnClickListener {
    companion object {
        private const val  DEFAULT_CODE = 0
    }
    override fun onClick(v: View?) {
        when (type){
            DEFAULT_CODE -> {
                fragment.startActivity(AddCardActivity.createIntent(fragment.requireContext()))
            }
            else -> {
                val intent = Intent(fragment.activity, ActivityUserAddress::class.java)
                // The extra tells the address screen that the flow began from the user profile.
                intent.putExtra("SOURCE_ADDRESS_FLOW", "UserProfile")
                fragment.startActivity(intent)
            }
        }
    }

}
