package com.app.dravano.lanberix.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import app.scheduling.ui.DeliveryOptionsSheet
import app.ui.sheet.InfoDialogFragment
import app.ui.sheet.ReasonSelectionDialog
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.ComposeScreen
import com.google.android.material.chip.Chip
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Parcel actions through the parcel's tracking screen (LanberixActivity as a lanberix-tracking link with
 * the parcel's number opens it), its option rows and the dialogs they open, signed in as the seeded user against a
 * fresh stand-in (LXP100000000001 picked up, COD; LXP100000000002 out for delivery; LXP100000000003 delivered with a reward). The
 * consignee's confirmation, which ends the session: ParcelConsigneeTest; the reward claim: ParcelRewardTest.
 */
class ParcelActionsTest : BackendTest() {

    @Before
    fun freshAndSignedIn() {
        restartBackend()
        signIn()
    }

    /** Lets the screen settle before the next test, as LanberixActivityTest does: a Compose dispatch left queued when the looper is reset stalls the next screen. */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun open(cn: String, shows: String): LanberixActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanberixActivity::class.java)
            .putExtra("cn_number", cn).putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", true)
        val activity = Robolectric.buildActivity(LanberixActivity::class.java, intent).setup().get()
        awaitTrue("parcel $cn on screen") { ComposeScreen.texts(activity).any { it.contains(shows) } }
        return activity
    }

    private fun tap(activity: LanberixActivity, text: String) =
        assertTrue("no '$text' to tap: ${ComposeScreen.texts(activity)}", ComposeScreen.tap(activity, text))

    /** The dialog of type [T] the activity shows (its view created). */
    private inline fun <reified T : DialogFragment> LanberixActivity.dialog(): T =
        await(T::class.java.simpleName) { supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null } }

    private fun DialogFragment.window(): View = dialog!!.window!!.decorView

    /** Picks the reason [reason] in the reason sheet and submits it. */
    private fun ReasonSelectionDialog.submit(reason: String) {
        val chips = (0 until binding.chipGroup.childCount).map { binding.chipGroup.getChildAt(it) as Chip }
        chips.first { it.text == reason }.isChecked = true
        assertTrue(binding.button.isEnabled)
        binding.button.performClick()
    }

    /** The info dialog shown after [before] (the ones already shown), its heading and text. */
    private fun LanberixActivity.nextInfo(before: Int): Pair<String, String> {
        val shown = await("an info dialog") {
            supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().drop(before).firstOrNull { it.view != null }
        }
        return shown.binding.subtitleText.text.toString() to shown.binding.titleText.text.toString()
    }

    private fun LanberixActivity.infoCount() = supportFragmentManager.fragments.count { it is InfoDialogFragment }

    private fun nodes(view: View): List<SemanticsNode> {
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the node showing exactly [text] (or its tappable parent) in [view]; false while there is none or it cannot be tapped yet. */
    private fun tapExact(view: View, text: String): Boolean {
        var node = nodes(view).firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** Types [text] into the first text field that follows the node showing [after]. */
    private fun typeAfter(activity: LanberixActivity, after: String, text: String) {
        val list = nodes(activity.window.decorView)
        val from = list.indexOfFirst { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == after } }
        assertTrue("no '$after' on screen", from >= 0)
        val field = list.drop(from).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** A reason picked in the cancel sheet cancels the parcel; a second cancel is refused with the alert. */
    @Test
    fun aParcelIsCancelledWithAReasonAndASecondCancelIsRefused() {
        val activity = open("LXP100000000001", "Trendy Threads")
        tap(activity, "Cancel my parcel")
        activity.dialog<ReasonSelectionDialog>().submit("Ordered by mistake")
        assertEquals("Parcel cancelled" to "Your parcel LXP100000000001 is cancelled.", activity.nextInfo(0))
        assertTrue(backend.logLines().contains("Parcel LXP100000000001 cancelled: Ordered by mistake"))

        // The screen still offers the cancel (the reasons are kept); the stand-in refuses a cancelled parcel.
        val before = activity.infoCount()
        Thread.sleep(300) // the option ignores a tap within 300 ms of its last one
        tap(activity, "Cancel my parcel")
        awaitTrue("the sheet again") { activity.supportFragmentManager.fragments.count { it is ReasonSelectionDialog && it.view != null } == 1 }
        activity.dialog<ReasonSelectionDialog>().submit("Found it cheaper")
        assertEquals("Can't cancel this parcel" to "This parcel can no longer be cancelled.", activity.nextInfo(before))
    }

    /** A parcel cancelled meanwhile on its other open screen: a cancel on this one has its reasons refused, shown with the alert. */
    @Test
    fun aCancelWhoseReasonsAreRefusedShowsTheRefusal() {
        val stale = open("LXP100000000001", "Trendy Threads")
        val activity = open("LXP100000000001", "Trendy Threads")
        tap(activity, "Cancel my parcel")
        activity.dialog<ReasonSelectionDialog>().submit("Ordered by mistake")
        assertEquals("Parcel cancelled", activity.nextInfo(0).first)

        tap(stale, "Cancel my parcel")
        assertEquals("Can't cancel this parcel" to "This parcel can no longer be cancelled.", stale.nextInfo(0))
        assertEquals("FAILURE", stale.viewModel.loadState.value.name)
    }

    /** A delivered parcel is exchanged with a reason; a return asked after it is refused with the alert (no reason sheet). */
    @Test
    fun aDeliveredParcelIsExchangedAndThenCannotBeReturned() {
        val activity = open("LXP100000000003", "Trendy Threads")
        tap(activity, "Exchange my parcel")
        activity.dialog<ReasonSelectionDialog>().submit("Wrong size")
        assertEquals("Exchange requested", activity.nextInfo(0).first)
        assertTrue(backend.logLines().contains("Parcel LXP100000000003 exchange requested: Wrong size"))

        val before = activity.infoCount()
        tap(activity, "Return parcel")
        assertEquals("Can't return this parcel" to "Only a delivered parcel can be returned or exchanged, once.", activity.nextInfo(before))
        assertEquals("FAILURE", activity.viewModel.loadState.value.name)
        assertFalse(activity.supportFragmentManager.fragments.any { it is ReasonSelectionDialog && it.isAdded && it.view != null })
    }

    /** A delivered parcel is returned with the reason picked. */
    @Test
    fun aDeliveredParcelIsReturnedWithAReason() {
        val activity = open("LXP100000000003", "Trendy Threads")
        tap(activity, "Return parcel")
        activity.dialog<ReasonSelectionDialog>().submit("Damaged item")
        assertEquals("Return requested", activity.nextInfo(0).first)
        assertTrue(backend.logLines().contains("Parcel LXP100000000003 return requested: Damaged item"))
    }

    /** The delivery options sheet moves the delivery to the day picked; the screen says so. */
    @Test
    fun aParcelIsRescheduledToTheDayPicked() {
        val activity = open("LXP100000000002", "Gadget Corner")
        tap(activity, "Reschedule my parcel")
        val sheet = activity.dialog<DeliveryOptionsSheet>()
        // The options are the offered days, written out (e.g. "Friday, 19 December, 2026"); the second one.
        val label = await("the options") { ComposeScreen.texts(sheet.window()).filter { it.matches(Regex("[A-Z][a-z]+day, \\d\\d [A-Z][a-z]+, \\d{4}")) }.getOrNull(1) }
        val day = LocalDate.parse(label, DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy", Locale.ENGLISH))
        assertTrue(tapExact(sheet.window(), label))
        awaitTrue("confirm") { tapExact(sheet.window(), "Confirm") }
        awaitTrue("the reschedule") { backend.logLines().contains("Parcel LXP100000000002 rescheduled to $day") }
        awaitTrue("the toast") { ComposeScreen.texts(activity).contains("Your Parcel is Rescheduled!") }
    }

    /** The parcel's journey: a parcel moved three times has seven statuses; all show until "See less" hides the oldest. */
    @Test
    fun aLongJourneyShowsAllItsStatusesUntilSeeLessIsTapped() {
        val activity = open("LXP100000000002", "Gadget Corner")
        repeat(3) { moved ->
            Thread.sleep(300) // the option ignores a tap within 300 ms of its last one
            tap(activity, "Reschedule my parcel")
            val sheet = activity.dialog<DeliveryOptionsSheet>()
            val label = await("the options") { ComposeScreen.texts(sheet.window()).firstOrNull { it.matches(Regex("[A-Z][a-z]+day, \\d\\d [A-Z][a-z]+, \\d{4}")) } }
            assertTrue(tapExact(sheet.window(), label))
            awaitTrue("confirm") { tapExact(sheet.window(), "Confirm") }
            awaitTrue("reschedule ${moved + 1}") { backend.logLines().count { it.startsWith("Parcel LXP100000000002 rescheduled to") } == moved + 1 }
        }
        // Opened again: its four steps and the three moves, the newest first.
        val again = open("LXP100000000002", "Gadget Corner")
        awaitTrue("the journey, all shown") { ComposeScreen.texts(again).let { "See less" in it && "Picked up from the shipper" in it } }
        tap(again, "See less")
        awaitTrue("the journey, five after the newest") { ComposeScreen.texts(again).let { "See more" in it && "Picked up from the shipper" !in it } }
        assertTrue(ComposeScreen.texts(again).contains("At our warehouse"))
    }

    /** "Secure now" sends the consignee a code; the code typed on the parcel's screen secures it, a wrong one is rejected. */
    @Test
    fun theConsigneesCodeSecuresTheParcelAndAWrongCodeIsRejected() {
        val activity = open("LXP100000000001", "Trendy Threads")
        tap(activity, "Secure my parcel")
        val info = activity.dialog<InfoDialogFragment>()
        info.binding.actionButton.performClick()
        val sent = await("the code sent") { backend.logLines().lastOrNull { it.contains("(parcel LXP100000000001)") } }
        val code = sent.substringAfter(": ").substringBefore(" ")

        // The parcel's screen, opened again, asks for the code.
        val again = open("LXP100000000001", "Verify your order")
        typeAfter(again, "Verify code by rider", if (code == "000000") "111111" else "000000")
        awaitTrue("verify") { tapExact(again.window.decorView, "Verify") }
        awaitTrue("the wrong code rejected") { ComposeScreen.texts(again).contains("The code did not match. Please try again.") }

        typeAfter(again, "Verify code by rider", code)
        awaitTrue("verify") { tapExact(again.window.decorView, "Verify") }
        awaitTrue("the parcel secured") { ComposeScreen.texts(again).contains("Verification complete") }
    }

    /** A prepaid parcel secured on its screen shows the security code the rider will ask for, and its secured badge. */
    @Test
    fun aSecuredPrepaidParcelShowsItsSecurityCode() {
        val activity = open("LXP100000000002", "Gadget Corner")
        tap(activity, "Secure my parcel")
        activity.dialog<InfoDialogFragment>().binding.actionButton.performClick()
        awaitTrue("the code sent") { backend.logLines().any { it.contains("(parcel LXP100000000002)") } }

        val again = open("LXP100000000002", "Security code")
        val texts = ComposeScreen.texts(again)
        assertTrue(texts.toString(), texts[texts.indexOf("Security code") + 1].matches(Regex("\\d{4}")))
        assertTrue(texts.toString(), texts.contains("Secured"))
    }

    /** The rider of a delivered parcel is rated on its screen; the card then shows the rating, read-only. */
    @Test
    fun theRiderIsRatedOnTheParcelsScreen() {
        val activity = open("LXP100000000003", "Trendy Threads")
        awaitTrue("the rating card") { ComposeScreen.texts(activity).contains("Comment") }
        // The stars: five tappable nodes in a row that show no text; the fourth.
        fun plain(n: SemanticsNode) = n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Text)
        val stars = nodes(activity.window.decorView).firstNotNullOf { n -> n.children.windowed(5).firstOrNull { it.all(::plain) } }
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        awaitTrue("comment") { tapExact(activity.window.decorView, "Comment") }
        awaitTrue("the rating saved") { backend.logLines().any { it.startsWith("POST /lanberix/v1/riders/rating/ -> 200") } }
        awaitTrue("the card read-only") { !ComposeScreen.texts(activity).contains("Comment") }
    }
}
