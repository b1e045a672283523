/*
 * Keeps final references to a Button, three TextViews and a LinearLayout from one layout, each set
 * once by the constructor and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
    // views
    public final Button actionButton;
    public final TextView titleText;
    public final LinearLayout buttonRow;
    public final TextView subtitleText;
    public final TextView footerText;
    public static final int DEFAULT_INDEX = 0;

    public ButtonPanelBinding2(Object bindingComponent, View root, int localFieldCount
            , Button actionButton, TextView titleText, LinearLayout buttonRow
            , TextView subtitleText, ImageView iconStartView, ImageView iconEnd
            , TextView footerText) {
        // The base class is set up first. localFieldCount passes through unchanged and tells the
        // base class how many observable fields the subclasses register.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }


}
