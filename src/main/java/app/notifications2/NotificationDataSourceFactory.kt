package app.notifications2

import androidx.lifecycle.a0_2
import app.paging.BaseDataSource
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.notification.Notification

/**
 * Every create() makes a new source sharing the same loadingState and hands it to sourceLiveData.
 */
class NotificationDataSourceFactory(private val loadingState: a0_2<Constants.LoadingState>): BaseDataSource.SourceFactory<Int, Notification>() {
    private val sourceLiveData: a0_2<CartViewModel> = a0_2<CartViewModel>()

    override fun create(): BaseDataSource<Int, Notification> {
        val source = NotificationPageKeyedDataSource(loadingState)
        sourceLiveData.i(source)
        return source
    }
}
