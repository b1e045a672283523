/*
 * Scroll listener for a ViewTreeObserver whose behaviour depends on which constructor built it.
 * Each constructor fixes the mode together with the matching target and owner, which are kept as
 * Any and cast back in onScrollChanged. In mode 1 it counts scroll events and, at each threshold,
 * restarts a TourPointerVisibilityJob on the fragment.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.loyalty.rewards.RedeemFragment
import app.loyalty.rewards.TourPointerVisibilityJob
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ScrollChangeListener : ViewTreeObserver.OnScrollChangedListener {
    // Mode 0: View + a bottom sheet (BottomSheetHostFragment, the filters sheet)
    // Mode 1: Ref.IntRef + RedeemFragment
    val mode: Int
    val target: Any
    val owner: Any

    constructor(target: View, owner: BottomSheetDialogFragment) {
        this.mode = 0
        this.target = target
        this.owner = owner
    }

    /**
     * The IntRef is passed in rather than created here, so the count survives between calls and is
     * shared with whoever created it.
     */
    constructor(target: Ref.IntRef, owner: RedeemFragment) {
        this.mode = 1
        this.target = target
        this.owner = owner
    }

    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val view = target as View
                val fragment = owner as BottomSheetDialogFragment
                val scrollY = view.scrollY
                Objects.requireNonNull(fragment)
            }
            else -> {
                val ref = target as Ref.IntRef
                val redeemFragment = owner as RedeemFragment
                println("")
                ref.element++
                // Every third scroll event restarts the job
                if (ref.element >= 3) {
                    // Example: starting at 0, two events leave the count at 1 and 2; the third
                    // reaches 3, resets it to 0 and restarts the job.
                    ref.element = 0
                    // Cancelling the previous job first keeps at most one of these jobs running
                    // per fragment.
                    redeemFragment.listener?.cancel()
                    val scope: CoroutineScope =
                        redeemFragment.viewLifecycleOwner.lifecycleScope
                    redeemFragment.listener = scope.launch(block = TourPointerVisibilityJob(redeemFragment, null))
                }
            }
        }
    }
}
