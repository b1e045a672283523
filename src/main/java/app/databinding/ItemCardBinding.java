/*
 * Abstract binding for a card row with an image and two texts. The constructor keeps the image and
 * the texts as public fields, and inflate builds the item_charity_list layout through the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivCharityLogo;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView tvCharityCount;

    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView image
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from the parameters: image becomes ivCharityLogo and titleText
        // becomes tvCharityCount; the card parameter is not stored.
        this.ivCharityLogo = image;
        this.subtitleText = subtitleText;
        this.tvCharityCount = titleText;
    }


    public static final int DEFAULT_FLAGS = 0;

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_charity_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
