package concurrent

import okhttp3.internal.concurrent.Task

/**
 * A task of OkHttp's task runner written with [execute] as its body: the delay in nanoseconds
 * until it runs again, or -1 to run only once.
 */
abstract class TaskQueueTask(name: String, cancelable: Boolean = true) : Task(name, cancelable) {

    abstract fun execute(): Long

    override fun runOnce(): Long = execute()
}
