/*
 * Base fragment whose subclasses inflate a ViewBinding in inflateBinding. onCreateView keeps the
 * result in binding and returns its root as the view.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<V : ViewBinding> : Fragment() {

    var binding: V? = null

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): V

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutView = inflateBinding(inflater, container)
        this.binding = layoutView
        return layoutView.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment holds no views once it has none.
        // binding is non-null only between these two callbacks.
        binding = null
        super.onDestroyView()
    }

}
