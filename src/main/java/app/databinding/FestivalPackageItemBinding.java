package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.festival.model.FestivalPackage;

/**
 * Abstract binding of item_package_details, which FestivalPackageItemBindingImpl fills: the image,
 * the attributes, the item count and the name of a FestivalPackage held as variable item.
 */
public abstract class FestivalPackageItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView attributesText;
    public final TextView itemCountText;
    public final TextView nameText;
    protected FestivalPackage mItem;

    protected FestivalPackageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            TextView attributesText, TextView itemCountText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.attributesText = attributesText;
        this.itemCountText = itemCountText;
        this.nameText = nameText;
    }
}
