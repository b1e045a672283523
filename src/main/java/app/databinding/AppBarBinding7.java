/*
 * Keeps final references to the charity detail layout's app bar, action button, images, texts and
 * included toolbar binding, so callers reach those views without lookups. The constructor sets
 * each field once. The static inflate builds the layout through the data binding runtime and
 * returns the resulting binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding7 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public static final int sLayoutVersion = 0;

    public final Button actionButton;

    public final ImageView ivCharity;

    public final ImageView ivCharityLogo;
    public final TextView countText;

    public final TextView subtitleText;

    public final ToolbarBaseBinding toolbarContainer;
    public final TextView tvCharityCount;

    /**
     * The arguments are stored as follows: titleText goes into tvCharityCount, logoImage into
     * ivCharityLogo and avatarImage into ivCharity. The actionCard argument is accepted but never
     * stored.
     */
    public AppBarBinding7(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Button actionButton, CardView actionCard, ImageView logoImage, ImageView avatarImage, ToolbarBaseBinding toolbarInclude, TextView titleText, TextView subtitleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.ivCharityLogo = logoImage;
        this.ivCharity = avatarImage;
        this.toolbarContainer = toolbarInclude;
        this.tvCharityCount = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public static AppBarBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_charity_detail with the default binding component. The view is added
        // to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_charity_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
