/*
 * Shows a product's images in a dialog that holds a paging view and a row of thumbnails. Tapping a
 * thumbnail moves the pager to that image, and swiping the pager updates selectedPosition. The
 * images come from a view model shared with the activity, observed for the life of the dialog's
 * view. Only the close icon and the back key close the dialog.
 */
package com.app.dravano.v2.ui.commonProduct

import app.adapters2.ImageSelectAdapter
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding5
import app.dravano.extensions.castLazy
import app.store.ui.StorePartnerViewModel
import app.partner.PartnerViewModel
import app.pelviren.tour.DispatchingObserver

class CommonProductImageFragment: DialogFragment() {
    lateinit var binding: TabPagerBinding5
    /**
     * Starts at page 0 and follows the pager through the page callback in onViewCreated; nothing
     * here moves the pager back to it.
     */
    var selectedPosition = initialPosition

    /** The number of product images in the pager, set when more than one image is shown. */
    var imageCount = 0

    /**
     * Built on first access; each thumbnail tap passes its position to
     * onImageFromBottomRvSelected.
     */
    internal val imagesAdapter by lazy { ImageSelectAdapter(::onImageFromBottomRvSelected) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // Back always dismisses the dialog, whatever the cancelable flag is set to.
            override fun onBackPressed() = dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A tap outside the dialog does not close it.
        isCancelable = false
        binding = TabPagerBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog's window exists by then.
        dialog?.window?.statusBarColor = Color.WHITE

    }

    private fun onImageFromBottomRvSelected(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconImage.setOnClickListener {
            dismiss()
        }

        // Registered on each view creation, so selectedPosition always matches the page shown.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                selectedPosition = position
            }
        })

        // The product's images fill the pager (and its thumbnails) as they load.
        viewModelLazy.value.commonProductLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun getTheme(): Int = 2132017461

    // Shared view model, resolved on first access: the store page's, which its activity keeps under PartnerViewModel
    val viewModelLazy: Lazy<StorePartnerViewModel> = castLazy<PartnerViewModel, StorePartnerViewModel> { lazy { ViewModelProvider(requireActivity())[PartnerViewModel::class.java] } }

    companion object {
        const val initialPosition = 0
    }
}
