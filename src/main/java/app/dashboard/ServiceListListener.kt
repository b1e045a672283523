/*
 * Shows the fragment's home tour whenever a service list arrives, whatever the list holds.
 */
package app.dashboard

class ServiceListListener(private val fragment: HomeFragment) : Function1<List<*>, Unit> {

    override fun invoke(value: List<*>) {
        fragment.showHomeTour()
    }
}
