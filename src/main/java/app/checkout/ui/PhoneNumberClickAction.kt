package app.checkout.ui

import android.view.View
import app.observers.BundleFactory
import app.cardinput.PhoneEntryFragment
import app.databinding.CardGroupBinding
import app.ui.SheetContract

class PhoneNumberClickAction(private val fragment: DeliveryOptionsFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val f = fragment
        // Seeds the entry sheet with the number shown in the footer. The cast throws
        // ClassCastException if the card's binding is of another type.
        val phoneNumber = f.requireBinding<CardGroupBinding>().footerText.text.toString()
        val bundle = BundleFactory.of("PHONE_NUMBER", phoneNumber)
        val sheet = PhoneEntryFragment(2131558490)
        sheet.arguments = bundle
        // The entered number comes back through PhoneNumberResultHandler bound to this fragment.
        SheetContract.show(sheet, f.childFragmentManager, PhoneNumberResultHandler(f))
    }
}
