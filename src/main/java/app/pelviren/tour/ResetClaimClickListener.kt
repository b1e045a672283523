/*
 * When invoked, puts the fragment's claim click listener back on the timer button, so the claim
 * can be tapped again.
 */
package app.pelviren.tour

class ResetClaimClickListener(private val fragment: VipProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.timerButton.setOnClickListener(fragment.claimClickListener)
    }
}
