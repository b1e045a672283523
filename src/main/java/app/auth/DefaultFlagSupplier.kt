/*
 * Supplies a new LiveData flag, initially false, on each invocation.
 */
package app.auth

import androidx.lifecycle.MutableLiveData

object DefaultFlagSupplier : () -> MutableLiveData<Boolean> {
  override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
