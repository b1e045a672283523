/*
 * Shows a game leaderboard screen. When the view is created it asks GameViewModel, obtained with
 * the host activity passed in, to fetch the leaderboard for the current main page id. It then
 * wires the back, history, info and discount-toggle controls. If the page config is present, it
 * recolors text, backgrounds and icons from it. The config and page id are read once, at view
 * creation, so later changes to mainPage are not applied to an open screen.
 */
package com.app.dravano.pelviren.ui.games.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.R
import app.databinding.TimerListBinding3
import app.dravano.extensions.isValidColor
import app.dravano.extensions.setRoundedOutline
import app.viewmodel2.ViewModelFactory
import app.game.viewmodel.GameViewModel
import app.binding.view.AppNavigator
import app.ui.BaseFragment
import app.observers.ScreenObserver
import viewmodel.provideViewModel

class LeaderBoardFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TimerListBinding3

    /**
     * Resolved on first access and then cached by lazy; reading it before the fragment is attached
     * throws instead of returning null.
     */
    val viewModel: GameViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        provideViewModel(ViewModelFactory.getInstance(), activity, GameViewModel::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = TimerListBinding3.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only if mainPage already holds a value with a non-null id; otherwise nothing is
        // fetched and the list shows whatever leaderBoard already holds.
        viewModel.mainPage.value?.id?.let {
            viewModel.fetchLeaderBoard(it)
        }


        mBinding.progressInclude.headerLayout.run {
            this.setRoundedOutline(radius = 12f)
        }
        mBinding.progressInclude.bodyLayout.run {
            this.setRoundedOutline(radius = 12f)
        }
        mBinding.progressInclude.footerLayout.run {
            this.setRoundedOutline(radius = 12f)
        }
        mBinding.screenInfo.bind(
            lifecycleOwner = viewLifecycleOwner,
            observable = viewModel.screenState,
            clickListener = {
            }
        )

        mBinding.itemsList.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val itemDecor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)?.let {
                itemDecor.setDrawable(
                    it
                )
            }

            addItemDecoration(itemDecor)
        }
        mBinding.backIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        mBinding.progressInclude.backIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        // The leaderboard icon (closeIcon, R.id.leaderboardIcon) opens the game's leaderboard history.
        mBinding.closeIcon.setOnClickListener {
            findNavController().navigate(R.id.gameLeaderBoardHistoryFragment)
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and never reach a
        // stale binding.
        viewModel.leaderBoard.observe(viewLifecycleOwner, ScreenObserver(this))
        // Everything below styles and wires the views only when the page has a config, so without
        // one the info, share and discount controls get no click handlers here.
        viewModel.mainPage.value?.meta?.config?.let { config ->




            config.primaryTextColor?.let { textColor ->
                if (textColor.isValidColor()) {

                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so it is reached only after isValidColor accepts the value.
                    mBinding.progressInclude.priceText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.titleText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.totalText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.labelText.setTextColor(Color.parseColor(textColor))
                    mBinding.footerText.setTextColor(Color.parseColor(textColor))
                    mBinding.totalText.setTextColor(Color.parseColor(textColor))
                    mBinding.titleText.setTextColor(Color.parseColor(textColor))
                    mBinding.descriptionText.setTextColor(Color.parseColor(textColor))

                }
            }

            config.secondaryTextColor?.let { textColor ->
                if (textColor.isValidColor()) {
                    mBinding.priceText.setTextColor(Color.parseColor(textColor))
                    mBinding.timerText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.subtitleText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.statusText.setTextColor(Color.parseColor(textColor))


                    mBinding.progressInclude.actionText.setTextColor(Color.parseColor(textColor))
                    mBinding.progressInclude.valueText.setTextColor(Color.parseColor(textColor))

                }
            }
            config.themeColor?.let { textColor ->
                if (textColor.isValidColor()) {
                    // themeColor fills the bottom bar, the history button and the timer box, and
                    // the timer box is given rounded corners after its background is set.
                    mBinding.progressInclude.bottomLayout.setBackgroundColor(Color.parseColor(textColor))
                    mBinding.closeIcon.setBackgroundColor(Color.parseColor(textColor))
                    mBinding.timerLayout.setBackgroundColor(Color.parseColor(textColor))
                    mBinding.timerLayout.setRoundedOutline(16f)
                }
            }

            // Only an explicit true picks black; false or a missing value gives white, e.g.
            // blackTheme = null tints the icons white.
            val color = if (config.blackTheme == true) Color.BLACK else Color.WHITE


            // SRC_IN keeps each icon's shape and alpha but replaces its pixels with the chosen
            // color.
            mBinding.progressInclude.backIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            mBinding.progressInclude.helpIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            mBinding.progressInclude.closeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            mBinding.shareIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            mBinding.backIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            mBinding.infoIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            if (config.blackTheme == true) {
                // This choice is independent of the tint above, because progressInclude.shareIcon
                // is not tinted.
                mBinding.progressInclude.shareIcon.setImageResource(R.drawable.ic_circle_close_transparent)
            } else {
                mBinding.progressInclude.shareIcon.setImageResource(R.drawable.ic_circle_close)
            }
            // Captured once here, so both info buttons open the URL the config held at view
            // creation.
            val infoUrl = config.infoUrl ?: ""
            mBinding.progressInclude.helpIcon.setOnClickListener {

                showMessage(infoUrl)
            }
            // The close and share buttons act as a pair on the same discount text: close hides it
            // and share shows it again.
            mBinding.progressInclude.closeIcon.setOnClickListener {

                    mBinding.progressInclude.discountText.visibility = View.GONE


            }
            mBinding.shareIcon.setOnClickListener {
                mBinding.progressInclude.discountText.visibility = View.VISIBLE
            }
            mBinding.infoIcon.setOnClickListener {
                showMessage(infoUrl)
            }
        }
    }

    /**
     * Opens the given URL in a web view through the app navigator, titled with the more_info_small
     * string.
     */
    fun showMessage(url: String) {
        // Shared navigator instance, created on first use
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        // requireContext throws if the fragment is detached, which cannot occur from the click
        // handlers that call this while the view exists.
        navigator.openWebView(requireContext(), url, true, resources.getString(R.string.more_info_small))
    }

}
