/*
 * Calls onBackPressed on the fragment's activity for result id -1; other ids are ignored.
 */
package app.referral

import app.dialog2.ResultCallback

class BackPressOnResult(private val binding: AnnualContestFragment) : ResultCallback {
    override fun onResult(id: Int, result: Array<Any>) {
        if (id == -1) {
            binding.requireActivity().onBackPressed()
        }
    }
}
