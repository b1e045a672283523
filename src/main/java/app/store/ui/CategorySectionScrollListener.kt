/*
 * Keeps the subcategory strip in step with the product grid as it scrolls. Given a grid position,
 * it finds the section range in storeViewModel.sectionPositions that holds that position,
 * highlights that section's facet in subCategoryAdapter and scrolls secondList to the facet. When
 * the grid's first fully visible item is its top item, the first child of selectedCategory is
 * highlighted instead.
 */
package app.store.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.StoreSectionPosition

internal class CategorySectionScrollListener internal constructor(
    private val receiver: StoreProductsFragment,
) :
    Function2<Int, CategoryFacet?, Unit> {
    override fun invoke(
        position: Int,
        category: CategoryFacet?,
    ) {
        // Only completely visible items count, so a partly scrolled top item does not give 0; with
        // no fully visible item the value is RecyclerView.NO_POSITION (-1), and the range check
        // below is used.
        val layoutManager = receiver.mBinding.itemList.layoutManager as GridLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val sectionPositions = receiver.storeViewModel.sectionPositions.values
        val iterator: Iterator<StoreSectionPosition> = sectionPositions.iterator()
        while (iterator.hasNext()) {
            val sectionPosition = iterator.next()
            // At the top of the grid the first child facet is chosen whatever position is, so
            // child must hold at least one entry or get(0) throws.
            if (firstVisibleItemPosition == 0) {
                (receiver.subCategoryAdapter).selectedFacet =
                    (
                        receiver.storeViewModel.selectedCategory.child.get(
                            firstVisibleItemPosition
                        )
                        )
                (receiver.subCategoryAdapter).notifyDataSetChanged()
                val secondLayoutManager =
                    receiver.mBinding.secondList.layoutManager as LinearLayoutManager
                secondLayoutManager.scrollToPosition(
                    receiver.storeViewModel.selectedCategory.child
                        .indexOf(
                            receiver.storeViewModel
                                .selectedCategory.child.get(firstVisibleItemPosition),
                        ),
                )
            } else if (position >= sectionPosition.startPos &&
                position <= sectionPosition.endPos
            ) {
                // Bounds are inclusive: with sections 0..5 and 6..11, position 6 selects the
                // second section's facet.
                val positions: MutableCollection<StoreSectionPosition> =
                    receiver.storeViewModel.sectionPositions.values
                // Keys and values of sectionPositions iterate in the same order, so a section's
                // index among the values finds its facet among the keys. indexOf matches by
                // equality, so equal sections resolve to the first one.
                val sectionIndex = positions.indexOf(sectionPosition)
                val sectionFacet = receiver.storeViewModel.sectionPositions.keys.elementAt(sectionIndex)
                // A null facet key throws NullPointerException here.
                receiver.subCategoryAdapter.selectedFacet = sectionFacet!!
                (receiver.subCategoryAdapter).notifyDataSetChanged()
                val secondLayoutManager =
                    receiver.mBinding.secondList.layoutManager as LinearLayoutManager
                secondLayoutManager.scrollToPosition(
                    receiver.storeViewModel.selectedCategory.child.indexOf(sectionFacet),
                )
            }
        }
    }
}
