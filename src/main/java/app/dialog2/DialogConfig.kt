package app.dialog2

import app.rewards.dialog.DialogConfig as RewardDialog
import com.app.dravano.pelviren.data.model.common.VipClaimReward

/**
 * Factories for the reward result sheet ([RewardDialog]) under the names its callers use: an image
 * (URL or drawable id), a title, a description and the won rewards.
 */
object DialogConfig {

    val builder: Builder get() = Builder

    fun build(
        imageUrl: String? = null,
        title: String? = null,
        subtitle: String? = null,
        winnings: ArrayList<VipClaimReward>? = null,
        icon: Int? = null,
        isCancelable: Boolean = false
    ): RewardDialog = create(imageUrl, title, subtitle, winnings, icon, isCancelable)

    // icon carries the won rewards and iconRes the drawable shown above them.
    fun showInfoDialog(
        title: String? = null,
        description: String? = null,
        icon: ArrayList<VipClaimReward>? = null,
        iconRes: Int? = null
    ): RewardDialog = create(null, title, description, icon, iconRes, false)

    private fun create(
        imageUrl: String?,
        title: String?,
        description: String?,
        winnings: ArrayList<VipClaimReward>?,
        resId: Int?,
        isCancelable: Boolean
    ): RewardDialog {
        val dialog = RewardDialog.newInstance(
            imageUrl = imageUrl,
            title = title,
            description = description,
            winningList = winnings,
            resId = resId
        )
        dialog.arguments?.putBoolean("ARG_IS_CANCELABLE", isCancelable)
        return dialog
    }

    object Builder {
        // category is the image URL of the reward's currency. The sheet has no close icon of its
        // own, so showCloseIcon leaves it as it is.
        fun build(
            category: String? = null,
            heading: String? = null,
            subHeading: String? = null,
            vipRewards: ArrayList<VipClaimReward>? = null,
            isCancellable: Boolean = false,
            @Suppress("UNUSED_PARAMETER") showCloseIcon: Boolean = false
        ): RewardDialog = create(category, heading, subHeading, vipRewards, null, isCancellable)
    }
}
