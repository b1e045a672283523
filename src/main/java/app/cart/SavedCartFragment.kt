/*
 * Hosts the cart app bar and a child CartTabFragment. onCreate registers the activity-result
 * launcher and reads the saved-cart flag and basket id from the arguments. onViewCreated binds the
 * app bar to the view model's app-bar state and forwards those two values to the child. It then
 * observes API results, navigation events and the delivery address for the view's lifetime.
 */
package app.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import cart.CartViewModel
import app.dravano.extensions.replaceFragment
import app.dashboard3.DispatchingObserver
import app.databinding.CheckoutAppBarBinding
import app.dispatch2.ActionDispatcher
import app.ui.binding.BaseBindingFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class SavedCartFragment : BaseBindingFragment<CheckoutAppBarBinding>()
{

    /**
     * Created on first access through the shared factory and scoped to this fragment.
     */
    val viewModel: CartViewModel by lazy {
        ViewModelProviderHelper.obtain(
            ViewModelFactory.getInstance(),
            this,
            CartViewModel::class.java
        )
    }

    /**
     * Stays 0 when the argument is missing, since getLong defaults to 0.
     */
    var savedBasketId: Long = 0L

    var isSavedCart: Boolean = false

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Registration has to happen here, because registerForActivityResult must be called before
        // the fragment is started.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(this))

        // Without arguments the flag stays false and the id stays 0.
        arguments?.let {

            isSavedCart = it.getBoolean("IS_SAVED_CART")
            savedBasketId=it.getLong("SAVED_BASKET_ID")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)=
        CheckoutAppBarBinding.inflate(inflater,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.bind(viewLifecycleOwner,
            CartEventRouter(this),
            viewModel.appBarState)
        // Runs on each view creation, replacing the container's content without adding a
        // back-stack entry.
        openSavedCartListing()
        viewModel.apiResult.observe(
            viewLifecycleOwner,
            EventObserver(
                CartResponseHandler(this)
            )
        )

        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(
                CartEventHandler(this)
            )
        )

        // The app bar shows the delivery address's label (the observer takes the address).
        this.viewModel.userRepository.addressLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    fun openSavedCartListing()
    {
        val bundle = Bundle()
        bundle.putBoolean("IS_SAVED_CART", isSavedCart)
        bundle.putLong("SAVED_BASKET_ID", savedBasketId)
        val fragment: Fragment = CartTabFragment()
        fragment.arguments = bundle
        // The child goes into this fragment's own container, so its arguments are read by
        // CartTabFragment itself.
        replaceFragment(fragment,
            binding.fragmentContainer.id,
            addToBackStack = false, useParentManager = false)
    }

}
