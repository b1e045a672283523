package com.app.dravano.v2.ui.payment

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.bottomsheet.options.ConfirmationDialogFragment
import app.databinding.GuidedCardBinding
import app.databinding.GuidelineButtonBinding
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.activities.AddCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The saved-card list (the add-card screen's first page) lists, selects and deletes the user's cards; a deletion loads the list again. */
class FragmentCardSelectionTest : BackendTest() {

    private fun openCardList(): Pair<AddCardActivity, FragmentCardSelection> {
        val activity = Robolectric.buildActivity(AddCardActivity::class.java,
            AddCardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = await("card list") { host.childFragmentManager.fragments.filterIsInstance<FragmentCardSelection>().firstOrNull()
            ?.takeIf { activity.getViewModel().loadState.value == LoadingState.SUCCESS } }
        return activity to list
    }

    @Test
    fun aSavedCardIsListedSelectedAndDeleted() {
        signIn()
        val cardId = SavedCard.save()

        val (first, list) = openCardList()
        // The card's row (beside the seeded user's older card) shows its number and expiry; a tap on it selects the card.
        list.mBinding.itemList.layout(0, 0, 1080, 1920)
        val row = list.mBinding.itemList.findViewHolderForAdapterPosition(list.cardOptionsAdapter.cards.indexOfFirst { it.id == cardId })!!
        val shown = DataBindingUtil.getBinding<GuidedCardBinding>(row.itemView)!!
        assertEquals("**** **** **** 4242", shown.priceView.text.toString())
        assertEquals("12/30", shown.titleView.text.toString())
        shown.cardView.performClick()
        assertEquals(cardId, UserRepository.instance!!.cardDetailLiveData.value?.id)
        assertTrue(first.isFinishing)

        val (second, list2) = openCardList()
        list2.onItemLongClick(list2.requireView(), second.getViewModel().cards.single { it.id == cardId }, 0) // a long press asks first
        val confirm = await("confirmation") {
            list2.parentFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val sheet = DataBindingUtil.getBinding<GuidelineButtonBinding>(confirm.requireView())!!
        assertEquals("Delete", sheet.topText.text.toString()) // the card's sheet, not the address's
        sheet.button.performClick()
        awaitTrue("the card deleted") { backend.logLines().any { it.startsWith("DELETE /v4/oscarapi/customer/card/$cardId -> 200") } }
        // The list loads again by itself once the card is deleted.
        awaitTrue("the card gone from the list") { second.getViewModel().loadState.value == LoadingState.SUCCESS &&
            list2.cardOptionsAdapter.cards.isNotEmpty() && list2.cardOptionsAdapter.cards.none { it.id == cardId } }
    }
}
