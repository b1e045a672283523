/*
 * Abstract base binding that keeps four of the views passed to its constructor as public fields
 * and provides a static inflate helper for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TimerCardBinding3 extends ViewDataBinding {
    public static final int noLayoutId = 0;
    public final TimerTextView countdownTimer;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public TimerCardBinding3(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView imageView2, ShapeableImageView shapeableImageView, TextView textView, TimerTextView timerTextView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        // imageView takes the second ImageView argument, imageView2, not the first.
        this.imageView = imageView2;
        this.titleText = textView;
        this.countdownTimer = timerTextView;
        this.subtitleText = textView2;
    }

    public static TimerCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; the result is inferred as
        // TimerCardBinding3, so the layout's binding class must extend this one or a
        // ClassCastException follows.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_find_cheetah, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
