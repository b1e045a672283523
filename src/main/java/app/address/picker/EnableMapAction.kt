/*
 * A no-argument action that calls refreshMapCamera(true) on its owner fragment.
 */
package app.address.picker

internal class EnableMapAction(private val owner: DeliveryAreaMapFragment) : () -> Unit {
    override fun invoke() {
        owner.refreshMapCamera(true)
    }
}
