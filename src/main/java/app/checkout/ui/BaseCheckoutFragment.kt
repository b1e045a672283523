package app.checkout.ui

import androidx.viewbinding.ViewBinding
import app.ui.fragment.BaseBindingFragment

/**
 * Base of the checkout cards: the card's binding comes from inflateBinding, and requireBinding
 * gives it typed between onCreateView and onDestroyView.
 */
abstract class BaseCheckoutFragment : BaseBindingFragment<ViewBinding>() {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> requireBinding(): T =
        (binding ?: throw IllegalStateException("Binding is only available between onCreateView and onDestroyView")) as T
}
