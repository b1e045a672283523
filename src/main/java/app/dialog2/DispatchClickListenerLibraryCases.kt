package app.dialog2

import android.view.View
import com.checkout.android_sdk.View.CardDetailsView
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment
import com.facebook.FacebookButtonBase

/**
 * The library cases that R8 merged into DispatchClickListener together with the app's own: click lambdas of
 * the Checkout, CleverTap and Facebook SDKs, which read those libraries' private or internal members. The
 * libraries run their own copies, so these are kept here, out of the build; DispatchClickListener keeps the
 * app's cases.
 */
class DispatchClickListenerLibraryCases private constructor(private val option: Int, private val fragment: Any) :
    View.OnClickListener {

    constructor(v: CardDetailsView) : this(10, v)

    constructor(v: CTInAppNativeInterstitialFragment) : this(11, v)

    constructor(v: FacebookButtonBase) : this(12, v)

    /**
     * Codes without their own branch, including 12, fall to the else branch.
     */
    override fun onClick(view: View?) {
        when (option) {
            /**
             * Dispatches click events from Card Details View
             */
            10 -> {
                val fragment = fragment as CardDetailsView
                CardDetailsView.c(fragment, view)
            }
            /**
             * Dispatches click events from CleverTap In-App Interstitial Fragment
             */
            11 -> {
                val fragment = fragment as CTInAppNativeInterstitialFragment
                CTInAppNativeInterstitialFragment.q0(fragment, view)
            }
            /**
             * Dispatches click events from Facebook buttons
             */
            else -> {
                val fragment = fragment as FacebookButtonBase
                FacebookButtonBase.a(fragment, view)
            }
        }
    }
}
