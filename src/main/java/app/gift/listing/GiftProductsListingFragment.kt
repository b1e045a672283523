/*
 * Hosts the gift product listing in a Compose view whose content and load-state indicator are
 * wired in onViewCreated. Each view creation launches a load and a refresh in the view model's
 * scope, so they are not cancelled when the view is destroyed. onDestroyView clears the view
 * model's screen listener before the view goes away.
 */
package app.gift.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.app.dravano.gift.presentation.GiftActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import partner.BasePartnerFragment
import app.games.ui2.ScreenInfoCallback
import app.databinding.ComposeHostBinding3
import app.gift.viewmodel.GiftViewModel
import app.gift.viewmodel.RefreshLoader
import app.gift.viewmodel.VerticalLoader
import app.dravano.extensions.castLazy
import app.dravano.extensions.setLightStatusBar

class GiftProductsListingFragment : BasePartnerFragment() {

    val viewModel: GiftViewModel by castLazy {
        lazy(GiftViewModelProvider(this))
    }
    /**
     * Exposes the view model as the base class's partnerState.
     */
    override val partnerState get() = viewModel

    lateinit var binding: ComposeHostBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, onBackPressed = BackPressCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ComposeHostBinding3.inflate(layoutInflater, container, false)
        // The Compose view starts hidden.
        binding.composeView.visibility = View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.uiScreenListener.value = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // start loading the listing and refresh it
        viewModel.viewModelScope.launch { VerticalLoader(viewModel).load() }
        // The load and the refresh run concurrently, and this code does not fix their order of
        // completion.
        viewModel.viewModelScope.launch { RefreshLoader(viewModel, true).refresh() }
        
        binding.screenInfo.bind(
            viewLifecycleOwner, viewModel.loadState, ScreenInfoCallback(this)
        )
        (activity as? GiftActivity)?.apply {
            setLightStatusBar(false)
        }

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
            // view gets fresh content.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The wrapper is built with the fragment and then invoked to emit the content.
                ProductListingContentWrapper(this@GiftProductsListingFragment)()
            }
        }
    }
}
