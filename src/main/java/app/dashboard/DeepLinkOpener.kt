/*
 * Forwards a deep-link string to the fragment's openDeepLink.
 */
package app.dashboard

class DeepLinkOpener(private val receiver: HomeFragment) : Function1<String, Unit> {

    override fun invoke(deepLink: String) {
        receiver.openDeepLink(deepLink)
    }
}
