package landing

import androidx.fragment.app.DialogFragment

/**
 * The rewards tour intro shown on the dashboard. Its start action (ClickDispatcher) completes the
 * home page tour, opens the rewards tab and dismisses it.
 */
class CMoreLandingFragment : DialogFragment()
