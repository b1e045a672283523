package app.search

import a0.u_2
import androidx.compose.ui.graphics.Shape
import h0.e2_2
import h0.f2_2
import h0.v1_2
import androidx.compose.runtime.Composer

fun BottomSheet(sheetState: e2_2?, sheetShape: Shape?, bottomSheetContent: Function3<u_2, Composer, Int, Unit>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
    var memoizedInt = changed
    var currentSheetState = sheetState
    var currentSheetShape = sheetShape
    val startRestartGroup = composer.h(-1826929416)
    if (changed and 14 == 0) {
        memoizedInt = (if (defaults and 1 == 0 && startRestartGroup.P(sheetState)) 4 else 2) or changed
    }
    if (changed and 112 == 0) {
        memoizedInt = memoizedInt or (if (defaults and 2 == 0 && startRestartGroup.P(sheetShape)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        memoizedInt = memoizedInt or 384
    } else if (changed and 896 == 0) {
        memoizedInt = memoizedInt or (if (startRestartGroup.P(bottomSheetContent)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        memoizedInt = memoizedInt or 3072
    } else if (changed and 7168 == 0) {
        memoizedInt = memoizedInt or (if (startRestartGroup.P(content)) 2048 else 1024)
    }
    // Nothing changed and the group may be skipped
    if (memoizedInt and 5851 == 1170 && startRestartGroup.i()) {
        startRestartGroup.I()
    } else {
        startRestartGroup.A()
        // Restarts pass changed with bit 0 set. The defaulted slots are then only cleared, and the
        // state and shape captured for the restart are kept instead of being rebuilt.
        if (changed and 1 != 0 && !startRestartGroup.K()) {
            startRestartGroup.I()
            if (defaults and 1 != 0) {
                memoizedInt = memoizedInt and 14.inv()
            }
            if (defaults and 2 != 0) {
                memoizedInt = memoizedInt and 112.inv()
            }
        } else {
            if (defaults and 1 != 0) {
                // A defaulted sheet state starts as Hidden.
                currentSheetState = v1_2.c(f2_2.Hidden, null, null, startRestartGroup, 6, 6)
                memoizedInt = memoizedInt and 14.inv()
            }
            if (defaults and 2 != 0) {
                // Rounded top corners only
                val cornerRadius = 12f
                currentSheetShape = e0.g_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                memoizedInt = memoizedInt and 112.inv()
            }
        }
        startRestartGroup.s()
        val shifted = memoizedInt shl 6
        // Each slot moves to the callee's argument position: content lambda 896 shr 6 to 14, state
        // 14 shl 6 to 896, shape 112 shl 6 to 7168, content 7168 shl 15 to 0xE000000. 242 marks
        // arguments 1, 4, 5, 6 and 7 as defaulted.
        v1_2.a(bottomSheetContent, null, currentSheetState, currentSheetShape, 0.0f, 0L, 0L, 0L, content, startRestartGroup, (memoizedInt shr 6 and 14) or (shifted and 896) or (shifted and 7168) or (0xe000000 and (memoizedInt shl 15)), 242)
    }
    val endRestartGroup = startRestartGroup.k()
    if (endRestartGroup != null) {
        val restartSheetState = currentSheetState
        val restartSheetShape = currentSheetShape
        endRestartGroup.a(object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, i: Int) {
                BottomSheet(restartSheetState, restartSheetShape, bottomSheetContent, content, composer, changed or 1, defaults)
            }
        })
    }
}
