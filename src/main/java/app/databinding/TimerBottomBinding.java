/*
 * Abstract binding exposing a title text view and a timer text view from its layout. The
 * constructor takes four views in the order icon, title, subtitle, timer, and stores the title and
 * the timer as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

@Keep
public abstract class TimerBottomBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TimerTextView timerView;

    public TimerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView titleView
        , TextView subtitleView
        , TimerTextView timerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.timerView = timerView;
    }
}
