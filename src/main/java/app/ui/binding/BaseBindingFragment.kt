/*
 * Base fragment that inflates its ViewBinding through the subclass's createBinding in onCreateView
 * and returns the binding's root. Because binding is lateinit, reading it before onCreateView
 * throws UninitializedPropertyAccessException.
 */
package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<V : ViewBinding> : Fragment() {
    lateinit var binding: V

    abstract fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container = container)
        return binding.root
    }
}
