package appstate

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent

/**
 * App-wide UI events that screens post and DashboardActivity handles.
 */
object AppStateEvents {

    /**
     * A status bar colour request; null asks for the transparent default.
     */
    val statusBarColor = MutableLiveData<SingleEvent<Int?>>()
}
