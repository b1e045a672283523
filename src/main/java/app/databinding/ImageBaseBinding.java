package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout holding one image, loaded from the subtitle variable's URL.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView image;

    @Nullable
    protected String subtitle;

    public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
}
