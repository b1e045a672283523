/*
 * Shows the country list in a bottom sheet that cannot be dragged, and passes the picked country
 * to the onboarding view model looked up through the host activity. The view model, adapter and
 * list are each created lazily on first use, and the list is built once and kept, so marking the
 * current selection changes that same list. onViewCreated marks the selection and fills the
 * adapter; a tap on a row calls onCountrySelected, which stores the choice and dismisses the
 * sheet.
 */
package app.otp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding
import app.dairy.nutrition.ViewClickHandler
import app.onboarding.social.OnboardingViewModel
import app.promotions.LayoutOffsetDecoration
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.onboarding.data.model.CountryItem
import com.app.dravano.onboarding.data.model.getCountryList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import onboarding.country.ui.CountryAdapter

class CountryPickerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerListBinding

    /**
     * Resolved on first access through the host activity; touching it before the fragment is
     * attached, or after it is detached, throws IllegalStateException instead of giving null.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(), it, OnboardingViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    private val adapter by lazy {
        CountryAdapter(::onCountrySelected)
    }

    private val countryList: ArrayList<CountryItem> by lazy {
        getCountryList(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here because a DialogFragment creates it before onCreateView;
        // with dragging off, the sheet cannot be swiped down to close.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.isDraggable = false

        binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is at least 85% of the screen height: a 2000 px tall screen gives a minHeight
        // of 1700.
        binding.rootLayout.minHeight =
            (resources.displayMetrics.heightPixels * 0.85).toInt()
        binding.itemList.adapter = adapter
        binding.itemList.addItemDecoration(
            LayoutOffsetDecoration(
                LinearLayoutManager(requireContext()), 20
            )
        )
        val selectedCountry = this.viewModel.selectedCountry.value
        if (selectedCountry != null) {
            // indexOf depends on CountryItem equality; when a match is found, the flagged item
            // replaces it so its row shows as selected, and the flag stays on the cached list for
            // the life of this fragment.
            val i = this.getCountries().indexOf(selectedCountry)
            selectedCountry.isSelected = true
            if (i >= 0) {
                getCountries()[i] = selectedCountry
            }
        }
        val countries = getCountries()
        // The adapter's own list is cleared before refilling, so a second onViewCreated call does
        // not add duplicate rows.
        adapter.countries.clear()
        adapter.countries.addAll(countries)
        adapter.notifyDataSetChanged()
        binding.emptyImage.setOnClickListener(ViewClickHandler(this))
    }

    private fun onCountrySelected(item: CountryItem) {
        viewModel.selectCountry(item)
        dismiss()
    }

    fun getCountries(): ArrayList<CountryItem> = countryList

    companion object {

    }
}
