package app.extensions

import android.content.Intent

/**
 * Makes the intent start a new task and clear the existing one (replacing any flags already set).
 */
fun Intent.toNewTaskClearTaskFlags() {
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
