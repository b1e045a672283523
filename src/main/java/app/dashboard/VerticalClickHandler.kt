/*
 * Maps a tapped vertical's category through Category.getType and stores the result with setValue,
 * which LiveData allows only on the main thread.
 */
package app.dashboard

import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.ServiceVertical

class VerticalClickHandler(private val receiver: HomeViewModel) :
    Function1<ServiceVertical, Unit> {

    override fun invoke(service: ServiceVertical) {
        val category = Category.Companion.getType(service.category)
        receiver.verticalSelected.setValue(category)
    }
}
