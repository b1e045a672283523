/*
 * Abstract binding base for a card that shows one basket product: it exposes five text views by
 * role and holds the bound BasketProduct and DairyData, while the concrete subclass implements the
 * setter and the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketProduct;
import com.app.dravano.v2.models.order.DairyData;

public abstract class BasketProductBinding3 extends ViewDataBinding {

    public BasketProduct mBasketProduct;

    public DairyData mDairyData;

    public final TextView nameText, priceText, quantityText, totalText, unitText;

    /**
     * The five text views are stored in argument order: name, price, quantity, total, then unit.
     */
    public BasketProductBinding3(Object bindingComponent, View view, int localFieldCount, CardView cardView, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = textView;
        this.priceText = textView1;
        this.quantityText = textView2;
        this.totalText = textView3;
        this.unitText = textView4;
    }

    public abstract void setBasketProduct(BasketProduct basketProduct);
}
