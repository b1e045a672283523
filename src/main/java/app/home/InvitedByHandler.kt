/*
 * Handles an inviter result: for a non-empty inviter id, signed-in users get the inviter's name
 * (or a fallback string), while signed-out users get the stored message.
 */
package app.home

import com.app.dravano.R

class InvitedByHandler(
    private val homeViewModel: HomeViewModel,
    private val message: String
) : (String, String) -> Unit {
    override fun invoke(invitedBy: String, invitedByName: String) {
        if (invitedBy.isNotEmpty()) {
            homeViewModel.referralMessage.postValue(null)
            if (homeViewModel.sessionRepository.isLoggedIn()) {
                // An empty name falls back to the referred_by string resource.
                homeViewModel.invitedByName.value =
                    if (invitedByName.isEmpty()) homeViewModel.resources.getString(R.string.referred_by) else invitedByName
            } else {
                homeViewModel.referralMessage.postValue(message)
            }
        } else {
            homeViewModel.referralMessage.postValue(null)
        }
    }
}
