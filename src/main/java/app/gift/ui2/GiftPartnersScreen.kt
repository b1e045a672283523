package app.gift.ui2

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import cb.GiftPartnerEvent
import com.app.dravano.gift.data.model.GiftPartner

/**
 * The lint check is silenced because the content receives paddingValues but never applies them.
 * The same dimension 2131165783 sets the item gap, the list padding, the scaffold offset and the
 * back icon size. Changing one resource changes them all.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun GiftPartnersScreen(
    giftPartners: List<GiftPartner>,
    onEvent: (GiftPartnerEvent) -> Unit
) {
    val gap = dimensionResource(2131165783)
    Scaffold(
        modifier = Modifier.padding(top = gap).fillMaxSize(),
        topBar = {
            // Remembers the back-click callback, recreating it when onEvent changes
            val onBackClick = remember(onEvent) { EventDispatchLambda(onEvent) }
            GiftTopBar(onBackClick)
        },
        backgroundColor = colorResource(2131099690)
    ) { _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(gap, gap, gap, gap),
            verticalArrangement = Arrangement.spacedBy(gap),
            content = GiftListBuilderLambda(giftPartners, onEvent, 0)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftTopBar(onBackClick: () -> Unit) {
    // This has no key, so one source is created on first pass and reused afterwards; the back
    // button receives that same instance for its clickable modifier.
    val interactionSource = remember { MutableInteractionSource() }
    TopAppBar {
        androidx.compose.material3.TopAppBar(
            // This is the shared caption content, so no new title lambda is built per
            // recomposition.
            title = GiftSingletons.contentLambda,
            navigationIcon = { BackButtonLambda(interactionSource, onBackClick) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
    }
}
