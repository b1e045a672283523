package address

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Click on a toolbar address picker: opens the saved addresses screen, where the user picks or
 * adds the delivery address.
 */
class AddressPickerClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, ActivityUserAddress::class.java))
    }
}
