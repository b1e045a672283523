/*
 * Displays the time-slot step for a chosen festival category: its total price, its description and
 * the times for the selected day, with day data loaded through FestivalDaysLoader. All state lives
 * in a FestivalViewModel obtained with the host activity, so it outlives this fragment until
 * onDestroy clears it. A day tap rebuilds festivalTimes from timeSlots and pushes them into
 * timeAdapter, whose taps go to viewModel.onTimeSelected.
 */
package app.festival2

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.bracket2.DialogActionDispatcher
import app.pelviren.tour.DispatchingObserver
import app.databinding.SectionsListBinding
import app.dravano.extensions.setPriceWithCurrency
import app.festival.adapter.DaysAdapter
import app.festival.adapter.TimeAdapter
import app.festival.ui.FestivalDaysLoader
import app.festival.ui.FestivalViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.festival.model.FestivalTimeModel
import com.app.dravano.festival.model.response.FestivalCategory
import kotlinx.coroutines.launch
import referral.ObserverDispatcher
import java.util.regex.Pattern

class TimeSelectionFragment : BaseFragment() {

    lateinit var mBinding: SectionsListBinding

    val viewModel: FestivalViewModel by lazy {
        // Reading this before the fragment is attached throws IllegalStateException; after the
        // first read the same instance is reused.
        val attachedActivity = activity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"
        )
        ViewModelProviderHelper.provide(
            ViewModelFactory.getInstance(),
            attachedActivity,
            FestivalViewModel::class.java
        )
    }

    val daysAdapter: DaysAdapter by lazy {
        DaysAdapter(::onEidDaySelected)
    }

    private val timeAdapter: TimeAdapter by lazy {
        TimeAdapter(viewModel::onTimeSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = SectionsListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared slot data and lists, so that a later TimeSelectionFragment does not
        // start with the previous days, times or selected slot.
        val vm = viewModel
        vm.timeSlotsData.setValue(null)
        vm.selectedSlotData.setValue(null)
        vm.festivalDays.clear()
        vm.festivalTimes.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val category: FestivalCategory? = viewModel.selectedCategory
        if (category != null) {
            // Price label: (quantity * price) rendered as currency text.
            val price = category.quantity.toLong() * category.categoryPrice
            // Example: quantity 3 and categoryPrice 250 give 750, passed on as 750f.
            mBinding.tvPrice.setPriceWithCurrency(price.toFloat())

            // Description label: replace every `<li>..</li>` run with `<br>•…`,
            // drop the first `<br>`, convert to Spanned for display.
            val description = category.categoryDescription
            val text: Spanned? = description?.let {
                // The reluctant group stops at the first closing tag, so each item is converted on
                // its own, and the dot skips line breaks, so an item spread over lines stays as it
                // is; for example <li>A</li><li>B</li> becomes <br>• A<br>• B and then • A<br>• B.
                val matcher = Pattern.compile("<li>(.*?)</li>").matcher(it)
                val replaced = matcher.replaceAll("<br>• $1")
                val html = replaced.replaceFirst("<br>", "")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(html)
                }
            }
            mBinding.titleText.setText(text)
        }

        mBinding.secondList.setAdapter(timeAdapter)

        mBinding.actionButton.setOnClickListener(DialogActionDispatcher(this))

        viewModel.timeSlots.observe(
            getViewLifecycleOwner(),
            DispatchingObserver(this)
        )
        viewModel.selectedSlot.observe(
            getViewLifecycleOwner(),
            ObserverDispatcher(this)
        )

        viewModel.currentTimeSlot = TimeSelectionFragment::class.java.getSimpleName()

        launchDataLoader()
    }

    private fun launchDataLoader() {
        val vm = viewModel
        // The load runs in viewModelScope, so its lifetime follows the view model, not this
        // fragment's view.
        vm.viewModelScope.launch { FestivalDaysLoader(vm).load() }
    }

    /**
     * position indexes the timeSlots list and day becomes currentDay; any selected slot is cleared
     * before the times are rebuilt.
     */
    private fun onEidDaySelected(position: Int, day: String) {
        val vm = viewModel
        vm.currentDay = day
        vm.selectedSlotData.setValue(null)
        mBinding.viewDeliveryTimeGroup.setVisibility(View.VISIBLE)

        val times = vm.festivalTimes
        times.clear()

        val slots = vm.timeSlots.value
        if (slots != null) {
            val slotsOfDay = slots.get(position)
            if (slotsOfDay != null) {
                val slotList = slotsOfDay.slots
                if (slotList != null) {
                    // Each slot is marked available only when its remaining quantity covers the
                    // category quantity (2 left against 3 wanted gives false); with no selected
                    // category no times are added.
                    for (slot in slotList) {
                        val category = vm.selectedCategory
                        if (category != null) {
                            times.add(
                                FestivalTimeModel(
                                    slot.time,
                                    slot.quantity >= category.quantity,
                                    slot
                                )
                            )
                        }
                    }
                }
            }
        }

        // Reset the time adapter's selection state and show the new times.
        val list = vm.festivalTimes
        // list is the same festivalTimes object filled above, and the adapter keeps its own copy
        // in timeList.
        val adapter = timeAdapter
        adapter.anchorIndex = 0
        adapter.previousIndex = -1
        adapter.selectedIndex = -1
        adapter.timeList.clear()
        adapter.timeList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    companion object {}
}
