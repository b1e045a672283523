/*
 * Holds two ImageViews, left and right, as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    /**
     * leftIcon is stored as leftImage and avatarImage as rightImage.
     */
    public TwoImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftIcon;
        this.rightImage = avatarImage;
    }

}
