/*
 * Fills a VIP progress card with the user's name, avatar, level, diamonds earned against diamonds
 * required, and a daily-reward button. Landing data is read once, when the view is created, from a
 * landing view model looked up against the host activity. A profile view model supplies only the
 * avatar. Nothing is bound when the landing data or its VIP section is null, so the inflated
 * layout keeps its defaults. Later changes to the landing data do not reach this card unless the
 * view is created again.
 */
package app.pelviren.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ProfileViewModel
import app.binding.view.FormatUtils
import app.pelviren.ui.PelviRenLandingViewModel
import app.dashboard3.ImageViewBinder
import app.databinding.LoadingBinding
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.CollectableType
import viewutils.animateProgress
import viewutils.setMaxProgress
import app.viewmodel.ViewModelProviderHelper

class VipFragment : BaseFragment() {

    lateinit var binding: LoadingBinding

    /**
     * Created on first access with the host activity as owner, then kept by the lazy. Reading it
     * before the fragment is attached throws IllegalStateException.
     */
    val vipViewModel: PelviRenLandingViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            hostActivity,
            PelviRenLandingViewModel::class.java
        )
    }

    /**
     * Uses the same lookup as vipViewModel. In this fragment it is read only for the avatar.
     */
    private val userViewModel: ProfileViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            hostActivity,
            ProfileViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = LoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads the current value once and registers no observer. A null here leaves the
        // whole card unbound.
        val landingDate = vipViewModel.landingData.value

        landingDate?.vipSection?.run {

            // The name comes from vipViewModel's session, but the avatar below comes from
            // userViewModel's session. A missing user gives an empty title.
            binding.titleText.text = vipViewModel.sessionRepository.user?.getUserFullName().orEmpty()

            // When the user or the avatar is null, the let block is skipped and the elvis branch
            // shows the placeholder drawable.
            userViewModel.sessionRepository.user?.avatarImg?.let {
                ImageViewBinder.bindImage(
                    binding.iconImage,
                    "binding.userIV",
                    com.app.dravano.R.drawable.ic_no_profile_images,
                    binding.iconImage,
                    it,
                    false,
                    4
                )
            } ?: binding.iconImage.setImageResource(com.app.dravano.R.drawable.ic_no_profile_images)

            // A null level is displayed as 0.
            binding.priceText.text =
                getString(com.app.dravano.R.string.vip_level, (level ?: 0).toString())
            // Missing counts default to 0 earned and 100 required. For example, null and null show
            // 0 of 100.
            binding.footerText.text = getString(
                com.app.dravano.R.string.diamonds_to_join_vip,
                FormatUtils.formatPrice((levelDiamondsEarned ?: 0).toLong()),
                FormatUtils.formatPrice((levelDiamondsRequired ?: 100).toLong())
            )

            // Keeps the view model's level in step with the label above by using the same 0
            // default.
            vipViewModel.level = level ?: 0

            val progressView = binding.progressBar

            // Uses the footer's default of 100, so the bar and the text agree.
            progressView.setMaxProgress(
                (levelDiamondsRequired ?: 100)
            )

            progressView.animateProgress(
                (levelDiamondsEarned ?: 0),
                100L
            )

            // Without reward data, the subtitle and the button keep their layout defaults.
            vipReward?.run {

                // Only an explicit true enables claiming. Both false and null take the already-won
                // branch.
                if (canClaim == true) {
                    binding.subtitleText.text = getString(
                        com.app.dravano.R.string.claim_x_vip_diamond_daily_reward,
                        dailyReward.toString()
                    )
                    binding.actionButton.text = getString(com.app.dravano.R.string.claim)
                    // Each tap requests the VIP level diamond collectable. This card does not
                    // refresh afterwards, because the landing data is read only once.
                    binding.actionButton.setOnClickListener { vipViewModel.claimDailyCollectable(CollectableType.VIP_LEVEL_DIAMOND) }
                } else {
                    binding.subtitleText.text = getString(
                        com.app.dravano.R.string.won_x_vip_diamond_today,
                        dailyReward.toString()
                    )

                    // Removes any listener so the button does nothing. The button text is left as
                    // the layout sets it.
                    binding.actionButton.setOnClickListener(null)
                }

            }
        }
    }
}
