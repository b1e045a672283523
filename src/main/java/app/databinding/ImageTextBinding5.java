/*
 * Base binding for the item_exchange_center layout, with an AppCompat icon, two images and two
 * text views assigned once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding5(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout imageText, androidx.appcompat.widget.AppCompatImageView icon, android.widget.ImageView leftImage, android.widget.ImageView rightImage, android.widget.TextView title, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Unlike the inflateInternal calls in the other bindings here, this goes through
     * DataBindingUtil.inflate, which finds the binding class for item_exchange_center and returns
     * it typed as this class; parent and attachToParent follow the usual LayoutInflater rules.
     */
    public static ImageTextBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_exchange_center, parent, attachToParent);
    }
}
