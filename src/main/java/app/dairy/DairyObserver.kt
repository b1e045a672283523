/*
 * Reacts to two kinds of LiveData on the Dairy activity, chosen by kind. With 0 it writes the
 * selected Address label, or null, into the search bar title. Otherwise it reads a
 * SingleEvent<String> and routes on its string: it calls the view model, opens a deep link and the
 * pantry partner activity, pushes detail, subscription or launching-soon fragments onto
 * R.id.content, or closes the screen. Unknown strings, showPartnerInfo and null content do
 * nothing.
 */
package app.dairy

import android.os.Bundle
import androidx.lifecycle.Observer
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.putEnum
import app.dravano.extensions.setDragEnabled
import app.dairy.details.DairyDetailsFragment
import app.cardinput.NotifyLaunchFragment
import dravora.DairyDetailFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.v2.utils.DeepLinkHandler
import com.app.dravano.R
import android.net.Uri
import android.view.View
import java.util.ArrayList

/**
 * Observer for the activity's LiveData. [kind] = 0 -> selected address; otherwise single-event
 * navigation.
 */
class DairyObserver(
    private val activity: DairyMainActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // A null value sets the title to null, and a value that is not an Address throws
            // ClassCastException.
            0 -> activity.mBinding.content.searchLayout.titleText.text = (t as Address?)?.label
            else -> {
                when (((t as SingleEvent<String>).getContentIfNotHandled())) {
                    "navigateToCart" -> activity.viewModel.navigateToCart()
                    "navigateToDairyGrocery" -> {
                        // With no groceryProduct URL, neither the deep link nor the pantry
                        // activity opens.
                        val groceryProductURL = activity.getProductsViewModel().groceryProduct.value?.groceryProductURL
                        if (groceryProductURL != null) {
                            val uri = Uri.parse(groceryProductURL)
                            DeepLinkHandler.handleDeepLink(uri, false)
                            activity.openPartnerActivity(PartnerCategory.PANTRY, 1)
                        }
                    }
                    "navigateToDairyProduct" -> {
                        // Nothing happens until partnerDetails has a value. The details and the
                        // partner type enum go to DairyDetailsFragment.
                        activity.viewModel.partnerDetails.value?.let { details ->
                            val binding = activity.mBinding
                            // The app bar is expanded and made draggable here, while the
                            // launching-soon branch collapses it and locks dragging.
                            binding.appBar.setExpanded(true)
                            binding.appBar.setDragEnabled(true)
                            binding.screenInfo.visibility = View.GONE
                            DairyDetailsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "dairyProductDetails",
                                        details,
                                    )
                                    // Qualified with this@DairyObserver because, inside
                                    // DairyDetailsFragment().apply, a bare activity would resolve
                                    // to the fragment's own getActivity(), which is null before it
                                    // is attached.
                                    putEnum("partner_type", this@DairyObserver.activity.presenterLazy.value)
                                }
                                this@DairyObserver.activity.addFragmentToBackStack(this, R.id.content)
                            }
                        }
                    }
                    "navigateToDairySubscription" -> {
                        activity.getProductsViewModel().partnerDetails.value?.let { response ->
                            activity.getProductsViewModel().selectedProduct.value?.let { product ->
                                if (activity.findFragmentById(R.id.content) !is DairyDetailFragment) {
                                    val partnerId = response.partnerId
                                    val timeSlots = response.timeSlots
                                    DairyDetailFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("milkProduct", product)
                                            putInt("partnerId", partnerId)
                                            // Copied into a java.util.ArrayList because
                                            // putParcelableArrayList accepts only that type.
                                            putParcelableArrayList(
                                                "timeSlots",
                                                ArrayList(timeSlots),
                                            )
                                        }
                                    }.also {
                                        // The class name serves as both the fragment tag and the
                                        // back-stack entry name.
                                        val fragmentClassName = DairyDetailFragment::class.java
                                            .name

                                        activity.supportFragmentManager.beginTransaction().apply {
                                            add(
                                                R.id.content,
                                                it,
                                                fragmentClassName
                                            )
                                            addToBackStack(fragmentClassName)
                                        }.commit()
                                    }
                                }
                            }
                        }
                    }

                    "closeActivity" -> activity.onBackPressed()
                    "DAIRY_NAVIGATE_TO_LAUNCHING_SOON_SCREEN" -> {
                        val binding = activity.mBinding
                        binding.appBar.setExpanded(false)
                        binding.appBar.setDragEnabled(false)
                        binding.screenInfo.visibility = View.GONE
                        activity.addFragmentToBackStack(
                            NotifyLaunchFragment.newInstance(PartnerCategory.DAIRY),
                            R.id.content,
                        )
                    }
                    "showPartnerInfo" -> { /* no-op */ }
                }
            }
        }
    }
}
