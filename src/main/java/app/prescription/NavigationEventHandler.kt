/*
 * Maps navigation event strings to changes in the prescription activity: it swaps the fragment in
 * the container, pops the back stack, or finishes the activity with a success result. Any other
 * string is ignored.
 */
package app.prescription

import android.app.Activity
import android.view.View
import app.dravano.extensions.addFragmentToBackStack
import com.app.dravano.R
import com.app.dravano.v2.ui.prescription.PrescriptionActivity

class NavigationEventHandler(private val activity: PrescriptionActivity): (String) -> Unit{
    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_PRESCRIPTION" -> {
                activity.showSavedPrescriptionHint()
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. With a null name, this
                // clears the whole back stack before the camera fragment is added.
                activity.supportFragmentManager.popBackStack(null, 1)
                activity.addFragmentToBackStack(
                    PrescriptionCameraFragment(),
                    R.id.fragment_container
                )
            }
            "NAVIGATE_TO_SAVED_PRESCRIPTIONS" -> {
                // Retitles the activity header and hides the saved-prescriptions link while the
                // list is shown. Nothing is popped, so back returns to the previous screen.
                activity.mBinding.secondText.text = activity.getString(R.string.available_prescriptions)
                activity.mBinding.savedPrescriptionClickableText.visibility = View.GONE

                activity.addFragmentToBackStack(
                    PrescriptionListFragment(),
                    R.id.fragment_container
                )
            }
            "NAVIGATE_TO_UPLOAD_PRESCRIPTION" -> {
                activity.supportFragmentManager.popBackStack(null, 1)
                activity.addFragmentToBackStack(
                    PrescriptionUploadFragment(),
                    R.id.fragment_container
                )
            }
            "NAVIGATE_BACK" -> {
                // Pops only the top entry, unlike the inclusive pops above.
                activity.supportFragmentManager.popBackStack()
            }
            "NAVIGATE_TO_CART" -> {
                // Reports RESULT_OK to whoever started this activity for a result, then closes the
                // activity.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {}
        }
    }
}
