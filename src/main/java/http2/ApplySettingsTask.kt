/*
 * Queued task that passes a connection's settings to the connection's listener when it runs.
 */
package http2

import concurrent.TaskQueueTask
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection

class ApplySettingsTask(
  name: String,
  cancelable: Boolean,
  val connection: Http2Connection,
  val settingsRef: Ref.ObjectRef<Http2Settings>,
): TaskQueueTask(name, cancelable) {

  override fun execute(): Long {
    // The settings are read through the ref when the task runs, not when it is created.
    connection.listener.onSettings(connection, settingsRef.element)
    return -1L
  }
}
