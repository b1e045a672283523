/*
 * Shows a non-cancelable bottom sheet built from the card_button layout. onCreate reads an
 * optional delivery time string from the arguments, and onViewCreated writes it into the view.
 * Clicks on the action button go to a ClickDispatcher built around this fragment.
 */
package ramadan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.cardinput.ClickDispatcher
import app.databinding.CardButtonBinding
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import app.util.setTextOrHide

class DeliveryTimeDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {

    /**
     * Set only in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: CardButtonBinding
    private var deliveryTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.app.dravano.R.style.AppTheme_TransparentDialog)
        // Back press and outside taps do not dismiss the sheet.
        this.isCancelable = false

        deliveryTime = arguments?.getString("ARG_DELIVERY_TIME")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CardButtonBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvDeliveryTime.setTextOrHide(deliveryTime)
        mBinding.actionButton.setOnClickListener(ClickDispatcher(this))
    }

    override val layoutRes: Int
        get() {
            return R.layout.card_button
        }
}
