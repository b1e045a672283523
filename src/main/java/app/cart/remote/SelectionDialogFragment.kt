/*
 * Shows a non-cancelable bottom sheet listing a basket's problems: the basket's error text as the
 * title, and the items that carry their own error message. newInstance puts the basket into the
 * arguments, and onCreate reads it back and applies the sheet theme. onCreateView makes the sheet
 * open fully expanded. onViewCreated fills the title and list and hands the fragment to the button
 * and image click handlers.
 */
package app.cart.remote

import adapters.BasketProductListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.PresenterBottomSheetFragment
import app.dialog2.ResultCallback
import app.dairy.nutrition.ViewClickHandler
import com.app.dravano.R
import com.app.dravano.v2.models.order.Basket
import app.databinding.ListBinding
import app.address.picker.ClickHandler

class SelectionDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var mBinding: ListBinding
    /**
     * Set only from the arguments in onCreate, so a fragment not built with newInstance has no
     * basket and fails in onViewCreated.
     */
    private lateinit var basket: Basket

    override val layoutRes: Int get() {
        return R.layout.see_previous_task_layout_item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Back presses and touches outside the sheet do not close it.
        isCancelable = false
        arguments?.let {
            // The cast throws if the stored value is not a Basket.
            basket = it.getSerializable(ARG_BASKET) as Basket
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.inflate(layoutRes, container, false)
        // The dialog already exists when onCreateView runs and has not been shown yet, so the
        // listener is in place for its first show.
        dialog?.setOnShowListener(DismissBottomSheetListener)
        mBinding = ListBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleText.text = basket.basketError
        // Only the first user's items are listed, and only those whose message is neither null nor
        // empty; with messages null, "" and "x", one row remains. With no users or no items, the
        // adapter is never set.
        basket.users.firstOrNull()?.basketItems?.filter { basketProduct ->
            basketProduct.itemErrorMessage.isNullOrEmpty().not()
        }?.let {
            mBinding.recyclerView.apply {
                adapter = BasketProductListAdapter(context, it.toMutableList())
            }
        }
        // Both handlers receive this fragment.
        mBinding.actionButton.setOnClickListener(ViewClickHandler(this))
        mBinding.imageView.setOnClickListener(ClickHandler(this))
    }

    companion object {
        private const val ARG_BASKET = "ARG_BASKET"

        fun newInstance(basket: Basket): SelectionDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_BASKET, basket)
            val fragment = SelectionDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
