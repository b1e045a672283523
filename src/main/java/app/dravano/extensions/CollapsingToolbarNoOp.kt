/*
 * An empty CollapsingToolbarLayout setup lambda for callers that need no configuration.
 */
package app.dravano.extensions

import com.google.android.material.appbar.CollapsingToolbarLayout

val CollapsingToolbarNoOp: CollapsingToolbarLayout.() -> Unit = {}
