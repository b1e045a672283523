/*
 * Shows a game's main page and acts as a Glide listener that counts finished image loads,
 * successful or not, so the page is revealed only after a set number of them. onViewCreated binds
 * the screen state and back button, sends mainPage updates to DispatchingObserver and isLoading to
 * ScreenObserver, then loads the page for the gameId navigation argument. The counter, pageIndex,
 * lives in the activity-scoped GameViewModel. Reaching the target sets loadState to SUCCESS and
 * isLoading to true, which ScreenObserver receives.
 */
package com.app.dravano.pelviren.ui.games.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseFragment
import app.databinding.ProfileHeaderBinding5
import com.app.dravano.application.Constants
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.dashboard3.DispatchingObserver
import app.viewmodel2.ViewModelFactory
import app.games.ui2.GameMainPageBackCallback
import app.games.ui2.GameMainPageClickListener
import games.GameMainPageFragmentArgs
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.game.viewmodel.GameViewModel

class GameMainPageFragment : BaseFragment(), RequestListener<Drawable> {
    lateinit var mBinding: ProfileHeaderBinding5
    lateinit var navController: NavController

    val viewModel: GameViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), fragmentActivity, GameViewModel::class.java)
    }

    val navArgs: GameMainPageFragmentArgs by navArgs()

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Counts loaded images; the page is shown after four of them with rank, three without
        with(viewModel) {
            // Example with isRank true: the first three callbacks only raise pageIndex to 1, 2 and
            // 3. The fourth brings it to 4, resets it to 0 and marks loading as done.
            pageIndex++
            val isRank = mainPage.value?.meta?.isRank
            // With no meta or no isRank, the count still grows but is never reset or acted on
            // here.
            if (isRank != null) {
                if (isRank) {
                    if (pageIndex == 4) {
                        pageIndex = 0
                        loadState.value = Constants.LoadingState.SUCCESS
                        isLoading.setValue(true)
                    }
                } else if (pageIndex == 3) {
                    pageIndex = 0
                    loadState.value = Constants.LoadingState.SUCCESS
                    isLoading.setValue(true)
                }
            }
        }
        // Returning false lets Glide still deliver the image to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Failed loads are counted as well, so the page still shows when an image fails;
        // false leaves failure handling to Glide.
        with(viewModel) {
            pageIndex++
            val isRank = mainPage.value?.meta?.isRank ?: return false
            if (pageIndex == (if (isRank) 4 else 3)) {
                pageIndex = 0
                loadState.value = Constants.LoadingState.SUCCESS
                isLoading.setValue(true)
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = GameMainPageBackCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ProfileHeaderBinding5.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Both clicks go through GameMainPageClickListener, told apart only by the integer passed
        // in.
        mBinding.screenInfo.observeState(viewLifecycleOwner, viewModel.screenState, GameMainPageClickListener(this, 0))
        mBinding.ivBack.setOnClickListener(GameMainPageClickListener(this, 1))
        viewModel.mainPage.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, ScreenObserver(this))
        // Loading starts after the observers are registered, so the first mainPage and isLoading
        // values are seen.
        viewModel.loadGameMainPage(navArgs.gameId)
    }
}
