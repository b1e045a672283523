/*
 * Provides one stateless () -> Unit instance whose invoke runs no code.
 */
package app.games.ui2

object LeaderBoardBottomTimerFinish : () -> Unit {
    override fun invoke() {
    }
}
