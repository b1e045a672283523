/*
 * Handles clicks on dashboard views for a HomeFragment, with the behavior chosen by the clickType
 * given at construction. TYPE_ANNUAL_TOP sends logged-in users to AnnualContestActivity with the
 * card's tag as the contest slug and a false deeplink flag. Logged-out users get the login prompt.
 * Any other type opens the jackpot.
 */
package app.dashboard

import android.content.Intent
import android.view.View
import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity

class DashboardClickListener(private val fragment: HomeFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType){
            TYPE_ANNUAL_TOP -> {
                fragment.apply {
                    if(homeViewModel.isLoggedIn()){
                        // The banner's tag holds the contest slug
                        binding.annualContestCard.root.tag?.let {
                            val intent = Intent(requireContext(), AnnualContestActivity::class.java).apply {
                                putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                putExtra("KEY_CONTEST_SLUG", it.toString())
                            }
                            requireContext().startActivity(intent)

                        }
                    }else{
                        fragment.showLoginPrompt()
                    }
                }
            }

            else -> fragment.openJackpot()
        }
    }

    companion object {
        const val TYPE_ANNUAL_TOP = 0
    }
}
