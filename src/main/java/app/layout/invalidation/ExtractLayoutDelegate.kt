/*
 * Function object returning a layout node's M.l, throwing NullPointerException through !! when it
 * is null.
 */
package app.layout.invalidation

import androidx.compose.ui.node.LayoutNode

internal object ExtractLayoutDelegate : (LayoutNode) -> CancelSubscriptionRoutine.BannerClickReference {
    override fun invoke(layoutNode: LayoutNode): CancelSubscriptionRoutine.BannerClickReference =
        layoutNode.M.l!!
}
