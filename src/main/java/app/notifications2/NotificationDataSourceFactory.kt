/*
 * Paging factory that builds a fresh page-keyed notification source on each create call and posts
 * the newest source to sourceLiveData. Every source gets the same loadingState, so one observer
 * sees every load.
 */
package app.notifications2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource as BaseDataSource
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.notification.Notification

class NotificationDataSourceFactory(private val loadingState: MutableLiveData<Constants.LoadingState>): BaseDataSource.Factory<Int, Notification>() {
    private val sourceLiveData: MutableLiveData<NotificationPageKeyedDataSource> = MutableLiveData<NotificationPageKeyedDataSource>()

    override fun create(): BaseDataSource<Int, Notification> {
        val source = NotificationPageKeyedDataSource(loadingState)
        sourceLiveData.postValue(source)
        return source
    }
}
