/*
 * Abstract holder for a close button, a root ConstraintLayout, a subtitle and a TimerTextView.
 * infoButton and rootLayout refer to the same ConstraintLayout object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

public abstract class TimerBinding2 extends ViewDataBinding {

    public final AppCompatImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TimerTextView timerView;

    /** The same container under the name the competition screen's body reads. */
    public final ConstraintLayout infoButton;

    public TimerBinding2(Object _bindingComponent, View _root
        , int _localFieldCount
        , AppCompatImageView closeButton
        , ConstraintLayout rootLayout
        , TextView subtitle
        , TextView subtitleView
        , TextView titleView
        , TextView captionView
        , TimerTextView timerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        // Because both fields hold the same view, a listener or visibility change made through
        // infoButton also changes rootLayout.
        this.infoButton = rootLayout;
        this.subtitleView = subtitleView;
        this.timerView = timerView;
    }
}
