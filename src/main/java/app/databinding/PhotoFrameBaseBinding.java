/*
 * Abstract binding holding two included ImageTextBinding8 layouts and a FrameLayout for its
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoFrameBaseBinding extends ViewDataBinding {
    public final ImageTextBinding8 labelOne;
    public final FrameLayout labelThree;
    public final ImageTextBinding8 labelTwo;

    /**
     * labelOne and labelTwo are included bindings rather than views, so their inner views are
     * reached through them.
     */
    public PhotoFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindingAdapterFlag, ImageTextBinding8 labelOne2, FrameLayout labelThree2, ImageTextBinding8 labelTwo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne2;
        this.labelThree = labelThree2;
        this.labelTwo = labelTwo2;
    }
}
