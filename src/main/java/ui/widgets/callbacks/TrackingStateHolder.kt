/*
 * Pairs a tracking value with its delegate; tracker, currentTime and waitTimeMillis are
 * constructor parameters only and are not kept.
 */
package ui.widgets.callbacks

import com.app.dravano.data.models.OrderTracking
import com.app.dravano.ui.widgets.OrderTrackingView

class TrackingStateHolder<C, T : OrderTracking>(
    tracker: OrderTrackingView,
    val value: C,
    val delegate: OrderTrackingView.OrderTrackingDelegate<C, T>,
    currentTime: Long,
    waitTimeMillis: Long
)
