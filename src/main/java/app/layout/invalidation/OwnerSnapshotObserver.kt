/*
 * Runs blocks for a LayoutNode under a snapshot state observer, so the state they read is
 * recorded. A later change to that state schedules a reset lambda for the node through the
 * supplied executor. The three observe methods pick one of six reset lambdas from affectsLookahead
 * and whether node.z is non-null, and observeChanges forwards the choice to observeReads.
 */
package app.layout.invalidation

import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver as StateReadObserver

class OwnerSnapshotObserver(onChangedExecutor: (() -> Unit) -> Unit) {

    val snapshotObserver = StateReadObserver(onChangedExecutor)

    /**
     * Each reset lambda acts only when H() returns true, and then calls one of the node's methods
     * with false.
     */
    val resetLookaheadMeasureAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.Z(false)
        }
    }

    val resetLayoutAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.d0(false)
        }
    }

    val resetMeasureAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.b0(false)
        }
    }

    val resetLookaheadAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.b0(false)
        }
    }

    val resetLookaheadLayoutAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.W(false)
        }
    }

    val resetLayoutMeasureAction: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.H()) {
            layoutNode.W(false)
        }
    }

    fun observeLayoutChange(
        node: LayoutNode,
        affectsLookahead: Boolean,
        block: () -> Unit
    ) {
        // The first branch needs both affectsLookahead true and z non-null; for example,
        // affectsLookahead true with z null registers resetLookaheadAction.
        if (affectsLookahead && node.z != null) {
            observeChanges(node, resetLookaheadLayoutAction, block)
        } else {
            observeChanges(node, resetLookaheadAction, block)
        }
    }

    fun observeMeasureChange(
        node: LayoutNode,
        affectsLookahead: Boolean,
        block: () -> Unit
    ) {
        if (affectsLookahead && node.z != null) {
            observeChanges(node, resetLayoutMeasureAction, block)
        } else {
            observeChanges(node, resetMeasureAction, block)
        }
    }

    fun observeLookaheadChange(
        node: LayoutNode,
        affectsLookahead: Boolean,
        block: () -> Unit
    ) {
        if (affectsLookahead && node.z != null) {
            observeChanges(node, resetLookaheadMeasureAction, block)
        } else {
            observeChanges(node, resetLayoutAction, block)
        }
    }

    /**
     * Reads inside block are tracked under target; when any of them changes, onChanged(target)
     * runs through the constructor's executor. The ObserverScope bound means a LayoutNode passed
     * here must be one.
     */
    fun <T : ObserverScope> observeChanges(
        target: T,
        onChanged: (T) -> Unit,
        block: () -> Unit
    ) {
        snapshotObserver.observeReads(target, onChanged, block)
    }

}
