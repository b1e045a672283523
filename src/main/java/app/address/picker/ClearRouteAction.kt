/*
 * A no-argument action that passes its owner to DeliveryAreaMapFragment.saveAddress.
 */
package app.address.picker

internal class ClearRouteAction(private val owner: DeliveryAreaMapFragment) : () -> Unit {
    override fun invoke() = DeliveryAreaMapFragment.saveAddress(owner)
}
