/*
 * Shows the recommended categories for one basket in a recycler layout. The basket id comes from
 * the fragment arguments in onCreate, and the view is inflated in onCreateView. onViewCreated then
 * registers a DispatchingObserver on the view model's recommendedCategories, bound to the view
 * lifecycle, before asking that view model to load categories for the id. The view model is
 * obtained lazily through a shared factory and the hosting activity, and StoreItemListenerAdapter
 * reaches it through the viewModel property.
 */
package app.cart.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.RecommendedCategoryAdapter
import app.databinding.RecyclerBinding2
import app.pelviren.tour.DispatchingObserver
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class PartnerCategoryFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerBinding2
    lateinit var adapter: RecommendedCategoryAdapter

    /** The category adapter once the list is built, else null. */
    val storeAdapter: RecommendedCategoryAdapter? get() = if (this::adapter.isInitialized) adapter else null
    /**
     * Stays -1 when there are no arguments. If arguments exist without the key, Bundle.getInt
     * returns 0 instead.
     */
    private var basketId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            basketId = getInt(ARG_BASKET_ID)
        }
        arguments?.run {
            val category = getSerializable(ARG_PARTNER_CATEGORY)

            if (category is PartnerCategory) {
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding2.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so observers
        // from earlier views of this fragment do not linger.
        viewModel.recommendedCategories.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.loadRecommendedCategories(basketId)
    }

    /**
     * Resolved on first access and cached; accessing it while the fragment is detached from an
     * activity throws IllegalStateException.
     */
    val viewModel: CartViewModel by lazy {
        val activity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        val factory = ViewModelFactory.getInstance()

        ViewModelProviderHelper.get(factory, activity, CartViewModel::class.java)
    }

    companion object {
        private const val ARG_BASKET_ID = "ARG_BASKET_ID"
        private const val ARG_PARTNER_CATEGORY = "ARG_PARTNER_CATEGORY"
    }
}
