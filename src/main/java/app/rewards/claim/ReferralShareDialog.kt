/*
 * Shows a bottom sheet whose screenInfo view follows the view model's screenState, while streaks
 * data is dispatched to this fragment. Loading of that data starts each time the view is created.
 * The view model is requested with this fragment as owner, on first access in onViewCreated.
 */
package app.rewards.claim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.databinding.ScreenInfoBinding2
import app.fragments.setUpBottomSheet
import app.games.ui2.ClickListener
import app.pelviren.tour.DispatchingObserver
import app.loyalty.referral2.ReferralViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class ReferralShareDialog : BottomSheetDialogFragment() {
    lateinit var mBinding: ScreenInfoBinding2
    private val viewModel: ReferralViewModel by lazy {
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            this,
            ReferralViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpBottomSheet()
        mBinding = ScreenInfoBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.screenInfo.bind(viewLifecycleOwner, viewModel.screenState, DialogActionDispatcher(this))
        viewModel.streaksInfoLive.observe(viewLifecycleOwner, DispatchingObserver(this))
        loadScreenData()
        mBinding.button.setOnClickListener(ClickListener(this))
    }

    /**
     * Runs fetchStreaksInfo in viewModelScope, so the work is cancelled when the view model is
     * cleared, not when the view is destroyed. Every call starts a new fetch.
     */
    fun loadScreenData() {
        viewModel.viewModelScope.launch {
            viewModel.fetchStreaksInfo()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
