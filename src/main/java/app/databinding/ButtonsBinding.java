/*
 * Abstract holder for a layout with three buttons, a divider, a spacer, a button container, a logo
 * image and title and subtitle texts; subclasses pass the mapped views to the constructor, which
 * stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final Button firstButton;
    public final LinearLayout buttonContainer;
    public final View spacer;
    public final TextView titleText;
    public final Button secondButton;
    public final AppCompatImageView logoImage;
    public final TextView subtitleText;
    public final Button thirdButton;
    public final View divider;
    
    /**
     * The parameter order differs from the field order, so subclasses must pass views by position:
     * buttons first, then divider, container, spacer, logo, title and subtitle.
     */
    public ButtonsBinding(final Object bindingComponent, final View view, final int localFieldCount, final Button firstButton, final Button secondButton, final Button thirdButton, final View divider, final LinearLayout buttonContainer, final View spacer, final AppCompatImageView logoImage, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
        this.buttonContainer = buttonContainer;
        this.spacer = spacer;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
