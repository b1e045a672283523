/*
 * Hosts the gift partner listing screen: a Compose view draws the list, a screen-info view tracks
 * the view model's load state, and the partners are loaded into that view model. The view model is
 * fetched from the host activity on first use, after the fragment attaches. The binding is created
 * in onCreateView and used in onViewCreated, which starts the partner load. Back presses are
 * routed to the view model's navigation event instead of the default back behaviour.
 */
package app.gift.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.cart.EventUtils
import app.databinding.ComposeScreenBinding4
import app.dravano.extensions.castLazy
import app.dravano.extensions.setLightStatusBar
import app.games.ui2.ScreenInfoCallback
import app.gift.viewmodel.GiftViewModel
import app.gift.viewmodel.PartnersLoader
import app.partner.PartnerViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.presentation.GiftActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CheckoutFragment : BaseFragment() {

    // Shared with the host activity, so it can only be resolved while attached.
    val viewModel: GiftViewModel by castLazy {
        // The lazy delegate caches the instance, so the activity lookup and factory call happen
        // only on first access.
        lazy {
            val hostActivity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
            ViewModelProviderHelper.getViewModel(
                PartnerViewModelFactory.getInstance(PartnerCategory.GIFT),
                hostActivity,
                PartnerViewModel::class.java
            )
        }
    }

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws.
     */
    lateinit var binding: ComposeScreenBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed;
        // while it is enabled, back never pops the stack and only posts the home navigation event.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            EventUtils.postEvent("NAVIGATE_TO_HOME_SCREEN", null, viewModel.navigationEvent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeScreenBinding4.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed even
        // though the fragment itself may live on.
        binding.screenInfo.observeState(
            viewLifecycleOwner,
            viewModel.loadState,
            ScreenInfoCallback(this)
        )
        (activity as? GiftActivity)?.setLightStatusBar(true)

        binding.composeView.run {
            // Disposes the composition with the fragment's view rather than the fragment, so a
            // recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VendorListingScreenContent(this@CheckoutFragment)
            }
        }
        // This runs each time the view is recreated, so returning to this screen reloads partners.
        // On the main thread: the loader sets the view model's LiveData values.
        viewModel.let { giftViewModel ->
            giftViewModel.viewModelScope.launch { PartnersLoader(giftViewModel).load() }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
