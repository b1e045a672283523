/*
 * Hosts a radio-group category filter whose selection swaps the list shown in the R.id.content
 * container. On view creation it checks the first option. It hides the pantry and pharma options
 * unless the user repository reports that category. It then shows the favourite restaurants list,
 * and only after that installs a CheckedChangeHandler given this fragment.
 */
package app.ui.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.R
import app.databinding.RadioOptionsBinding2
import app.dravano.extensions.replaceFragment
import app.viewmodel2.ViewModelFactory
import dravora.CheckedChangeHandler
import app.food.ui.PagedPartnerListFragment
import app.auth.ProfileViewModel
import app.viewmodel.ViewModelProviderHelper

class CategoryFilterFragment : Fragment() {

    companion object {

        /**
         * Child index of the radio button checked when the view is created.
         */
        private const val INITIAL_VALUE = 0
    }

    lateinit var binding: RadioOptionsBinding2

    /**
     * Resolved on first use with the host activity passed to the helper; reading it while the
     * fragment is detached throws IllegalStateException.
     */
    private val viewModel: ProfileViewModel by lazy {

        activity?.let {
            val factory = ViewModelFactory.getInstance()
            ViewModelProviderHelper.getViewModel(factory, it, ProfileViewModel::class.java)

        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RadioOptionsBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.radioGroup.check(binding.radioGroup.getChildAt(INITIAL_VALUE).id)

        // Visibility is decided once per view creation, so a change in the user's categories shows
        // only when the view is rebuilt.
        binding.secondButton.visibility = if (viewModel.userRepository.hasCategory(PartnerCategory.PANTRY.category))
            View.VISIBLE else View.GONE
        binding.thirdButton.visibility = if (viewModel.userRepository.hasCategory(PartnerCategory.PHARMA.category))
            View.VISIBLE else View.GONE

        showFavouriteRestaurants()
        // Installed after the initial check, so that check does not reach the handler.
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this))
    }

    fun showFavouriteRestaurants() {

        replaceFragment(
            PagedPartnerListFragment().apply {
                arguments = Bundle().apply {
                    putString("TITLE", "")
                    putString("TYPE", "")
                    putSerializable("ITEM", FoodType.FAVOURITES_RESTAURANTS)
                }
            },
            R.id.content
        )
    }

    /**
     * PartnerListFragment maps position 1 to pantry, 2 to pharma and any other value to store.
     */
    fun showPartnerCategory(position: Int) {

        replaceFragment(
            PartnerListFragment().apply { arguments = Bundle().apply { putInt("position", position) } },
            R.id.content
        )
    }
}
