/*
 * Abstract binding for the layout_service_vertical_mono layout with an image, a title and a
 * description, built by the inflate overloads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding3 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Position decides the field: the second view becomes primaryText and the third becomes
     * secondaryText.
     */
    public ImageTwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView image2, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.primaryText = titleText;
        this.secondaryText = descriptionText;
    }

    public static ImageTwoTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_mono, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the view without a parent, so the caller has to attach it before it is laid out.
     */
    public static ImageTwoTextBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
