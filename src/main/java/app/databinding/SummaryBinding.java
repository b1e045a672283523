/*
 * Abstract base that holds two text views and an image view for a listing item, and inflates that
 * item layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView ivRamadanBox;

    public SummaryBinding(Object self, View rootNode, int localFieldCount,
            TextView titleView, TextView subtitleView, ImageView iconView) {
        super(self, rootNode, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // The constructor's iconView argument is stored in ivRamadanBox, so callers pass the image
        // third.
        this.ivRamadanBox = iconView;

    }

    /**
     * The returned binding is the concrete subclass the library creates for this layout, typed as
     * this base.
     */
    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_ramadan_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
