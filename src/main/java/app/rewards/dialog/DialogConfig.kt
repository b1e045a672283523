/*
 * Shows a bottom sheet reward dialog whose content comes from the arguments bundle that
 * newInstance fills: an image from a URL or a drawable, two texts and an optional reward list.
 * onViewCreated reads that bundle and picks one of three list layouts: horizontal first, then
 * centered, otherwise a vertical default. Only the default layout uses the shared companion
 * spacing. The dismiss callback is kept on the instance rather than in the bundle, and the
 * overridden dismiss runs it before the sheet closes.
 */
package app.rewards.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.view.SpacingItemDecoration
import app.callback.ClickActionListener
import app.dravano.extensions.loadImageDefaults
import app.databinding.MaterialButtonListBinding
import app.observers.BundleFactory
import app.pelviren.ui.PelviRenLandingViewModel as LandingViewModel
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.RewardListAdapter
import pelviren.ui.adapter.WinningsAdapter
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import helpers.FragmentHelper
import app.viewmodel.ViewModelProviderHelper

class DialogConfig : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var binding: MaterialButtonListBinding
    private val winnerAdapter by lazy {
        RewardListAdapter()
    }

    private val viewModel: LandingViewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                this,
                LandingViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Held only as a field and not in the arguments, so a sheet that is rebuilt from saved state
     * keeps the empty default and calls nothing when dismissed.
     */
    var onDismiss: () -> Unit = {}

    override fun dismiss() {
        // Runs the callback before the sheet starts closing.
        onDismiss.invoke()
        super.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_CharjCard)
        // Back press and outside taps do not close the sheet, so it closes only through code such
        // as the action button, unless the caller asked for a cancelable sheet.
        isCancelable = arguments?.getBoolean("ARG_IS_CANCELABLE") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.applyDefaults(this)
        binding = MaterialButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A string that URLUtil.isValidUrl rejects counts as no URL, so the drawable fallback
        // below is used.
        val imageUrl = arguments
            ?.getString("ARG_IMAGE_URL")
            ?.takeIf { URLUtil.isValidUrl(it) }
        imageUrl?.let {
            binding.ivShield.loadImageDefaults(it)
        } ?: run {
            // getInt gives 0 when the key is absent, which happens when newInstance got no resId,
            // so the > 0 check sets nothing and the layout's image stays.
            val resId = arguments?.getInt("ARG_RES_ID")
            if (resId != null && resId > 0) {
                binding.ivShield.setImageResource(resId)
            }
        }

        // The title argument goes into subtitleText and the description into titleText; a null
        // string leaves the layout's text.
        arguments?.getString("ARG_TITLE")?.let {
            binding.subtitleText.text = it
        }

        arguments?.getString("ARG_DESCRIPTION")?.let {
            binding.titleText.text = it
        }

        // When no list was passed, the list view is left untouched.
        arguments?.getParcelableArrayList<VipClaimReward>("ARG_WINNING_LIST")?.let {
            // Horizontal wins when both flags are true, so the centered layout applies only when
            // horizontal is false.
            if (arguments?.getBoolean("ARG_IS_HORIZONTAL") == true) {
                // The tighter spacing applies to this dialog only
                val spacing = 12
                // Three fixed columns, with rows added as needed; for example, 7 rewards fill rows
                // of 3, 3 and 1.
                val numberOfColumns = 3
                binding.itemsList.layoutManager = GridLayoutManager(requireContext(), numberOfColumns)
                binding.itemsList.addItemDecoration(SpacingItemDecoration(spacing, spacing))
                // WinningsAdapter gets its own copy of the list, so later changes to the argument
                // list do not reach it.
                binding.itemsList.adapter = WinningsAdapter(ArrayList(it))
            } else if (arguments?.getBoolean("ARG_IS_CENTERED") == true){
                // Centers the items along each row and across it, and this branch adds no spacing
                // decoration.
                val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.CENTER
                binding.itemsList.layoutManager = layoutManager
                binding.itemsList.adapter = WinningsAdapter(ArrayList(it), true)
            }else {
                // Uses the current shared spacing, which is 16 unless a caller changes it.
                binding.itemsList.addItemDecoration(SpacingItemDecoration(spacing, spacing))
                // Only this branch touches the lazy RewardListAdapter, so the adapter is created
                // only when neither flag is set.
                binding.itemsList.adapter = winnerAdapter
                winnerAdapter.setRewards(it)
            }
        }
        binding.actionButton.setOnClickListener(ClickActionListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.material_button_list
    }

    companion object {
        /**
         * Every argument is optional; with none given, no image is loaded, no list is set up, and
         * the sheet stays non-cancelable because this method never writes ARG_IS_CANCELABLE.
         */
        fun newInstance(
            imageUrl: String? = null,
            title: String? = null,
            description: String? = null,
            winningList: ArrayList<VipClaimReward>? = null,
            @DrawableRes resId: Int? = null,
            isHorizontal: Boolean = false,
            onDismiss : (() -> Unit) = {},
            isCentered : Boolean =false
        ): DialogConfig {
            val bannerDialog = DialogConfig()
            bannerDialog.onDismiss = onDismiss
            val args = BundleFactory.create(
                "ARG_IMAGE_URL", imageUrl,
                "ARG_TITLE", title
            )
            args.putString("ARG_DESCRIPTION", description)
            args.putBoolean("ARG_IS_HORIZONTAL", isHorizontal)
            args.putBoolean("ARG_IS_CENTERED", isCentered)
            args.putParcelableArrayList("ARG_WINNING_LIST", winningList)
            if (resId != null) {
                args.putInt("ARG_RES_ID", resId)
            }
            bannerDialog.arguments = args
            return bannerDialog
        }

        /**
         * Shared by every DialogConfig through the companion, so a change stays in effect for
         * later sheets in the same process, and only the vertical default list reads it.
         */
        var spacing = 16
    }
}
