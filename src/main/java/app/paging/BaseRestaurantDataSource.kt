package app.paging

import androidx.paging.PageKeyedDataSource
import com.app.dravano.v2.models.food.BasePartner

/**
 * Base of the partner list sources: pages of partners keyed by page number.
 */
abstract class BaseRestaurantDataSource : PageKeyedDataSource<Int, BasePartner>()
