/*
 * Abstract holder for a card's container and three text views. Each text view is stored under its
 * own field. The first two are also stored under alias fields, so callers using the other names
 * reach the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /** The same texts under the names the referral share header and the loyalty order card read. */
    public final TextView title;
    public final TextView subtitle;
    /**
     * tvOrderPlaced holds the same view as subtitleText and subtitle, so text set through any one
     * of them shows under all three.
     */
    public final TextView tvOrderPlaced;

    public CardTextBinding3(Object obj, View view, int localFieldCount, MaterialCardView materialCardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.cardView = materialCardView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.title = textView;
        this.subtitle = textView2;
        this.tvOrderPlaced = textView2;
    }
}
