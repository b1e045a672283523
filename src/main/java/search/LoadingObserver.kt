package search

import androidx.lifecycle.Observer
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.ui.search.SearchActivity

/**
 * Shows the search screen's loading overlay while loading; afterwards the overlay shows the
 * current request state again.
 */
class LoadingObserver(private val activity: SearchActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val screenInfo = activity.binding.searchScreen
        if (value == true) {
            screenInfo.showLoading()
        } else {
            screenInfo.setLoadingStateView(activity.getPresenter().status.value ?: LoadingState.NONE)
        }
    }
}
