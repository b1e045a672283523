/*
 * Abstract holder for a material card with an image and two texts, plus an inflate helper for its
 * layout. The constructor's parameter names differ from the fields: icon2 goes to editIV, value2
 * to popularTV, deliveredBy2 to secondText and container2 to cardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialCardView cardView;
    public final TextView secondText;
    public final ImageView editIV;
    public final TextView popularTV;

    public CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView value2, TextView deliveredBy2, MaterialCardView container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIV = icon2;
        this.popularTV = value2;
        this.secondText = deliveredBy2;
        this.cardView = container2;
    }

    public static CardImageBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component. When attachToRoot is false, the caller must add
        // the returned root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.tip_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
