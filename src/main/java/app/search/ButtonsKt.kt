package app.search

import a0.k_2
import a0.m1_2
import a0.v1_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.graphics.Color
import h0.k5_2
import androidx.compose.runtime.Composer
import app.runtime.support.y2_2
import theme.PaletteColors
import v.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun TextButton(modifier: Modifier?, text: String, textStyle: TextStyle, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    var currentModifier = modifier
    val startRestartGroup = composer.h(1262985530)
    val modifierDefault = defaults and 1
    // A defaulted modifier fills its slot with 6, so no check is made for it.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 14 == 0) {
        dirty = (if (startRestartGroup.P(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or (if (startRestartGroup.P(text)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 896 == 0) {
        dirty = dirty or (if (startRestartGroup.P(textStyle)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 3072
    } else if (changed and 7168 == 0) {
        dirty = dirty or (if (startRestartGroup.a(enabled)) 2048 else 1024)
    }
    if (defaults and 16 != 0) {
        dirty = dirty or 24576
    } else if (changed and 57344 == 0) {
        dirty = dirty or (if (startRestartGroup.P(onClick)) 16384 else 8192)
    }
    // Nothing changed and the group may be skipped
    if (dirty and 46811 == 9362 && startRestartGroup.i()) {
        startRestartGroup.I()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        val shape = e0.g_2.a(300)
        val buttonDefaults = h0.b_2.a
        val primaryColor = PaletteColors.primary
        val buttonColors = buttonDefaults.a(primaryColor, 0L, Color.b(primaryColor, 0.1f, 0.0f, 0.0f, 0.0f, 14), 0L, startRestartGroup, 33158, 10)
        startRestartGroup.x(1157296644)
        val onClickChanged = startRestartGroup.P(onClick)
        var rememberedValue = startRestartGroup.y()
        // The wrapper lambda is rebuilt only when the onClick check is true or the stored value is
        // l_2.a_2.b. Otherwise the same instance goes to the button on every pass.
        if (onClickChanged || rememberedValue === Composer.a_2.b) {
            rememberedValue = { onClick.invoke() }
            startRestartGroup.q(rememberedValue)
        }
        startRestartGroup.O()
        val rememberedOnClick = rememberedValue as () -> Unit
        val contentModifier = currentModifier
        // These are copied into locals so the content lambda reads this pass's modifier and flags.
        val contentDirty = dirty
        val content = w.b0_2.d(startRestartGroup, -455008438, true, object : Function3<m1_2, Composer, Int, Unit> {
            override fun invoke(scope: m1_2, contentComposer: Composer, contentChanged: Int) {
                // 81 is bit 0 plus the low bits of slot 1, and 16 is that slot's false-check
                // value.
                if (contentChanged and 81 == 16 && contentComposer.i()) {
                    contentComposer.I()
                } else {
                    // Centered box holding the label
                    val alignment = x0.a_2.a_3.f
                    contentComposer.x(733328855)
                    val measurePolicy = k_2.d(alignment, false, contentComposer, 6)
                    contentComposer.x(-1323940314)
                    val density: androidx.compose.ui.unit.Density = contentComposer.consume(LocalDensity)
                    val layoutDirection: androidx.compose.ui.unit.LayoutDirection = contentComposer.consume(LocalLayoutDirection)
                    val viewConfiguration: ViewConfiguration = contentComposer.consume(LocalViewConfiguration)
                    val nodeFactory = s1.g_2.a_2.b_4
                    val skippableContent = q1.s_2.b(contentModifier)
                    if (contentComposer.j() !is l0.h_2) {
                        l0.k_2.b()
                        throw NullPointerException()
                    }
                    contentComposer.C()
                    if (contentComposer.f()) {
                        contentComposer.H(nodeFactory)
                    } else {
                        contentComposer.o()
                    }
                    contentComposer.D()
                    y2_2.b(contentComposer, measurePolicy, s1.g_2.a_2.e_4)
                    y2_2.b(contentComposer, density, s1.g_2.a_2.d_4)
                    y2_2.b(contentComposer, layoutDirection, s1.g_2.a_2.f_3)
                    val updater = v1_2.a(contentComposer, viewConfiguration, s1.g_2.a_2.g, contentComposer, "composer", contentComposer)
                    (skippableContent as s0.b_2).invoke(updater, contentComposer, 0)
                    contentComposer.x(2058660585)
                    contentComposer.x(-2137368960)
                    // The text slot, 112 shr 3, becomes 14 for the first argument. 384 fills slot
                    // 2 for the fixed colour, and textStyle's 896 shl 9 lands on 0x70000 in the
                    // second flag word.
                    k5_2.c(text, null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, contentComposer, (contentDirty shr 3 and 14) or 384, contentDirty shl 9 and 0x70000, 32762)
                    q_2.a(contentComposer)
                }
            }
        })
        // The modifier slot, 14 shl 3, becomes 0x70, and enabled, 7168 shr 3, becomes 0x380.
        // 0x30000000 is fixed for the content slot, and 344 marks arguments 3, 4, 6 and 8 as
        // defaulted.
        h0.f_2.a(rememberedOnClick, currentModifier, enabled, null, null, shape, null, buttonColors, null, content as Function3<m1_2, Composer, Int, Unit>, startRestartGroup, 0x30000000 or (dirty shl 3 and 0x70) or (dirty shr 3 and 0x380), 344)
    }
    val endRestartGroup = startRestartGroup.k()
    if (endRestartGroup != null) {
        // defaults is passed on unchanged, so a defaulted modifier is replaced by j_2.a_2.c again
        // on the next pass.
        val restartModifier = currentModifier
        endRestartGroup.a(object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, i: Int) {
                TextButton(restartModifier, text, textStyle, enabled, onClick, composer, changed or 1, defaults)
            }
        })
    }
}
