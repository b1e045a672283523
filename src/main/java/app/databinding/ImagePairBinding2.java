/*
 * Abstract binding keeping two image views and two text views of a small item layout; the linear
 * layout root argument is accepted but not stored. Its static inflate creates the concrete binding
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final TextView topText;
    public final TextView bottomText;

    public ImagePairBinding2(Object _bindingComponent, View _root, int localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout rootLayout, TextView topText, TextView bottomText) {
        super(_bindingComponent, _root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topText = topText;
        this.bottomText = bottomText;
    }


    public static ImagePairBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate uses the default binding component and attaches the view to
        // parent only when attachToParent is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_chest, parent, attachToParent);
    }
}
