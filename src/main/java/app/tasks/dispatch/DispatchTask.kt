package app.tasks.dispatch

import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.ui.widgets.DigitPointsCounter

/**
 * One Runnable for five unrelated calls (R8 merged them); the app's one, the digit scroll of
 * DigitPointsCounter, stays here. taskType records which constructor filled the fields, and run()
 * casts them back on that basis.
 */
class DispatchTask : Runnable {
    val taskType: Int
    val target: Any
    val register: Int
    val unregister: Any?

    constructor(register: Int, counter: DigitPointsCounter, digit: RecyclerView) {
        this.taskType = 2
        this.register = register
        this.target = counter
        this.unregister = digit
    }

    override fun run() {
        // The casts only hold if taskType matches the constructor that was used. The library
        // cases (0, 1, 3, 4) stand in DispatchTaskLibraryCases, out of the build.
        when (this.taskType) {
            2 -> {
                val counter = this.target as DigitPointsCounter
                val digit = this.unregister as RecyclerView
                // Scrolls by (register + 2) digit heights. For example, register 3 with
                // digitHeight 40 scrolls 200 pixels.
                digit.smoothScrollBy(0, (this.register + 2) * counter.digitHeight)
            }
        }
    }
}
