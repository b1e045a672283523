/*
 * Lambda that sets a layout child's state flag to false.
 */
package app.layout.invalidation

internal val ClearChildFlag: (LayoutChild) -> Unit = { child ->
    child.state().flag = false
}
