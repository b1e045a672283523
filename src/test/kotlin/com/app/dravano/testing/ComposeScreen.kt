package com.app.dravano.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Test support (no test of its own): what the Compose screens of an activity show, read from their semantics (the
 * project has no Compose test library), taps on nodes that show a text, and typing into a text field.
 */
object ComposeScreen {
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(view).filter { (it as View).isAttachedToWindow }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrElse(SemanticsProperties.Text) { emptyList() } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text }

    /** The texts shown in [view] (an activity's: its window's decor view), in screen order. */
    fun texts(view: View): List<String> = nodes(view).map(::textOf).filter { it.isNotBlank() }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the first node showing [text] that can be tapped, or that sits in a tappable node; false when none. */
    fun tap(activity: Activity, text: String): Boolean = tap(activity.window.decorView, text)

    fun tap(view: View, text: String): Boolean {
        fun clickable(node: SemanticsNode?): SemanticsNode? = when {
            node == null -> null
            node.config.contains(SemanticsActions.OnClick) -> node
            else -> clickable(node.parent)
        }
        val target = nodes(view).firstOrNull { textOf(it).contains(text) }?.let(::clickable) ?: return false
        return target.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    /** [tap] on the [text] nearest to the first node showing [near] (in its card); false when none. */
    fun tap(activity: Activity, text: String, near: String): Boolean {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        var card = nodes(activity.window.decorView).firstOrNull { textOf(it).contains(near) }
        while (card != null && all(card).none { textOf(it).contains(text) }) card = card.parent
        // The text's tappable node: itself, an ancestor, or the nearest one beside it (an option's picture).
        var scope = card?.let { all(it).first { n -> textOf(n).contains(text) } }
        while (scope != null && all(scope).none { it.config.contains(SemanticsActions.OnClick) }) scope = scope.parent
        val target = scope?.let { all(it).first { n -> n.config.contains(SemanticsActions.OnClick) } } ?: return false
        return target.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    /** Types [value] into the first text field shown; false when none. */
    fun type(activity: Activity, value: String): Boolean =
        nodes(activity.window.decorView).firstOrNull { it.config.contains(SemanticsActions.SetText) }
            ?.config?.get(SemanticsActions.SetText)?.action?.invoke(androidx.compose.ui.text.AnnotatedString(value)) ?: false
}
