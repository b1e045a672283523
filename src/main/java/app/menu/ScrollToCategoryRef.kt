/*
 * Keeps the category strip in step with the scrolled item list: given an item position, it
 * highlights the category whose section range contains it and scrolls the strip to that category.
 * When the first fully visible subcategory row is 0, the first category is chosen instead. Nothing
 * happens while autoScroll is false.
 */
package app.menu

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToCategoryRef(
  private val receiver: RestaurantPageFragment
): Function1<Int, Unit> {
  override fun invoke(itemPos: Int) {
    with(receiver) {
      val categoryManager = binding.categoryList.layoutManager as LinearLayoutManager
      val subcategoryManager = binding.subcategoryList.layoutManager as LinearLayoutManager
      var scroll = subcategoryManager.findFirstCompletelyVisibleItemPosition()
      viewModel.sectionPositions.values.forEach {
        when {
          !autoScroll -> return@forEach
          scroll == 0 -> {
            with(categoryAdapter) {
              selectedCategory = categories[0]
              notifyDataSetChanged()
            }
            categoryManager.scrollToPosition(scroll)
          }
          itemPos in it.startPos..it.endPos -> {
            // The category is found by the section's index in the map; with sections A 0..4 and B
            // 5..9, itemPos 7 selects B.
            val indexInMap = viewModel.sectionPositions.values.indexOf(it)
            val selectedCategory = viewModel.sectionPositions.keys.elementAt(indexInMap)
            with(categoryAdapter) {
              this.selectedCategory = selectedCategory
              notifyDataSetChanged()
            }
            val selectedCategoryIndex = categoryAdapter.categories.indexOf(selectedCategory)
            if (selectedCategoryIndex >= 0) {
              categoryManager.scrollToPosition(selectedCategoryIndex)
            }
          }
        }
      }
    }
  }
}
