/*
 * Keeps the image fragment's footer and thumbnail list in step with the pager; for example,
 * position 2 of 5 images passes 3 and 5 to the footer template.
 */
package app.commonproduct.adapters

import androidx.viewpager2.widget.ViewPager2
import com.app.dravano.R
import com.app.dravano.v2.ui.commonProduct.CommonProductImageFragment

class ImagePageChangeListener(
    private val fragment: CommonProductImageFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.binding.footerText.text = fragment.getString(
            R.string.template_image_index,
            position + 1,
            fragment.imageCount
        )
        val imageAdapter = fragment.imagesAdapter
        imageAdapter.selectedPosition = position
        // Rebinds every thumbnail, so the old highlight clears as the new one is set.
        imageAdapter.notifyDataSetChanged()
        fragment.binding.recyclerView.scrollToPosition(position)

    }
}
