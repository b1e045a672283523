/*
 * Builds a new MutableLiveData holding a partner detail request for the given category, with an
 * empty search and the user's area and city as read at each call.
 */
package app.store.ui

import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.PartnerDetailRequest

class PartnerRequestFactory(
  private val viewModel: SearchViewModel,
  private val category: PartnerCategory
) : () -> MutableLiveData<PartnerDetailRequest> {

  override fun invoke(): MutableLiveData<PartnerDetailRequest> {
    return MutableLiveData(
      PartnerDetailRequest(
        areaId = viewModel.userRepository.areaId,
        search = "",
        city = viewModel.userRepository.cityName,
        storeType = category,
      )
    )
  }

}
