/*
 * Lists charities from the shared view model and opens the donation screen for the one the user
 * taps. Once the view exists, it turns the toolbar's end text into a "my donations" badge with a
 * click listener. It attaches the adapter, observes the charity list and starts the list load in
 * the view model's scope. A tap may send an analytics event, then stores the chosen charity on the
 * view model and swaps this fragment for the donation fragment in the activity's content
 * container.
 */
package app.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import app.analytics.AnalyticsTracker
import app.analytics.NullCheckedBundleFactory
import app.callback.ClickActionListener
import app.charities.CharitiesAdapter
import app.dashboard3.DispatchingObserver
import app.databinding.AppBarListBinding3
import app.dravano.extensions.popAndReplaceFragment
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.Charities
import com.app.dravano.pelviren.ui.charities.activity.CharitiesActivity
import donation.DonationViewModel
import donation.CharitiesLoader
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelProviderHelper

class DonationsFragment : BaseFragment() {
    lateinit var binding: AppBarListBinding3

    // Shared with the hosting activity, so it is only available while attached
    val viewModel: DonationViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, DonationViewModel::class.java)
    }
    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated. Taps reach onItemSelected through the function reference.
     */
    val adapter: CharitiesAdapter by lazy {
        CharitiesAdapter(::onItemSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppBarListBinding3.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.toolbarContainer)
        // Gives the toolbar's end text the badge appearance before its text is set and it is
        // shown.
        TextViewCompat.setTextAppearance(binding.toolbarContainer.tvEnd, R.style.TextAppearance_PelviRenTheme_Badge)
        binding.toolbarContainer.tvEnd.text = getString(R.string.my_donations)
        binding.toolbarContainer.tvEnd.isVisible = true
        binding.itemList.adapter = adapter
        viewModel.charitiesList.observe(viewLifecycleOwner, DispatchingObserver(this))
        binding.toolbarContainer.tvEnd.setOnClickListener(ClickActionListener(this))
        // Runs in the view model's scope, so the load outlives this view.
        viewModel.viewModelScope.launch {
            CharitiesLoader(viewModel).load()
        }
    }

    private fun onItemSelected(item: Charities, position: Int) {
        // The event is sent only for charities with a slug. Charities without one are still
        // selected.
        item.slug?.let { slug ->
            val analyticsTracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            analyticsTracker.sendEvent("Charity_Tapped", NullCheckedBundleFactory.createBundle(slug, "charitySlug", "Charity_Slug", slug))
        }
        // The charity is stored on the activity-shared view model before the swap. The next line
        // casts the host to CharitiesActivity, so any other host activity throws a
        // ClassCastException there.
        viewModel.charity = item
        (activity as CharitiesActivity).popAndReplaceFragment(DonationFragment(), R.id.content, DonationFragment::class.java.simpleName)
    }

    companion object {
        /**
         * Same value as DialogFragment.STYLE_NORMAL, which the other donation sheets also define.
         */
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
