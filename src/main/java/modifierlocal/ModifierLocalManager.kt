/*
 * Batches modifier local invalidations and handles them once the owner finishes applying changes.
 * invalidate queues a layout node and key pair, then calls scheduleInvalidation, which registers a
 * single end-of-apply listener. That listener walks each queued node's modifier tree through
 * collectInvalidatedNodes to find the nodes that read the key. The queues and the scheduled flag
 * are shared between calls, and every queue is cleared after it is drained.
 */
package modifierlocal

import androidx.appcompat.app.d0_2
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.node.LayoutNode
import layout.ModifierNodeEntity
import androidx.compose.ui.node.Owner
import modifier.ModifierTree

/**
 * Each queue holds node and key pairs that wait for the next end-of-apply pass.
 */
class ModifierLocalManager(private val owner: Owner) {
    private val nodeInvalidations = mutableVectorOf<Pair<ModifierNodeEntity, ModifierLocal<*>>>()
    private val layoutNodeInvalidations = mutableVectorOf<Pair<ModifierNodeEntity, ModifierLocal<*>>>()
    private val layoutNodeKeys =
        mutableVectorOf<Pair<LayoutNode, ModifierLocal<*>>>()
    private var scheduled = false

    fun scheduleInvalidation() {
        // The flag keeps repeated invalidations within one batch from registering more than one
        // listener.
        if (!scheduled) {
            scheduled = true
            owner.registerOnEndApplyChangesListener {
                // The flag is reset before the work starts, so invalidations raised while nodes
                // are notified schedule a fresh pass.
                scheduled = false
                // A set, so a node matched by several keys or several queued entries is notified
                // only once.
                val nodesToNotify = hashSetOf<ModifierNodeEntity>()

                // First collect nodes with implicitly invalidated modifier locals by searching for
                // nodes matching in the parent layout nodes.
                layoutNodeKeys.forEach { (layoutNode, key) ->
                    if (layoutNode.isAttached) {
                        collectInvalidatedNodes(layoutNode.nodes.head, key, nodesToNotify)
                    }
                }
                layoutNodeKeys.clear()

                // Then collect nodes with explicitly invalidated modifier locals using key
                // invalidation or LayoutNode invalidation if they are still attached.
                nodeInvalidations.forEach { (node, key) ->
                    if (node.isAttached) {
                        collectInvalidatedNodes(node, key, nodesToNotify)
                    }
                }
                nodeInvalidations.clear()
                layoutNodeInvalidations.forEach { (node, key) ->
                    if (node.isAttached) {
                        collectInvalidatedNodes(node, key, nodesToNotify)
                    }
                }
                layoutNodeInvalidations.clear()

                // Notify all collected nodes once.
                for (node in nodesToNotify) {
                    node.notifyModifierLocalsChanged()
                }
            }
        }
    }

    fun collectInvalidatedNodes(
        node: ModifierTree.TreeNode,
        key: ModifierLocal<*>,
        allNodes: MutableSet<ModifierNodeEntity>
    ) {
        // Precondition: the starting node must be attached, or check throws IllegalStateException.
        check(node.node.isAttached)

        // Stack of branches to visit; taking from the end gives depth-first order.
        val branches = mutableVectorOf<ModifierTree.TreeNode>()
        val head = node.node
        val child = head.child
        if (child == null) {
            d0_2.e(branches, head)
        } else {
            branches.add(child)
        }
        // Depth-first walk over subtrees holding modifier local nodes (kind bit 0x20); a branch
        // is not descended further below a node that provides the key itself.
        outer@ while (branches.isNotEmpty()) {
            val branch = branches.removeAt(branches.size - 1)
            if ((branch.aggregateChildKindSet and 0x20) != 0) {
                var current: ModifierTree.TreeNode? = branch
                while (current != null) {
                    if ((current.kindSet and 0x20) != 0) {
                        // A node that both reads and provides the key is still collected, because
                        // the read test runs before the provide test.
                        if (current is ModifierLocalNode) {
                            if (current is ModifierNodeEntity &&
                                current.element is ModifierLocalSource &&
                                current.readValues.contains(key)
                            ) {
                                allNodes.add(current)
                            }
                            // Example: along the chain A, B, C, where B provides the key, A and B
                            // are checked but C is never reached and this branch is not expanded
                            // further.
                            if (current.providedValues.contains(key)) {
                                continue@outer
                            }
                        }
                    }
                    current = current.child
                }
            }
            d0_2.e(branches, branch)
        }
    }

    fun invalidate(node: ModifierNodeEntity, key: ModifierLocal<*>) {
        // Queued with its layout node rather than as an explicit node invalidation, so the pass
        // searches the whole tree from that layout node's head.
        layoutNodeKeys.add(d0_2.v(node) to key)
        scheduleInvalidation()
    }
}
