/*
 * Keeps final references to a nested IconTwoTextBinding, two ImageViews, a Toolbar and a TextView
 * of one layout, and provides a static inflate for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
    // views
    public final IconTwoTextBinding addressPicker;
    public final ImageView backButton;
    public final ImageView deleteCartButton;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public static final int DEFAULT_INDEX = 0;

    public ToolbarHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , IconTwoTextBinding profileHeader, ImageView avatarImage, Group coverGroup
            , ImageView coverImage, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The fields are stored under names other than their parameters: profileHeader becomes
        // addressPicker, avatarImage becomes backButton, coverImage becomes deleteCartButton and
        // titleText becomes tvTitle.
        this.addressPicker = profileHeader;
        this.backButton = avatarImage;
        this.deleteCartButton = coverImage;
        this.toolbar = toolbar;
        this.tvTitle = titleText;
    }

    public static ToolbarHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout named here through the default component and returns it typed as
        // this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_app_bar_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
