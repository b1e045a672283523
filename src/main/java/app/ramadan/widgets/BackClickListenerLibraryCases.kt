package app.ramadan.widgets

import android.view.View
import com.checkout.android_sdk.View.BillingDetailsView
import com.checkout.android_sdk.View.CardDetailsView
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog

/**
 * The library cases that R8 merged into BackClickListener together with the app's own: lambdas of the Checkout, CleverTap
 * and Facebook SDKs, which read those libraries' private or internal members. The
 * libraries run their own copies, so these are kept here, out of the build; BackClickListener keeps the app's cases.
 */
class BackClickListenerLibraryCases private constructor(val adapterPosition: Int, val obj: Any) : View.OnClickListener {

    constructor(clickHandler: BillingDetailsView) : this(19, clickHandler)

    constructor(clickHandler: CardDetailsView) : this(20, clickHandler)

    constructor(clickHandler: CTInAppNativeInterstitialFragment) : this(21, clickHandler)

    constructor(clickHandler: WebDialog) : this(22, clickHandler)

    constructor(clickHandler: DeviceAuthDialog) : this(23, clickHandler)

    override fun onClick(view: View) {
        when (adapterPosition) {
            19 -> BillingDetailsView.b(obj as BillingDetailsView, view)
            20 -> CardDetailsView.a(obj as CardDetailsView, view)
            21 -> CTInAppNativeInterstitialFragment.p0(obj as CTInAppNativeInterstitialFragment, view)
            22 -> WebDialog.a(obj as WebDialog, view)
            else -> DeviceAuthDialog.t0(obj as DeviceAuthDialog, view)
        }
    }
}
