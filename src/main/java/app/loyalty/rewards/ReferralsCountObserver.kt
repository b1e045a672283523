/*
 * Updates a referrals fragment's views from one of two observed values, chosen by kind. Kind 0
 * takes a referrals response and shows who referred the user and the referral count. Any other
 * kind takes a loading state and shows the button only when that state is EMPTY.
 */
package app.loyalty.rewards

import android.view.View
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.ui.fragment.MyReferralsFragment
import androidx.lifecycle.Observer

class ReferralsCountObserver(
    val fragment: MyReferralsFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The non-null cast throws if a null or another type arrives while kind is 0.
                val response = value as MyReferralsApiResponse
                val referral = response.myReferral
                if (referral != null) {
                    fragment.binding.referredPersonInfo.root.visibility = View.VISIBLE
                    fragment.binding.referredPersonInfo.nameView.text = fragment.getString(
                        R.string.refer_by_name_references,
                        referral.name.capitalize()
                    )
                    fragment.binding.referredPersonInfo.messageView.text = referral.message
                } else {
                    fragment.binding.referredPersonInfo.root.visibility = View.GONE
                }
                // The count shows or hides the label, the list header and the recycler together.
                // The label text is still set when the count is 0, even though the label is then
                // hidden.
                fragment.binding.countLabel.visibility = if (response.count > 0) View.VISIBLE else View.GONE
                fragment.binding.personsList.visibility = if (response.count > 0) View.VISIBLE else View.GONE
                fragment.binding.recyclerView.visibility = if (response.count > 0) View.VISIBLE else View.GONE
                fragment.binding.countLabel.text = fragment.getString(
                    R.string.my_references_count, response.count
                )
            }
            else -> {
                // The nullable cast lets a null state through, and null hides the button.
                val status = value as Constants.LoadingState?
                fragment.binding.button.visibility =
                    if (status == Constants.LoadingState.EMPTY) View.VISIBLE else View.GONE
            }
        }
    }
}
