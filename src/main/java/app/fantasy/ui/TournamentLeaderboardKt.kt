@file:JvmName("TournamentLeaderboardKt")

package app.fantasy.ui

import a0.k1_2
import a0.n1_2
import a0.n_2
import a0.r1_2
import a0.v1_2
import androidx.appcompat.app.d0_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.app.dravano.fantasy.data.model.Tournament
import g0.m0_2
import h0.h2_2
import h0.v_2
import h0.x_2
import j0.j0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.runtime.support.y2_2
import app.ui.toggle.s_2
import app.layout.invalidation.g_2
import style.ScoreStyles
import theme.AppColors
import theme.AppTypography
import util.NumberFormatter
import v.q_2
import v.t_2
import x.p_2
import androidx.compose.ui.Modifier

/**
 * Card with the tournament logo, two corner tags, the free and premium score rows
 * and a button that opens the leaderboard.
 */
fun TournamentCard(
    modifier: Modifier?,
    state: Tournament,
    onLeaderboardTap: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Each parameter owns a 3-bit slot in dirty: modifier in 0xe, state in 0x70 and
    // onLeaderboardTap in 0x380. Bit 0 lies outside every slot.
    var dirty = changed
    val restartComposer = composer.h(700996246)
    val modifierDefault = defaults and 1
    var currentModifier: Modifier? = modifier
    // Defaults bit 1 means the caller left the modifier out. Its slot is set to 6 with no
    // comparison, and the modifier is replaced below.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.P(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.P(state)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.P(onLeaderboardTap)) 256 else 128)
    }
    // 0x2db keeps bit 0 and the low and high bit of each slot. It equals 146 (2 + 16 + 128) only
    // when bit 0 is clear and every slot has its low bit set and its high bit clear. A slot of 2
    // or 6 passes this test, and a slot of 4 fails it.
    if ((dirty and 0x2db) == 146 && restartComposer.i()) {
        restartComposer.I()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        val modifierBits = dirty and 0xe
        // Box
        restartComposer.x(733328855)
        val topStart = x0.a_2.a_3.b
        // Each slot value here (2, 4 or 6) is below 8, so shiftedBits is always 0 and the box
        // policy gets 0 flags.
        val shiftedBits = modifierBits shr 3
        val boxPolicy = a0.k_2.d(topStart, false, restartComposer, (shiftedBits and 0x70) or (shiftedBits and 0xe))
        restartComposer.x(-1323940314)
        val localDensity = LocalDensity
        val density = restartComposer.F(localDensity)
        val localLayoutDirection = LocalLayoutDirection
        val layoutDirection = restartComposer.F(localLayoutDirection)
        val localViewConfiguration = LocalViewConfiguration
        val viewConfiguration = restartComposer.F(localViewConfiguration)
        val nodeFactory = g_2.a_2.b_4
        val boxMaterializer = s_2.b(currentModifier)
        // boxFlags is 6 for any slot value. With modifierBits = 4, 4 shl 3 is 32, and 32 shl 9 is
        // 16384, which lies outside 0x1c00.
        val boxFlags = ((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (restartComposer.j() !is Applier) {
            l0.k_2.b()
        }
        restartComposer.C()
        if (restartComposer.f()) {
            restartComposer.H(nodeFactory)
        } else {
            restartComposer.o()
        }
        restartComposer.D()
        val setMeasurePolicy = g_2.a_2.e_4
        y2_2.b(restartComposer, boxPolicy, setMeasurePolicy)
        val setDensity = g_2.a_2.d_4
        y2_2.b(restartComposer, density, setDensity)
        val setLayoutDirection = g_2.a_2.f_3
        y2_2.b(restartComposer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = g_2.a_2.g
        val boxUpdater = v1_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer)
        (boxMaterializer as s0.b_2).invoke(boxUpdater, restartComposer, (boxFlags shr 3) and 0x70)
        restartComposer.x(2058660585)
        restartComposer.x(-2137368960)
        if (((boxFlags shr 9) and 0xe and 0xb) == 2 && restartComposer.i()) {
            restartComposer.I()
        } else {
            val boxScope = n_2.a
            val scopeFlags = ((modifierBits shr 6) and 0x70) or 6
            val checkedScopeFlags = if ((scopeFlags and 0xe) == 0) {
                scopeFlags or (if (restartComposer.P(boxScope)) 4 else 2)
            } else {
                scopeFlags
            }
            if ((checkedScopeFlags and 0x5b) == 18 && restartComposer.i()) {
                restartComposer.I()
            } else {
                val emptyModifier = Modifier
                val logoModifier = boxScope.a(r1_2.l(emptyModifier, 100f), x0.a_2.a_3.h)
                // The logo is drawn with size 100 and the h alignment of the box.
                x.l1_2.a(y.b_2.i(2131231767, restartComposer, 0), null, logoModifier, null, null, 0.0f, null, restartComposer, 56, 120)

                // Tag in the top start corner
                val startTagText = l0.e_2.i(2131952364, restartComposer, 0)
                val startTagBackground = AppColors.startTagBackground
                // edgePadding is shared by both corner tags and by the side padding of the score
                // row. Changing it moves all three.
                val edgePadding = 16f
                val startTagModifier = x.f_2.d(emptyModifier, startTagBackground, e0.g_2.b(edgePadding, 0.0f, 0.0f, 0.0f, 14))
                // The tags pad 13 at the start, 4 at the top, 7 at the end and 2 at the bottom.
                // The two tags share these values and tagStyle, so they stay the same shape.
                val tagPaddingStart = 13f
                val tagPaddingEnd = 7f
                val tagPaddingTop = 4f
                val tagPaddingBottom = 2f
                val tagStyle = AppTypography.tagStyle
                j0_2.c(startTagText, boxScope.a(d0_2.r(startTagModifier, tagPaddingStart, tagPaddingTop, tagPaddingEnd, tagPaddingBottom), topStart),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, tagStyle, restartComposer, 0, 196608, 32764)

                // Tag in the top end corner
                val endTagText = l0.e_2.i(2131952390, restartComposer, 0)
                val accentColor = AppColors.accentColor
                // This tag differs from the start tag in its background, the side that gets
                // edgePadding, and its alignment d.
                j0_2.c(endTagText,
                    boxScope.a(d0_2.r(x.f_2.d(emptyModifier, accentColor, e0.g_2.b(0.0f, edgePadding, 0.0f, 0.0f, 13)), tagPaddingStart, tagPaddingTop, tagPaddingEnd, tagPaddingBottom),
                        x0.a_2.a_3.d), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, tagStyle, restartComposer, 0,
                    196608, 32764)

                // Column with the score rows and the button
                val columnModifier = r1_2.o(r1_2.i(emptyModifier, 0.0f, 1), null, false, 3)
                val centerHorizontally = x0.a_2.a_3.o
                restartComposer.x(-483455358)
                val columnPolicy = a0.s_2.a(a0.c_2.d, centerHorizontally, restartComposer, 48)
                restartComposer.x(-1323940314)
                val columnDensity = restartComposer.F(localDensity)
                val columnLayoutDirection = restartComposer.F(localLayoutDirection)
                val columnViewConfiguration = restartComposer.F(localViewConfiguration)
                val columnMaterializer = s_2.b(columnModifier)
                if (restartComposer.j() !is Applier) {
                    l0.k_2.b()
                }
                restartComposer.C()
                if (restartComposer.f()) {
                    restartComposer.H(nodeFactory)
                } else {
                    restartComposer.o()
                }
                val columnUpdater = x_2.a(restartComposer, restartComposer, "composer", restartComposer, columnPolicy, setMeasurePolicy, restartComposer, columnDensity, setDensity,
                    restartComposer, columnLayoutDirection, setLayoutDirection, restartComposer, columnViewConfiguration,
                    setViewConfiguration, restartComposer, "composer", restartComposer)
                (columnMaterializer as s0.b_2).invoke(columnUpdater, restartComposer, 0)
                restartComposer.x(2058660585)
                restartComposer.x(-1163856341)

                // Row with the free and premium scores
                val rowModifier = r1_2.i(d0_2.s(emptyModifier, edgePadding, 31f, edgePadding, 0.0f, 8), 0.0f, 1)
                val centerVertically = x0.a_2.a_3.l
                restartComposer.x(693286680)
                val rowPolicy = k1_2.a(a0.c_2.b, centerVertically, restartComposer, 48)
                restartComposer.x(-1323940314)
                val rowDensity = restartComposer.F(localDensity)
                val rowLayoutDirection = restartComposer.F(localLayoutDirection)
                val rowViewConfiguration = restartComposer.F(localViewConfiguration)
                val rowMaterializer = s_2.b(rowModifier)
                if (restartComposer.j() !is Applier) {
                    l0.k_2.b()
                }
                restartComposer.C()
                if (restartComposer.f()) {
                    restartComposer.H(nodeFactory)
                } else {
                    restartComposer.o()
                }
                val rowUpdater = x_2.a(restartComposer, restartComposer, "composer", restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity, setDensity,
                    restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer, rowViewConfiguration,
                    setViewConfiguration, restartComposer, "composer", restartComposer)
                (rowMaterializer as s0.b_2).invoke(rowUpdater, restartComposer, 0)
                restartComposer.x(2058660585)
                restartComposer.x(-678309503)
                val rowScope = n1_2.a
                // Changed is 0 and defaults is 2, so ScoreRow drops the false passed here and sets
                // premium to false itself.
                ScoreRow(a0.l1_2.a(rowScope, emptyModifier, 1.0f, false, 2, null), false, 2131231586, state.free.score,
                    state.free.rank, restartComposer, 0, 2)
                val dividerColor = AppColors.dividerColor
                val dividerThickness = z.n_2.h(2131165766, restartComposer, 0)
                // lineWidth is both the divider width and the button border width.
                val lineWidth = 1f
                val dividerModifier = r1_2.n(emptyModifier, lineWidth)
                // blockSize is both the divider size and the button size, so changing it resizes
                // both.
                val blockSize = 118f
                v_2.a(r1_2.j(dividerModifier, blockSize), dividerColor, dividerThickness, 0.0f, restartComposer, 54, 8)
                // Changed 48 (0x30) marks the premium slot as already set, so ScoreRow takes true
                // without comparing it.
                ScoreRow(a0.l1_2.a(rowScope, emptyModifier, 1.0f, false, 2, null), true, 2131231479, state.premium.score,
                    state.premium.rank, restartComposer, 48, 0)
                restartComposer.O()
                restartComposer.O()
                restartComposer.r()
                restartComposer.O()
                restartComposer.O()

                // Leaderboard button
                val buttonBorder = p_2.a(lineWidth, accentColor)
                val buttonModifier = r1_2.j(r1_2.n(d0_2.s(emptyModifier, 0.0f, 0.0f, 0.0f, 12f, 7), blockSize), 24f)
                val buttonPadding = d0_2.a(0f)
                j0.k_2.b(onLeaderboardTap, buttonModifier, true, null, null, null, buttonBorder, null, buttonPadding, TournamentLeaderboardSingletons.buttonContent, restartComposer,
                    ((dirty shr 6) and 0xe) or 0x361801b0, 184)
                q_2.a(restartComposer)
            }
        }
        q_2.a(restartComposer)
    }
    // The scope can be null, and then nothing is registered for a later run.
    val scope = restartComposer.k()
    if (scope != null) {
        // The resolved modifier is captured. Defaults is passed through unchanged, so a left-out
        // modifier resolves to the same value again.
        val finalModifier = currentModifier
        scope.a { nextComposer, _ ->
            TournamentCard(finalModifier, state, onLeaderboardTap, nextComposer, changed or 1, defaults)
        }
    }
}

/**
 * Column with a title, the score with its icon and the rank with its icon.
 */
fun ScoreRow(
    modifier: Modifier?,
    isPremium: Boolean,
    iconRes: Int,
    score: Int,
    rank: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The slots are modifier 0xe, isPremium 0x70, iconRes 0x380, score 0x1c00 and rank 0xe000.
    // Defaults bits 1, 2, 4, 8 and 0x10 mark which of them the caller left out.
    var dirty = changed
    var premium = isPremium
    val restartComposer = composer.h(2083991350)
    val modifierDefault = defaults and 1
    var currentModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.P(modifier)) 4 else 2) or changed
    }
    val premiumDefault = defaults and 2
    // A left-out isPremium gets slot 0x30 with no comparison, and premium is forced to false
    // further down.
    if (premiumDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.a(premium)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.d(iconRes)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.d(score)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.d(rank)) 16384 else 8192)
    }
    // 0xb6db keeps bit 0 and the low and high bit of all five slots. It equals 9362 (2 + 16 + 128
    // + 1024 + 8192) only when bit 0 is clear and every slot reads 2 or 6.
    if ((dirty and 0xb6db) == 9362 && restartComposer.i()) {
        restartComposer.I()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (premiumDefault != 0) {
            // Any isPremium passed with defaults bit 2 set is ignored here, so the free column in
            // TournamentCard always renders with false.
            premium = false
        }
        // Column
        val centerHorizontally = x0.a_2.a_3.o
        // 0x180 is fixed, and only the modifier slot comes from dirty.
        val columnFlags = (dirty and 0xe) or 0x180
        restartComposer.x(-483455358)
        val top = a0.c_2.d
        val shiftedFlags = columnFlags shr 3
        // shiftedFlags is 48 for every modifier slot value, because 0x180 shr 3 is 0x30 and the
        // modifier bits shift out.
        val columnPolicy = a0.s_2.a(top, centerHorizontally, restartComposer, (shiftedFlags and 0x70) or (shiftedFlags and 0xe))
        restartComposer.x(-1323940314)
        val localDensity = LocalDensity
        val density = restartComposer.F(localDensity)
        val localLayoutDirection = LocalLayoutDirection
        val layoutDirection = restartComposer.F(localLayoutDirection)
        val localViewConfiguration = LocalViewConfiguration
        val viewConfiguration = restartComposer.F(localViewConfiguration)
        val nodeCompanion = g_2.k
        val nodeFactory = g_2.a_2.b_4
        val columnMaterializer = s_2.b(currentModifier)
        // The 0x180 part becomes 0xc00 after shl 3 and is then masked off by 0x70. The result is
        // always 6, as in TournamentCard.
        val materializerFlags = ((((columnFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (restartComposer.j() !is Applier) {
            l0.k_2.b()
        }
        restartComposer.C()
        if (restartComposer.f()) {
            restartComposer.H(nodeFactory)
        } else {
            restartComposer.o()
        }
        t_2.a(restartComposer, restartComposer, "composer", nodeCompanion)
        val setMeasurePolicy = g_2.a_2.e_4
        y2_2.b(restartComposer, columnPolicy, setMeasurePolicy)
        val setDensity = g_2.a_2.d_4
        y2_2.b(restartComposer, density, setDensity)
        val setLayoutDirection = g_2.a_2.f_3
        y2_2.b(restartComposer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = g_2.a_2.g
        val columnUpdater = v1_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer)
        (columnMaterializer as s0.b_2).invoke(columnUpdater, restartComposer, (materializerFlags shr 3) and 0x70)
        restartComposer.x(2058660585)
        restartComposer.x(-1163856341)
        if (((materializerFlags shr 9) and 0xe and 0xb) == 2 && restartComposer.i()) {
            restartComposer.I()
        } else if (((((columnFlags shr 6) and 0x70) or 6) and 0x51) == 16 && restartComposer.i()) {
            restartComposer.I()
        } else {
            j0_2.c(l0.e_2.i(2131952556, restartComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, AppTypography.titleStyle, restartComposer, 0, 196608, 32766)

            // Row with the score icon and value
            val centerVertically = x0.a_2.a_3.l
            restartComposer.x(693286680)
            val emptyModifier = Modifier
            val scorePolicy = k1_2.a(a0.c_2.b, centerVertically, restartComposer, 48)
            restartComposer.x(-1323940314)
            val scoreDensity = restartComposer.F(localDensity)
            val scoreLayoutDirection = restartComposer.F(localLayoutDirection)
            val scoreViewConfiguration = restartComposer.F(localViewConfiguration)
            val scoreMaterializer = s_2.b(emptyModifier)
            if (restartComposer.j() !is Applier) {
                l0.k_2.b()
            }
            restartComposer.C()
            if (restartComposer.f()) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.o()
            }
            val scoreUpdater = h2_2.a(restartComposer, restartComposer, "composer", nodeCompanion, restartComposer, scorePolicy, setMeasurePolicy, nodeCompanion,
                restartComposer, scoreDensity, setDensity, nodeCompanion, restartComposer, scoreLayoutDirection, setLayoutDirection, nodeCompanion, restartComposer,
                scoreViewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer)
            (scoreMaterializer as s0.b_2).invoke(scoreUpdater, restartComposer, 0)
            restartComposer.x(2058660585)
            restartComposer.x(-678309503)
            val scoreIconRes: Int
            // Each branch sets its own x key before it picks an icon. Both branches share the
            // single O() that follows.
            if (premium) {
                restartComposer.x(-1279010075)
                scoreIconRes = 2131231582
            } else {
                restartComposer.x(-1279010023)
                scoreIconRes = 2131231581
            }
            val scoreIcon = y.b_2.i(scoreIconRes, restartComposer, 0)
            restartComposer.O()
            // The premium score icon is 40 and the free one is 30. The text style also switches on
            // premium, so one flag controls the whole look of the column.
            val scoreIconModifier = if (premium) r1_2.j(emptyModifier, 40f) else r1_2.j(emptyModifier, 30f)
            x.l1_2.a(scoreIcon, null, scoreIconModifier, null, null, 0.0f, null, restartComposer, 56, 120)
            // Score and rank go through the same NumberFormatter.format call with true and 9999. A
            // change to those arguments should be made in both places.
            val scoreText = NumberFormatter.format(score, true, 9999)
            val scoreStyle = m0_2.b(if (premium) ScoreStyles.premiumScore else ScoreStyles.freeScore)
            j0_2.c(scoreText, d0_2.s(emptyModifier, 3f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, scoreStyle, restartComposer, 48, 0, 32764)
            q_2.a(restartComposer)

            // Row with the rank icon, label and value
            val spaceBetween = a0.c_2.f
            restartComposer.x(693286680)
            val rankPolicy = k1_2.a(spaceBetween, centerVertically, restartComposer, 54)
            restartComposer.x(-1323940314)
            val rankDensity = restartComposer.F(localDensity)
            val rankLayoutDirection = restartComposer.F(localLayoutDirection)
            val rankViewConfiguration = restartComposer.F(localViewConfiguration)
            val rankMaterializer = s_2.b(emptyModifier)
            if (restartComposer.j() !is Applier) {
                l0.k_2.b()
            }
            restartComposer.C()
            if (restartComposer.f()) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.o()
            }
            val rankUpdater = h2_2.a(restartComposer, restartComposer, "composer", nodeCompanion, restartComposer, rankPolicy, setMeasurePolicy, nodeCompanion,
                restartComposer, rankDensity, setDensity, nodeCompanion, restartComposer, rankLayoutDirection, setLayoutDirection, nodeCompanion, restartComposer,
                rankViewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer)
            (rankMaterializer as s0.b_2).invoke(rankUpdater, restartComposer, 0)
            restartComposer.x(2058660585)
            restartComposer.x(-678309503)
            // dirty shr 6 moves the iconRes slot (0x380) into the 0xe position expected by this
            // call.
            x.l1_2.a(y.b_2.i(iconRes, restartComposer, (dirty shr 6) and 0xe), null, d0_2.s(r1_2.j(emptyModifier, 35f), 0.0f, 0.0f, 0.0f, 5f, 7), null,
                null, 0.0f, null, restartComposer, 440, 120)
            val rankLabel = l0.e_2.i(2131952554, restartComposer, 0)
            val rankLabelStyle = m0_2.b(if (premium) ScoreStyles.premiumRankLabel else ScoreStyles.freeRankLabel)
            // The rank label and the rank value share this start padding. The score text uses 3
            // instead.
            val textPaddingStart = 4f
            j0_2.c(rankLabel, d0_2.s(emptyModifier, textPaddingStart, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, rankLabelStyle, restartComposer, 48, 0, 32764)
            val rankText = NumberFormatter.format(rank, true, 9999)
            val rankStyle = m0_2.b(if (premium) ScoreStyles.premiumRank else ScoreStyles.freeRank)
            j0_2.c(rankText, d0_2.s(emptyModifier, textPaddingStart, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, rankStyle, restartComposer, 48, 0, 32764)
            q_2.a(restartComposer)
        }
        q_2.a(restartComposer)
    }
    val scope = restartComposer.k()
    if (scope != null) {
        val finalModifier = currentModifier
        // The resolved premium is captured for the next run. With defaults bit 2 still set, it
        // resolves to false again anyway.
        val finalPremium = premium
        scope.a { nextComposer, _ ->
            ScoreRow(finalModifier, finalPremium, iconRes, score, rank, nextComposer, changed or 1, defaults)
        }
    }
}
