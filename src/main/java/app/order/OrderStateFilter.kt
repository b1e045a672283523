/*
 * Returns true only when the list holds at least one LoadingState.LOADING element; an empty list
 * gives false.
 */
package app.order

import androidx.arch.core.util.Function
import com.app.dravano.application.Constants.LoadingState

class OrderStateFilter {
  companion object : Function<List<Any?>, Boolean> {

      override fun apply(obj: List<Any?>): Boolean {
          return if (obj.isNotEmpty() ) {
              obj.any{it==LoadingState.LOADING}
          } else false
      }
  }
}
