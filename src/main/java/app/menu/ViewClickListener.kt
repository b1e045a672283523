/*
 * Click handler for the branch map screen: mode 0 acts as back, any other mode applies the chosen
 * branch.
 */
package app.menu

import android.view.View
import com.app.dravano.data.repositories.UserRepository

class ViewClickListener(private val fragment: RestaurantMapFragment, private val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> fragment.activity?.onBackPressed()
      else -> {
        with(fragment) {
          when {
            // Picking the branch already open, compared ignoring case, just opens the partner
            // page; any other branch is navigated to, with area id 0 when no address is known.
            viewModel.vendorCode.equals(
              selectedBranchCode,
              true
            ) -> fragment.viewModel.openPartnerPage()
            else -> {
              applyRequested = true
              // Create the shared repository on first use
              var userRepository = UserRepository.instance
              if (userRepository == null) {
                userRepository = UserRepository()
                UserRepository.instance = userRepository
              }
              viewModel.navigateTo(selectedBranchCode ?: "", userRepository.addressLiveData.value?.areaId ?: 0, viewModel.partnerCategory.isStore, true)
            }
          }
        }
      }
    }
  }
}
