/*
 * Runnable that sets a title when run: mode 0 into toolbar footerText, other modes into sheet
 * titleText.
 */
package app.ui

class TitleUpdater(
    val fragment: BaseFragment,
    val title: String,
    val mode: Int
) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> fragment.toolbarBinding?.footerText?.text = title
            else -> fragment.sheetBinding?.titleText?.text = title
        }
    }
}
