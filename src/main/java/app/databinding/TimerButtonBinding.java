/*
 * Abstract binding that keeps a TimerButton, an image, and a title and a description text view
 * from its layout in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.TimerButton;

public abstract class TimerButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TimerButton timerButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TimerButtonBinding(Object bindingComponent, View root, int localFieldCount
        , TimerButton timerButton
        , ImageView imageView
        , TextView titleTextView
        , TextView subTitleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timerButton = timerButton;
        this.imageView = imageView;
        // titleView and descriptionView come from the titleTextView and subTitleTextView
        // arguments.
        this.titleView = titleTextView;
        this.descriptionView = subTitleTextView;
    }

}
