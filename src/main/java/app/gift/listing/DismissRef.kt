/*
 * Callback that closes its owning delivery-date dialog when invoked.
 */
package app.gift.listing

class DismissRef(private val owner : DeliveryDateDialog) : ()->Unit{
    override fun invoke() {
        owner.dismiss()
    }

}
