/*
 * Holds the prescription tracking widget's images, menu button, texts, root layout and action
 * button. Its inflate overloads build that layout through the data binding runtime. Field names
 * and constructor argument names do not line up one to one, so the constructor's assignments
 * decide which view each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

    /**
     * Holds the constructor's leftIcon argument, not its closeImage argument.
     */
    public final ImageView closeImage;

    /**
     * The image's left container, whose width sizes the image once measured (PostedUiAction, code 17).
     */
    public final ImageView imageContainer;

    public final ImageButton menuButton;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public static final int sLayoutVersion = 0;

    /**
     * The mapping is: closeImage to imageContainer, spacer to subtitleText and titleView to
     * titleText. The headerGroup and subtitleGroup arguments are not kept, and neither are the
     * subtitleText and titleText arguments.
     */
    public HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, ImageView leftIcon, ImageButton menuButton, Group headerGroup, TextView spacer, TextView subtitleText, Group subtitleGroup, TextView titleText, TextView titleView, ConstraintLayout rootLayout, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = leftIcon;
        this.imageContainer = closeImage;
        this.menuButton = menuButton;
        this.subtitleText = spacer;
        this.titleText = titleView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public static HeaderLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.widget_prescription_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Builds the widget detached, with no parent.
        return inflate(inflater, null, false);
    }
}
