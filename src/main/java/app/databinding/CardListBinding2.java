/*
 * Abstract binding for a card with a header image, a title and a subtitle, a description, a price
 * and three icon-and-label pairs. A caller gets it from inflate and then reads or writes the views
 * through the public final fields, which the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding2 extends ViewDataBinding {
    public final MaterialCardView card;
    public final LinearLayout container;
    public final TextView descriptionText;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ImageView imageOne;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters arrive in layout order, not in field order. Each view is copied into the
     * field of the same name, so a subclass calling this constructor must pass the views in
     * exactly this sequence.
     */
    public CardListBinding2(Object obj, View view, int localFieldCount, ImageView imageOne, TextView titleText, TextView subtitleText, LinearLayout container, Guideline guideline, MaterialCardView card, TextView descriptionText, TextView priceText, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(obj, view, localFieldCount);
        this.imageOne = imageOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.card = card;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Inflates the layout and returns its binding in one step. When attachToRoot is true the new
     * view is added to root; when it is false, root only supplies layout parameters. Binding
     * adapters are resolved through the default DataBindingComponent.
     */
    public static CardListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_goodie_bag_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
