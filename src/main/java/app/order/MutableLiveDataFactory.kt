/*
 * Creates a new, empty LoadingState MutableLiveData on each call, so it can serve as a lazy
 * initializer.
 */
package app.order

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState

object MutableLiveDataFactory : () -> MutableLiveData<LoadingState> {
    override fun invoke(): MutableLiveData<LoadingState> {
         return MutableLiveData<LoadingState>()
    }
}
