/*
 * Shows a titled list of landing sections passed in the arguments, and wires item clicks, section
 * taps and tour-pointer checks back to the landing view model. onViewCreated builds a fresh
 * adapter for each new view, handles a pending lucky-draw deep link, observes notification dots
 * and subscribes to filtered RxBus event states. That subscription is added to the base
 * disposables. The adapter's pending job and tour pointer, and the fragment's own job, are
 * released when the view is destroyed, on detach and on destroy.
 */
package app.pelviren.tour

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.ui.PelviRenLandingViewModel
import app.databinding.CardListBinding
import app.dispatch2.ActionDispatcher
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.PelviRenSectionAdapter
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.utils.AppDeepLink
import kotlinx.coroutines.Job
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bitmap.EventStateMapper
import rxhelpers.ErrorHandlers

class TourLandingFragment : BaseFragment() {
  final lateinit var binding: CardListBinding

  lateinit var earnMoreAdapter: PelviRenSectionAdapter
  var subscription: Disposable? = null
  var job: Job? = null

  /**
   * It is obtained with the host activity as owner. The first access must happen while attached or
   * it throws, and after that the cached instance is reused.
   */
  val viewModel: PelviRenLandingViewModel by lazy {
    val activity = activity
      ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, PelviRenLandingViewModel::class.java)
  }

  fun isEarnMoreAdapterReady(): Boolean = ::earnMoreAdapter.isInitialized

  /**
   * Can run more than once, as the three lifecycle callbacks below do: the adapter part is skipped
   * while it is uninitialized, and a cleared pointer stays null.
   */
  fun releaseResources() {
    if (::earnMoreAdapter.isInitialized) {
      earnMoreAdapter.pendingJob?.cancel(null)
      earnMoreAdapter.tourPointer?.dismiss()
      earnMoreAdapter.tourPointer = null
    }
    job?.cancel(null)
  }

  override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    binding = CardListBinding.inflate(layoutInflater, viewGroup, false)
    return binding.root
  }

  @SuppressLint("NotifyDataSetChanged")
  fun resetAdapter() {
    if (::earnMoreAdapter.isInitialized) {
      earnMoreAdapter.pendingJob?.cancel(null)
      earnMoreAdapter.tourPointer?.dismiss()
      earnMoreAdapter.tourPointer = null
      earnMoreAdapter.notifyDataSetChanged()
    }
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // Without ARG_LIST no adapter is created, but the title, the dot observer and the event
    // subscription are still set up.
    val list = arguments?.getParcelableArrayList<PelvirenLanding.PelviRenSectionListing>("ARG_LIST")
    binding.titleText.text = arguments?.getString("ARG_TITLE")
    if (list != null) {
      // A recreated view resets the earlier adapter's pointer state and gets a new adapter, bound
      // to the new view's lifecycle, attached to the new list view.
      if (::earnMoreAdapter.isInitialized) {
        resetAdapter()
      }
      earnMoreAdapter = PelviRenSectionAdapter(
        list,
        ItemClickReference(this),
        SectionSelectedReference(this),
        PointerCheckReference(this),
        viewLifecycleOwner
      )
      binding.itemList.adapter = earnMoreAdapter
      // The deep link is reset to NONE only when a lucky_draw section exists, so otherwise it
      // stays pending.
      if (viewModel.sessionRepository.deepLink == AppDeepLink.DEEP_LINKS.PELVIREN_LUCKY_DRAW) {
        list.find { it.type == "lucky_draw" }?.let {
          viewModel.topSection = it
          viewModel.emitTourType("lucky_draw")
          viewModel.sessionRepository.updateDeepLink(AppDeepLink.DEEP_LINKS.NONE)
        }
      }
    }
    // Observed with the view lifecycle, so the observer stops when this view is destroyed.
    viewModel.notificationDotsListLive.observe(viewLifecycleOwner, NotificationDotsObserver(this))
    val disposable =
      RxBus.eventStateObservable.observeOn(AndroidSchedulers.mainThread()).filter(EventStateMapper.INSTANCE)
        .subscribe(
          ActionDispatcher(this),
          ErrorHandlers.onErrorMissing,
          ErrorHandlers.emptyAction,
          ErrorHandlers.emptyConsumer
        )
    disposables.add(disposable)
    subscription = disposable
  }

  override fun onDetach() {
    releaseResources()
    super.onDetach()
  }

  override fun onDestroyView() {
    releaseResources()
    super.onDestroyView()
  }

  override fun onDestroy() {
    releaseResources()
    super.onDestroy()
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
