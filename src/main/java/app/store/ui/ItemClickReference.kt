/*
 * Adapts a clicked position into the fragment scrolling to that category.
 */
package app.store.ui

class ItemClickReference(
    private val receiver: StoreProductsFragment
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        receiver.scrollToCategory(position)
        return
    }
}
