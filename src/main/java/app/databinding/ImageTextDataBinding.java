/*
 * Abstract binding for an image and two texts that also declares three bindable values: an icon
 * drawable, a title string and a subtitle string. The m-prefixed fields hold those values and
 * start null. A subclass implements the three abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextDataBinding extends ViewDataBinding {
    public final ImageView imageView;
    public Drawable mIconDrawable;
    public String mSubtitleText;
    public String mTitleText;
    public final TextView title;
    public final TextView subtitle;

    public abstract void setIconDrawable(Drawable drawable);

    public abstract void setSubtitleText(String str);

    public abstract void setTitleText(String str);

    public ImageTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, TextView title2, TextView subtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.title = title2;
        this.subtitle = subtitle2;
    }
}
