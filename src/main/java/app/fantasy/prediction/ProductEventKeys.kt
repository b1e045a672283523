package app.fantasy.prediction

import androidx.fragment.app.Fragment

/**
 * Base fragment of the bracket prediction screen; it adds nothing to Fragment.
 */
abstract class ProductEventKeys : Fragment()
