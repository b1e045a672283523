package ui.widgets.callbacks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * The library case that R8 merged into CountdownTickConsumer together with the app's own: a continuation of
 * Firebase Remote Config's fetch, which reads that library's private or internal members. The library runs its
 * own copy, so it is kept here, out of the build; CountdownTickConsumer keeps the app's case.
 */
class CountdownTickConsumerLibraryCases(
    private val mCustomView: Any, private val endTime: Long
) : Continuation<Any?, Any?> {

    override fun then(task: Task<Any?>): Task<*> {
        // This path needs mCustomView to be a ConfigFetchHandler.
        return ConfigFetchHandler.b(mCustomView as ConfigFetchHandler, endTime, task)
    }

}
