/*
 * Holds final references to a card, several text views and an image, plus four string values that
 * the concrete subclass sets through abstract setters and that the getters read back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    public final CardView card;
    public final TextView description;
    public final TextView title;
    public final TextView price;
    public final ImageView statusIV;
    public final TextView statusText;

    public ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView couponTag,
                               TextView description,
                               TextView title,
                               TextView label,
                               TextView type,
                               TextView price,
                               ImageView imageView,
                               TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The card field holds the view passed as couponTag.
        this.card = couponTag;
        this.description = description;
        this.title = title;
        this.price = price;
        // statusIV holds the imageView argument, and statusText holds the TextView passed as
        // priceText, which is separate from the mPriceText string set by setPriceText.
        this.statusIV = imageView;
        this.statusText = priceText;
    }

    public abstract void setButtonText(String buttonText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setTitleText(String titleText);

    public abstract void setPriceText(String priceText);

    /**
     * Each getter returns its backing field as a subclass setter last stored it, or null if no
     * setter has run.
     */
    public String getButtonText() {
        return mButtonText;
    }

    public String getSubtitleText() {
        return mSubtitleText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getPriceText() {
        return mPriceText;
    }

    /**
     * These fields are public and mutable, so code that writes them directly bypasses the setters.
     */
    public String mButtonText;
    public String mSubtitleText;
    public String mTitleText;
    public String mPriceText;
    public static final int NO_ID = 0;

    public static ItemCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each call builds a new binding with the default component; attachToRoot false leaves the
        // inflated view out of root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dairy_delivery_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
