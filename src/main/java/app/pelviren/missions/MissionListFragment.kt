/*
 * Shows one type of treat-claim missions in a grid, with the type read from the "MISSIONS_TYPE"
 * argument. onViewCreated binds the load state, sets up the adapter, span lookup and scroll
 * listener, sets the empty-state text and requests the first page. A PaginationScrollListener
 * requests later pages, using loadingMore and the three counters below as state it reads and
 * writes.
 */
package app.pelviren.missions

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.dravano.clickhandler.ClickDispatcher
import app.pelviren.adapter.TreatClaimAdapter
import app.pelviren.missions2.MissionsLandingViewModel
import app.pelviren.missions2.TreatClaimsViewModel
import compat.ContextColors
import app.dashboard3.DispatchingObserver
import app.databinding.ScreenInfoBinding6
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class MissionListFragment : BaseFragment() {

    lateinit var mBinding: ScreenInfoBinding6

    /**
     * The scroll listener sets this to true just before it asks for another page. While it stays
     * true, reaching the end of the list requests nothing more.
     */
    var loadingMore = false

    var firstVisibleItemPosition = defaultPosition
    var visibleItemCount = defaultPosition
    var totalItemCount = defaultPosition

    val activityViewModel: MissionsLandingViewModel by lazy {
        // Scoped to the host activity rather than this fragment, so reading it first while the
        // fragment is detached throws IllegalStateException.
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, MissionsLandingViewModel::class.java)
    }

    val fragmentViewModel: TreatClaimsViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, TreatClaimsViewModel::class.java)
    }

    val adapter by lazy {
        TreatClaimAdapter(TreatClaimedHandler(this), missionsType, TimerExpiredHandler(this))
    }

    val missionsType by lazy {
        // This is null when the fragment has no arguments or no such key. In that case neither the
        // first fetch nor any paged fetch is made.
        arguments?.getString("MISSIONS_TYPE")
    }

    companion object {
        private const val defaultPosition: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScreenInfoBinding6.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.screenInfo.bindState(
            this,
            fragmentViewModel.loadState,
            ClickDispatcher(this)
        )

        mBinding.recyclerView.adapter = adapter

        (mBinding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            MissionSpanSizeLookup(this)

        // The same RecyclerView is passed so the listener can read its layout manager. Like the
        // span lookup cast, this requires the layout to use a GridLayoutManager.
        mBinding.recyclerView.addOnScrollListener(
            PaginationScrollListener(
                this,
                mBinding.recyclerView
            )
        )

        // Show empty state
        mBinding.screenInfo.setEmptyContent(
            messageIcon = R.drawable.ic_no_missions_available,
            message = getCSEmptyStateMessage(),
            background = R.color.cs_button_text,
            addSpaceForIcon = true
        )

        missionsType?.apply {
            fragmentViewModel.fetchTreatClaims(this)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        fragmentViewModel.treatClaimsLiveData.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )

        activityViewModel.claimedLiveData.observe(
            viewLifecycleOwner,
            ScreenObserver(this)
        )
    }

    /**
     * Builds a bold title, a blank line, then a smaller grey message. Each span ends at its start
     * plus the string's length. For example, a 10-character title is bolded over 0 to 10, the
     * separator brings the length to 12, and a 30-character message gets its size and colour spans
     * over 12 to 42.
     */
    private fun getCSEmptyStateMessage() = SpannableStringBuilder().apply {
        var startIndex = 0
        var endIndex = 0
        append(getString(R.string.pelviren_no_missions_title))
        // Bold title.
        endIndex = getString(R.string.pelviren_no_missions_title).length
        setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Blank line between title and message.
        append("\n\n")

        // The message spans start after the separator.
        startIndex = length

        append(getString(R.string.pelviren_no_missions_message))
        // Smaller, grey message text.
        endIndex = getString(R.string.pelviren_no_missions_message).length
        setSpan(RelativeSizeSpan(.9f), startIndex, startIndex + endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ContextColors.getColor(requireContext(), R.color.textGrey)), startIndex, startIndex + endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
