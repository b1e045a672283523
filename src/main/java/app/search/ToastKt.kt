package app.search

import a0.k1_2
import a0.v1_2
import androidx.appcompat.app.d0_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import app.style.TextStyles
import b0.m_2
import c1.a0_2
import androidx.compose.ui.graphics.Color
import f0.s2_2
import g0.m0_2
import h0.k5_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState
import app.runtime.support.k2_2
import app.runtime.support.l0_2
import androidx.compose.runtime.Composer
import app.runtime.support.y2_2
import theme.PaletteColors
import v.q_2
import androidx.compose.ui.Modifier

fun ShowToast(modifier: Modifier?, message: String, afterToastHasBeenShown: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    var currentModifier = modifier
    val startRestartGroup = composer.h(1262197906)
    val modifierDefault = defaults and 1
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 14 == 0) {
        dirty = (if (startRestartGroup.P(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or (if (startRestartGroup.P(message)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 896 == 0) {
        dirty = dirty or (if (startRestartGroup.P(afterToastHasBeenShown)) 256 else 128)
    }
    // Nothing changed and the group may be skipped
    if (dirty and 731 == 146 && startRestartGroup.i()) {
        startRestartGroup.I()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        // The message slot moves from 112 down to 14, the first-argument position in both calls
        // that take message first.
        val messageDirty = dirty shr 3 and 14
        startRestartGroup.x(1157296644)
        val messageChanged = startRestartGroup.P(message)
        var rememberedValue = startRestartGroup.y()
        if (messageChanged || rememberedValue === Composer.a_2.b) {
            // Visibility starts as message.isNotBlank(), so an empty or whitespace-only message
            // never shows. A new message creates a fresh state holding its own starting value.
            rememberedValue = k2_2.e(message.isNotBlank(), null, 2, null)
            startRestartGroup.q(rememberedValue)
        }
        startRestartGroup.O()
        val showToast = rememberedValue as MutableState<Boolean>
        startRestartGroup.x(511388516)
        // The effect block is rebuilt when either the state object or the callback changes, so it
        // never holds a stale callback.
        val effectChanged = startRestartGroup.P(showToast) or startRestartGroup.P(afterToastHasBeenShown)
        var rememberedEffect = startRestartGroup.y()
        if (effectChanged || rememberedEffect === Composer.a_2.b) {
            // Waits three seconds, then reports the toast as shown if it is still visible
            val afterDelay: suspend CoroutineScope.() -> Unit = {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> s2_2.b(3000L, continuation) }
                if (showToast.value) {
                    // This is skipped if the toast was hidden during the wait, so a hidden toast
                    // is not reported as shown.
                    afterToastHasBeenShown.invoke()
                }
            }
            rememberedEffect = afterDelay
            startRestartGroup.q(rememberedEffect)
        }
        startRestartGroup.O()
        // message goes first, carrying messageDirty, and 64 fills the second slot for the effect
        // block.
        l0_2.e(message, rememberedEffect as Function2<CoroutineScope, Continuation<Unit>, Any?>, startRestartGroup, messageDirty or 64)
        // Only this branch emits layout, so a blank message composes nothing visible.
        if (showToast.value) {
            // The gradient runs from secondary to primary, with its end x set to infinity.
            val colors = listOf(Color(PaletteColors.secondary), Color(PaletteColors.primary))
            val start = m_2.a(0.0f, 0.0f)
            val end = m_2.a(Float.POSITIVE_INFINITY, 0.0f)
            // Horizontal gradient background behind the row
            val rowModifier = x.f_2.c(currentModifier, a0_2(colors, null, start, end, 0, null), e0.g_2.a, 0.0f, 4)
            startRestartGroup.x(693286680)
            val measurePolicy = k1_2.a(a0.c_2.b, x0.a_2.a_3.k, startRestartGroup, 0)
            startRestartGroup.x(-1323940314)
            val density: androidx.compose.ui.unit.Density = startRestartGroup.consume(LocalDensity)
            val layoutDirection: androidx.compose.ui.unit.LayoutDirection = startRestartGroup.consume(LocalLayoutDirection)
            val viewConfiguration: ViewConfiguration = startRestartGroup.consume(LocalViewConfiguration)
            val nodeFactory = s1.g_2.a_2.b_4
            val skippableContent = q1.s_2.b(rowModifier)
            if (startRestartGroup.j() !is l0.h_2) {
                l0.k_2.b()
                throw NullPointerException()
            }
            startRestartGroup.C()
            if (startRestartGroup.f()) {
                startRestartGroup.H(nodeFactory)
            } else {
                startRestartGroup.o()
            }
            startRestartGroup.D()
            y2_2.b(startRestartGroup, measurePolicy, s1.g_2.a_2.e_4)
            y2_2.b(startRestartGroup, density, s1.g_2.a_2.d_4)
            y2_2.b(startRestartGroup, layoutDirection, s1.g_2.a_2.f_3)
            val updater = v1_2.a(startRestartGroup, viewConfiguration, s1.g_2.a_2.g, startRestartGroup, "composer", startRestartGroup)
            (skippableContent as s0.b_2).invoke(updater, startRestartGroup, 0)
            startRestartGroup.x(2058660585)
            startRestartGroup.x(-678309503)
            // 48 fills the modifier slot with a fixed value. 32764 leaves only bits 0 and 1 clear,
            // so message and the modifier are the only leading arguments not defaulted.
            k5_2.c(message, d0_2.p(Modifier, 12, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, m0_2.b(TextStyles.leadText), startRestartGroup, messageDirty or 48, 0, 32764)
            q_2.a(startRestartGroup)
        }
    }
    val endRestartGroup = startRestartGroup.k()
    if (endRestartGroup != null) {
        // defaults is passed on unchanged, so a defaulted modifier is replaced by j_2.a_2.c again
        // on restart.
        val restartModifier = currentModifier
        endRestartGroup.a(object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, i: Int) {
                ShowToast(restartModifier, message, afterToastHasBeenShown, composer, changed or 1, defaults)
            }
        })
    }
}
