/*
 * Shows a Ramadan dashboard screen whose banner displays the selected city, a notification toggle
 * icon and a countdown target time for the next sahar or iftar. onViewCreated wires toolbar and
 * banner clicks to handler objects that are told apart by an integer code, and observes the view
 * model's address, categories, fiqa, cities and notification LiveData the same way.
 * updateNotificationIcon, updateCity and bindCategories change the banner and are public, so other
 * objects can call them. The view model is created lazily, so it must not be touched before the
 * fragment is attached.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ramadan.ui.RamadanCategoryAdapter
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.ramadan.response.FastTimings
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.models.ramadan.response.RamadanCategoriesResponse
import app.databinding.DashboardLayoutBinding
import app.viewmodel2.ViewModelFactory
import app.dashboard3.bindImage
import app.ramadan.widgets.RamadanCategoriesClickHandler
import app.ramadan.widgets.RamadanCityFiqaObserver
import app.ramadan.widgets.RamadanClickListener
import app.ramadan.widgets.RamadanStateObserver
import app.ramadan.RamadanCategoriesViewModel
import app.ramadan.CategoriesLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.BaseFragment
import utils.DateUtils
import app.viewmodel.ViewModelProviderHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RamadanCategoriesFragment : BaseFragment() {
    //region variables
    lateinit var mBinding: DashboardLayoutBinding
    /**
     * Lazily built with the host activity as the owner argument, so fragments of the same activity
     * can reach the same instance; reading it while detached throws IllegalStateException.
     */
    val viewModel by lazy {
        (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).run {
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                this,
                RamadanCategoriesViewModel::class.java
            )
        }
    }
    var ramadanListingAdapter: RamadanCategoryAdapter? = null
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DashboardLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toolbar.backButton.setVisibility(View.VISIBLE)
        mBinding.toolbar.backButton.setImageResource(2131231280)
        mBinding.toolbar.searchLayout.root.setOnClickListener(RamadanClickListener(this, 1))
        mBinding.toolbar.backButton.setOnClickListener(RamadanCategoriesClickHandler(this, 1))
        mBinding.toolbar.viewCartButtonGroup.setOnClickListener(RamadanClickListener(this, 2))

        viewModel.tag = RamadanCategoriesFragment::class.java.simpleName
        mBinding.banner.titleText.setOnClickListener(RamadanCategoriesClickHandler(this, 2))
        mBinding.banner.primaryText.text = viewModel.selectedCity?.name
        mBinding.banner.primaryText.setOnClickListener(RamadanCategoriesClickHandler(this, 0))
        // Passing null makes the icon follow the current LiveData value, or the off state if
        // nothing is stored yet.
        updateNotificationIcon(null)
        mBinding.banner.leftIcon.setOnClickListener(RamadanClickListener(this, 0))
        viewModel.userRepository.addressLiveData.observe(
            viewLifecycleOwner,
            RamadanStateObserver(
                this,
                1
            )
        )
        viewModel.categories.observe(
            viewLifecycleOwner,
            RamadanStateObserver(
                this,
                0
            )
        )
        viewModel.fiqa.observe(
            viewLifecycleOwner,
            RamadanCityFiqaObserver(
                this,
                1
            )
        )
        viewModel.cities.observe(
            viewLifecycleOwner,
            RamadanCityFiqaObserver(
                this,
                0
            )
        )
        // The cities the banner's city picker offers; the observer above picks the saved one or the first.
        viewLifecycleOwner.lifecycleScope.launch { CategoriesLoader(viewModel).load() }
        viewModel.ramadanNotificationOn.observe(
            viewLifecycleOwner,
            RamadanStateObserver(
                this,
                2
            )
        )
        // Reads the categories already cached in the view model, which may be null on a first
        // load.
        val ramadanCategoriesResponse = viewModel.categories.value
        // isEmpty() != false is true both when the timings list is empty and when it is null, so
        // timings are fetched when Ramadan is active and none are held yet.
        if (ramadanCategoriesResponse?.isRamadan == true && viewModel.saharIftarTimingsLive.value?.isEmpty() != false) {
            viewModel.fetchSaharIftarTimings(false)
        }
    }


    fun updateNotificationIcon(bool: Boolean?) {
        // An explicit argument wins, then the LiveData value, then false.
        val bol = bool ?: viewModel.ramadanNotificationOn.value ?: false
        mBinding.banner.leftIcon.setImageResource(if (bol == true) 2131231628 else 2131231627)
    }

    fun updateCity(city: City?) {
        // A null city throws NullPointerException here.
        mBinding.banner.primaryText.text = city!!.name
    }

    fun bindCategories(
        ramadanCategoriesResponse: RamadanCategoriesResponse,
        isRamadan: Boolean
    ) {
        // When isRamadan is not true the countdown is skipped and only the status animation is
        // chosen.
        if (ramadanCategoriesResponse.isRamadan == true) {
            // Only HANAFI selects the hanfi timings; any other fiqa, null included, falls to
            // jafri.
            val fastTimings: FastTimings? = if (viewModel.fiqa.value == Fiqa.HANAFI)
                ramadanCategoriesResponse.fiqaTimings?.hanfi
            else
                ramadanCategoriesResponse.fiqaTimings?.jafri
            // Returning here also skips the animation play and partner-image step further down.
            if (fastTimings == null) return
            // The millisecond argument is ignored; the secondary text, caption and right icon are
            // only set when the isRamadan argument is false.
            val onDone: (Boolean, String, Long) -> Unit = { isSahar: Boolean, formatTime: String, _: Long ->
                mBinding.banner.animationView.setAnimation(if (isSahar == true) 2131886108 else 2131886098)
                mBinding.banner.animationView.setAnimation(if (isSahar == true) 2131886108 else 2131886098)
                mBinding.banner.actionText.text = formatTime
                if (!isRamadan) {
                    mBinding.banner.secondaryText.text = getString(if (isSahar == true) 2131953018 else 2131952146)
                    mBinding.banner.captionText.text = getString(if (isSahar == true) 2131951924 else 2131951923)
                    mBinding.banner.rightIcon.setImageResource(
                        if (isSahar == true) 2131231408 else 2131231407
                    )
                }
            }
            // kk is the 1–24 hour field; a failed parse or a null result gives 0, which makes
            // untilSahar negative so iftar is chosen.
            val saharMillis = try {
                SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.ENGLISH).parse(fastTimings.sahar)?.time ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            val iftarMillis = try {
                SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.ENGLISH).parse(fastTimings.iftar)?.time ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            val currentTimeMillis = System.currentTimeMillis()
            // With now 03:00, sahar 04:00 and iftar 18:30 the same day, untilSahar is 1h against
            // 15.5h to iftar, so sahar is shown; at 10:00 with the next sahar at 04:00 tomorrow,
            // 18h is not below 8.5h, so iftar is shown.
            val untilSahar = saharMillis - currentTimeMillis
            // Sahar is the next event while it is still ahead and comes before iftar
            val isSahar = untilSahar >= 1L && untilSahar < iftarMillis - currentTimeMillis
            val calendar = Calendar.getInstance(Locale.ENGLISH).apply {
                timeInMillis = if (isSahar) saharMillis else iftarMillis
            }
            // Turns the AM/PM marker from DateUtils into lowercase dotted form, e.g. "5:30 PM" to
            // "5:30 p.m.".
            val time = DateUtils.formatTime(calendar).replace("AM", "a.m.").replace("PM", "p.m.")
            onDone(isSahar, time, if (isSahar) saharMillis else iftarMillis)
        } else {
            // ramadanStatus 1 selects one animation, every other status the other.
            mBinding.banner.animationView.setAnimation(if (ramadanCategoriesResponse.ramadanStatus == 1) 2131886103 else 2131886088)
        }
        // Status 4 swaps the animation for the partner cover image, which is only bound when
        // mobileCoverAbsolute is non-null; other statuses start playback of the animation set
        // above.
        if (ramadanCategoriesResponse.ramadanStatus != 4) {
            mBinding.banner.animationView.playAnimation()
        } else {
            mBinding.banner.animationView.setVisibility(View.GONE)
            mBinding.banner.bannerImage.setVisibility(View.VISIBLE)
            ramadanCategoriesResponse.partner?.mobileCoverAbsolute?.let {
                mBinding.banner.bannerImage
                    .bindImage(it, 2131230932)
            }
        }
    }
}
