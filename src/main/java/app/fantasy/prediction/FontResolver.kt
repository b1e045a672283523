package app.fantasy.prediction

import androidx.fragment.app.Fragment

/**
 * Base fragment of the fantasy leaderboard screen; it adds nothing to Fragment.
 */
abstract class FontResolver : Fragment()
