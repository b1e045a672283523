/*
 * Shows one delivery as a card. onViewCreated copies the status, date, quantity and time from the
 * fragment arguments into binding fields, then styles the status icon. A skip status is shown as
 * the localized skipped text. Only the delivered status gets the checked icon; every other status,
 * skipped included, gets the pending look. The binding is assigned in onCreateView, so
 * onViewCreated and both show methods must run after it.
 */
package app.dairy.skip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.databinding.ItemCardBinding2
import app.dravano.extensions.resolveThemeColor
import app.dravano.extensions.setShadowColor
import app.ui.BaseFragment

import com.app.dravano.R
import com.app.dravano.data.enums.OrderState

class DeliveryStatusFragment : BaseFragment() {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemCardBinding2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCardBinding2.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // With no deliveryStatus argument, the price text and the status icon are left unset.
            getString("deliveryStatus")?.apply {
                // For example, a status equal to OrderState.SKIP.status shows the skipped string
                // resource; any other value is shown as given.
                binding.priceText = if (this == OrderState.SKIP.status) {
                    getString(R.string.skipped)
                } else {
                    this
                }
                if (OrderState.DELIVERED.status == this) {
                    showDeliveredStatus()
                } else {
                    showPendingStatus()
                }
            }
            binding.titleText = getString("deliveryDate")
            binding.subtitleText = getString("deliveryQuantity")
            binding.buttonText = getString("deliveryTime")
        }
        binding.card.setShadowColor(binding.card.resolveThemeColor(R.color.lighterBGColor))
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while the view
     * exists.
     */
    fun showDeliveredStatus() {
        binding.statusIV.run {
            setImageResource(R.drawable.ic_delivered_checked)
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_delivered_status)
        }
    }

    fun showPendingStatus() {
        binding.statusIV.run {
            setImageResource(R.drawable.ic_orders)
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_pending_status)
        }
    }

}
