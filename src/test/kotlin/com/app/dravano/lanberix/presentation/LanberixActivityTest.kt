package com.app.dravano.lanberix.presentation

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Parcels through the screens: LanberixActivity as the lanberix-tracking links open it, signed in
 * as the seeded user (LXP100000000001 and LXP100000000002 on their way from Trendy Threads and Gadget Corner, LXP100000000003 delivered, LXP100000000004
 * on its way to another consignee).
 */
class LanberixActivityTest : BackendTest() {

    @Before
    fun signedIn() = signIn()

    /** As DeepLinkHandler opens the parcels (LANBERIX_TRACKING without a number, LANBERIX_PARCEL_DETAILS with one). */
    private fun open(cn: String?): LanberixActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanberixActivity::class.java)
            .putExtra("cn_number", cn).putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", true)
        return Robolectric.buildActivity(LanberixActivity::class.java, intent).setup().get()
    }

    /** The view model a screen of the activity's navigation holds (hiltViewModel() keeps it in its back stack entry). */
    private inline fun <reified T : ViewModel> LanberixActivity.screenViewModel(): T =
        await(T::class.java.simpleName) { viewModels(this).filterIsInstance<T>().firstOrNull() }

    private fun inStore(store: ViewModelStore) = store.keys().mapNotNull { store[it] }

    private fun viewModels(activity: LanberixActivity): List<ViewModel> = inStore(activity.viewModelStore).flatMap { vm ->
        vm.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }.flatMap { field ->
            field.isAccessible = true
            (field.get(vm) as Map<*, *>).values.filterIsInstance<ViewModelStore>().flatMap(::inStore)
        }
    }

    /**
     * What the activity shows, after a layout pass: Robolectric draws no frames, and a lazy list composes its rows
     * (a newly shown Scaffold its body) only when it is measured (Compose asks for that measure from the draw pass).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(activity: LanberixActivity): List<String> {
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return ComposeScreen.texts(activity)
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lets the screen settle (its navigation's transition, pending frames) before the next test: the class's tests
     * share the JVM, and a Compose dispatch left queued when Robolectric resets the looper stalls the next screens.
     */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A card's details button on the history opens that parcel's tracking. */
    @Test
    fun aCardOnTheHistoryOpensItsParcel() {
        val activity = open(null)
        val listing = activity.screenViewModel<ParcelsListingViewModel>()
        awaitTrue("all parcels") { listing.allParcelsPaging.items.size == 4 }
        val first = listing.allParcelsPaging.items.first()
        val shipper = first.shipperDetails.vendorName
        assertEquals(shipper, laidOut(activity).first { it in listOf("Trendy Threads", "Gadget Corner", "Book Nook") })
        assertTrue(ComposeScreen.tap(activity, "View details"))
        val details = activity.screenViewModel<ParcelDetailsViewModel>()
        awaitTrue("the parcel's tracking") { details.parcel.value?.parcelDetails?.parcelId == first.parcelDetails.parcelId }
        awaitTrue("its shipper on screen") { laidOut(activity).any { it.contains(shipper) } }
    }

    /** The parcel history lists the user's parcels; its Delivered tab fetches the delivered ones. */
    @Test
    fun theHistoryListsTheParcelsAndItsDeliveredTab() {
        val activity = open(null)
        val listing = activity.screenViewModel<ParcelsListingViewModel>()
        awaitTrue("all parcels") { listing.allParcelsPaging.items.size == 4 }
        assertEquals(LoadingState.SUCCESS, listing.loadState.value)
        val texts = laidOut(activity)
        assertTrue(texts.containsAll(listOf("Shipment tracking", "All shipments", "Status delivered")))
        assertFalse(texts.contains("No parcels yet"))
        // The parcel cards that fit the window, in the list's order: each parcel's shipper and its details button.
        val cards = texts.count { it == "View details" }
        assertTrue(cards >= 2)
        val shippers = texts.filter { it in listOf("Trendy Threads", "Gadget Corner", "Book Nook") }
        assertEquals(listing.allParcelsPaging.items.take(cards).map { it.shipperDetails.vendorName }, shippers)

        assertTrue(ComposeScreen.tap(activity, "Status delivered"))
        awaitTrue("delivered parcels") { listing.deliveredParcelsPaging.items.isNotEmpty() }
        assertEquals(listOf("LXP100000000003"), listing.deliveredParcelsPaging.items.map { it.parcelDetails.parcelId })
    }

    /** A parcel's link opens its tracking; a number searched there shows that parcel. */
    @Test
    fun aParcelsLinkOpensItsTrackingAndANumberIsSearched() {
        val activity = open("LXP100000000002")
        val details = activity.screenViewModel<ParcelDetailsViewModel>()
        awaitTrue("parcel LXP100000000002") { details.parcel.value?.parcelDetails?.parcelId == "LXP100000000002" }
        awaitTrue("the parcel on screen") { ComposeScreen.texts(activity).any { it.contains("Gadget Corner") } }
        assertEquals(LoadingState.SUCCESS, details.loadStateHolder.value)

        // A number typed in the search field (kept as letters and digits, upper-cased) and searched.
        search(activity, "lxp100000000001")
        awaitTrue("parcel LXP100000000001 on screen") { ComposeScreen.texts(activity).any { it.contains("Trendy Threads") } }
        assertEquals("LXP100000000001", details.parcelId.value)

        // A number not of the CN form (three letters, twelve digits) is not searched.
        search(activity, "LX1")
        awaitTrue("the search refused") { !details.isExpanded.value }
        assertFalse(backend.logLines().any { it.contains("/parcels/LX1/") })
        assertEquals("LXP100000000001", details.parcelId.value)
    }

    /** The history's "Track new parcel" opens the tracking screen with no parcel; a number pasted there with spaces shows its parcel. */
    @Test
    fun aNewParcelIsTrackedByItsNumber() {
        val activity = open(null)
        awaitTrue("the history") { laidOut(activity).contains("Track new parcel") }
        assertTrue(ComposeScreen.tap(activity, "Track new parcel"))
        val details = activity.screenViewModel<ParcelDetailsViewModel>()
        awaitTrue("the tracking screen's search") { laidOut(activity).contains("Search") }
        search(activity, "lxp 1000 0000 0002")
        awaitTrue("parcel LXP100000000002 on screen") { ComposeScreen.texts(activity).any { it.contains("Gadget Corner") } }
        assertEquals("LXP100000000002", details.parcelId.value)
        assertFalse(backend.logLines().toString(), backend.logLines().any { it.contains("parcelId") })
    }

    /** Types [number] into the tracking screen's search field and taps its Search button. */
    private fun search(activity: LanberixActivity, number: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun nodes() = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(number))
        awaitTrue("the Search button") {
            var node = nodes().firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Search" } }
            while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
            node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
    }
}
