/*
 * Clears the referral message, but only while the session is signed out.
 */
package app.home

class ReferralMessageResetter(private val homeViewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        if (!homeViewModel.sessionRepository.isLoggedIn()) {
            homeViewModel.referralMessage.postValue(null)
        }
    }
}
