package app.dairy.skip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProductDetailBinding
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel

/**
 * Edit card of one upcoming dairy delivery (quantity, time slot, skip), shown by the calendar for
 * today and later days. The arguments carry the delivery (DELIVERY_INFO), the partner
 * (PARTNER_ID), the quantity limit (MAX_QUANTITY), the unit (UOM) and whether the card moves on
 * to the next delivery by itself (autoFetchNextDelivery).
 */
class EditDeliveryFragment : BaseFragment() {

    /** Told about the delivery the card shows each time it changes, null when there is none. */
    var deliveryChangedListener: ((DailyDeliveryModel?) -> Unit)? = null

    /** Run when the fragment attaches, so the host can follow this card's screen state. */
    var attachListener: (() -> Unit)? = null

    /** This fragment's own view model. */
    val viewModel: EditDeliveryViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            EditDeliveryViewModel::class.java
        )
    }

    private lateinit var binding: ProductDetailBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.daily_delivery_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setProductViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same set-up as the next delivery card of the subscription screen, from the arguments.
        arguments?.let { args ->
            viewModel.maxQuantity = args.getInt("MAX_QUANTITY")
            viewModel.gotUom(args.getString("UOM"))
            viewModel.partnerId.set(args.getInt("PARTNER_ID"))
            viewModel.autoFetchNextDelivery.set(args.getBoolean("autoFetchNextDelivery"))
            args.getParcelable<NextDeliveryModel>("DELIVERY_INFO")?.let {
                viewModel.showDeliveryWithDefaults(it)
            }
        }
        viewModel.deliveries.observe(viewLifecycleOwner) { delivery ->
            deliveryChangedListener?.invoke(delivery?.deliveryInfo)
        }
    }
}
