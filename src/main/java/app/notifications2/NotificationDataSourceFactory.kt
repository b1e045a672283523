package app.notifications2

import androidx.lifecycle.MutableLiveData
import app.paging.BaseDataSource
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.notification.Notification

/**
 * Every create() makes a new source sharing the same loadingState and hands it to sourceLiveData.
 */
class NotificationDataSourceFactory(private val loadingState: MutableLiveData<Constants.LoadingState>): BaseDataSource.SourceFactory<Int, Notification>() {
    private val sourceLiveData: MutableLiveData<CartViewModel> = MutableLiveData<CartViewModel>()

    override fun create(): BaseDataSource<Int, Notification> {
        val source = NotificationPageKeyedDataSource(loadingState)
        sourceLiveData.postValue(source)
        return source
    }
}
