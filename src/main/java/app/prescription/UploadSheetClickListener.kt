/*
 * Routes clicks from the upload screen: action 0 shows the upload picker bottom sheet in the
 * host's child fragment manager, and any other action reruns finishUpload.
 */
package app.prescription

import android.view.View

class UploadSheetClickListener(
    private val host: PrescriptionUploadFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                PrescriptionDialogFragment()
                    .show(host.childFragmentManager, "UPLOAD_PRESCRIPTION_BOTTOM_SHEET")
            }
            else -> {
                host.finishUpload()
            }
        }
    }
}
