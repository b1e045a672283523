package app.cart

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent

object EventUtils
{

    @JvmStatic
    fun postEvent(
        event: String,
        liveData: MutableLiveData<app.viewmodel2.SingleEvent<String>?>
    )
    {
        // Each call posts a new SingleEvent wrapping the given string.
        liveData.setValue(SingleEvent(event))
    }
}
