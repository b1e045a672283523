/*
 * Shows a countdown column: a clock image always appears, an extra image appears only when both
 * showIcon and showLabel are true, and a waiting title plus a live timer row appear only when
 * showLabel is false. The timer is a TimerTextView hosted through AndroidView. It is built once in
 * the factory and then gets the latest timeRemaining and onTimeEnded on each recomposition through
 * update, so callers drive it just by passing new arguments.
 */
package app.countdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.style.TextStyles
import app.theme.ThemeColors
import app.util.TextViewUtils
import com.app.dravano.R
import com.app.dravano.ui.widgets.TimerTextView

@Composable
fun CountdownTimer(
    modifier: Modifier = Modifier,
    timeRemaining: Long,
    showLabel: Boolean = false,
    onTimeEnded: () -> Unit,
    showIcon: Boolean,
) {
    // Read here in composable scope because the AndroidView factory lambda below is not composable
    // and cannot read the local itself; the captured owner's lifecycle is handed to the view.
    val lifecycle = LocalLifecycleOwner.current
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_clock_countdown),
            contentDescription = null,
            modifier = Modifier.height(24.dp),
        )

        // Example: showIcon = true with the default showLabel = false draws nothing here; both
        // flags must be true.
        if (showIcon && showLabel) {
            Image(
                painter = painterResource(id = R.drawable.calculated_eta),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .height(24.dp),
            )
        }

        if (!showLabel) {
            Text(
                text = stringResource(id = R.string.waiting),
                modifier = Modifier.padding(7.dp),
                style = TextStyles.titleLarge
            )
        }
        // Same condition as the waiting text above, so the title and the timer row appear or
        // disappear together; with showLabel true neither is drawn.
        if (!showLabel) {
            Row(
                modifier = Modifier
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_time_filled),
                    contentDescription = null,
                    tint = ThemeColors.primary,
                )

                Spacer(modifier = Modifier.width(3.dp))

                // factory runs when the view is first created, and update runs again on
                // recomposition, so a new timeRemaining reaches the existing view instead of
                // recreating it.
                AndroidView(
                    factory = { context ->
                        TimerTextView(context, null).apply {
                            observeLifecycle(lifecycle.lifecycle)
                            TextViewUtils.setTextAppearance(
                                this,
                                R.style.TextAppearance_Dravano_Headline3
                            )
                            setTextFormatter(DurationFormatter(context))
                            setTimeRemaining(timeRemaining)
                            // Set again in update, so a different onTimeEnded passed later is
                            // picked up.
                            setTimeFinishListener(onTimeEnded)
                        }
                    },
                    update = {
                        it.setTimeRemaining(timeRemaining)
                        it.setTimeFinishListener(onTimeEnded)
                    }
                )
            }
        }
    }
}
