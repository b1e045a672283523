package com.app.dravano.gift.presentation

import android.os.Bundle
import app.viewmodel2.EventObserver
import app.databinding.FrameBinding4
import app.dravano.extensions.castLazy
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.popAndReplaceFragment
import gift.GiftEventHandler
import gift.GiftMessageHandler
import gift.GiftViewModelProvider
import app.gift.viewmodel.GiftViewModel
import app.gift.listing.CheckoutFragment
import app.menu.PartnerBaseActivity

class GiftActivity : PartnerBaseActivity() {

    private lateinit var binding: FrameBinding4

    private val giftViewModel: GiftViewModel by castLazy {
        lazy(GiftViewModelProvider(this, this))
    }

    /**
     * Defaults to false when the launching intent lacks the extra.
     */
    private val isFromCheckout: Boolean by lazy {
        intent.getBooleanExtra(
            "IS_FROM_CHECKOUT",
            false
        )
    }

    /**
     * Opened from checkout, the activity starts on the partner's products with no vendor listing
     * under them, so leaving them closes the activity; otherwise they pop back to the listing.
     */
    val isVendorListingRoot = lazy { isFromCheckout }

    override fun getViewModel(): GiftViewModel = giftViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before setContentView and the status bar call use its root.
        binding =
            FrameBinding4.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        loadSlugFromIntent()
        makeStatusBarTransparent(binding.getRoot(), true)

        // CheckoutFragment is placed into the content container only when the activity was not
        // opened from checkout.
        if (!isFromCheckout) {
            popAndReplaceFragment(
                CheckoutFragment(),
                com.app.dravano.R.id.content,
                CheckoutFragment::class.simpleName
            )
        }

        // Both observers follow the activity lifecycle, so events stop once it is destroyed.
        getViewModel().navigationEvent.observe(this, EventObserver(GiftEventHandler(this)))
        // messageEvent may hold null, which, like an already handled event, shows nothing.
        getViewModel().messageEvent.observe(this) { it?.getContentIfNotHandled()?.let(GiftMessageHandler(this)) }
    }
}
