/*
 * Provides one stateless () -> Unit instance whose invoke runs no code.
 */
package app.games.ui2

object LeaderBoardTopTimerFinish : () -> Unit {
    override fun invoke() {
    }
}
