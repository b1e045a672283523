/*
 * Click listener for the category screen whose action code picks the behaviour. Code 0 shows the
 * store item selection sheet for the fragment's partner category, and 1 opens the address screen
 * tagged with a Dashboard source. Any other code behaves like a back press.
 */
package app.store.brands

import android.content.Intent
import android.view.View
import app.dravano.extensions.withPartnerCategory
import app.store.ui.StoreItemSelectionSheet
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class CMartCategoryClickListener(private val fragment: CMartCategoryFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val category = fragment.partnerCategory
                val sheet = StoreItemSelectionSheet()
                sheet.withPartnerCategory(category)
                // Shown on the parent manager, with the sheet's class name as tag.
                sheet.show(fragment.parentFragmentManager, StoreItemSelectionSheet::class.java.name)
            }
            1 -> {
                fragment.startActivity(Intent(fragment.context, ActivityUserAddress::class.java).apply {
                    putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
                })
            }
            else -> {
                // Going through the dispatcher lets registered back callbacks run before the
                // default handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
