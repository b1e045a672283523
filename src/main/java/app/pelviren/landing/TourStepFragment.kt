/*
 * Shows one section of the shared landing data as a titled card list, picking the section from the
 * STEP_TYPE argument. When the session holds a pending lucky draw deep link, it finds the
 * lucky_draw listing, stores it as the view model's top section, emits that tour type and clears
 * the link. Finally, it posts a DeferredUiAction built from this fragment to the card list root,
 * so it runs from the view's message queue rather than at once.
 */
package app.pelviren.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.DeferredUiAction
import app.pelviren.ui.PelviRenLandingViewModel
import app.databinding.IncludeToolbarBinding
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.PelviRenSectionAdapter
import com.app.dravano.pelviren.data.model.response.PelviRenTourStepType
import com.app.dravano.utils.AppDeepLink

class TourStepFragment : BaseFragment() {

    lateinit var binding: IncludeToolbarBinding

    val stepType by lazy {
        arguments?.getString("STEP_TYPE")
    }

    private val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, PelviRenLandingViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IncludeToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the current value is read; if the landing data has not arrived yet, the title and
        // list stay empty and nothing here fills them later.
        val landing = viewModel.landingData.value
        // RUBIES_CRYSTAL picks section index 1, and any other or missing step type picks index 2;
        // getOrNull yields null when the list is too short, for example two sections with a
        // non-rubies step.
        val term = landing?.sections?.getOrNull(if (stepType == PelviRenTourStepType.RUBIES_CRYSTAL.name) 1 else 2)
        val listing = term?.listing

        binding.cardList.cardTitleText.text = term?.title

        if (listing != null) {
            // NeverMatchPredicate.NEVER matches no listing.
            binding.cardList.cardRecycler.adapter =
                PelviRenSectionAdapter(listing, NeverMatchPredicate.NEVER)

            if (viewModel.sessionRepository.deepLink == AppDeepLink.DEEP_LINKS.PELVIREN_LUCKY_DRAW) {

                listing.find { it.type == "lucky_draw" }?.let {

                    viewModel.topSection = it
                    viewModel.emitTourType("lucky_draw")
                    // Clearing the link after handling it keeps a later view creation from
                    // emitting the tour again; without a lucky_draw listing, the link stays
                    // pending.
                    viewModel.sessionRepository.updateDeepLink(AppDeepLink.DEEP_LINKS.NONE)
                }
            }


        }

        binding.cardList.root.post(DeferredUiAction(this))


    }


}
